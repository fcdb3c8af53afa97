/*
 * Shows a full-screen intro pager with one IndexFragment page per entry in IndexFragment.imageIds,
 * and passes each page its position through an argument. Touches are checked before the pager gets
 * them. A leftward, mostly horizontal drag on the final page opens MainActivity once and closes
 * this screen.
 */
package com.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.main.R;
import com.main.fragment.IndexFragment;
import com.main.widget.ViewPagerFix;

public class IndexActivity extends AppCompatActivity implements OnPageChangeListener {

    ViewPagerFix viewPager;
    private MyFragmentStatePager pagerAdapter;

    /**
     * Set on the first jump so that later move events of the same drag start no more MainActivity
     * instances.
     */
    private boolean jumped;
    /**
     * Where the current gesture started, saved on ACTION_DOWN and compared against each move
     * event.
     */
    private float downX;
    private float downY;

    public class MyFragmentStatePager extends FragmentStatePagerAdapter {

        final IndexActivity activity;

        public MyFragmentStatePager(final IndexActivity activity, FragmentManager fm) {
            super(fm);
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return IndexFragment.imageIds.length;
        }

        /**
         * A new fragment is made on each call, because the state pager adapter may destroy and
         * recreate pages; the position travels in the arguments bundle so it survives that.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new IndexFragment();
            Bundle args = new Bundle();
            args.putInt("com.main.intent.position", position);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binding must come after setContentView so that the viewPager field can be found in the
        // inflated layout.
        ButterKnife.bind(this);
        pagerAdapter = new MyFragmentStatePager(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // a mostly horizontal swipe to the left on the last page opens the main screen
                if ((!jumped) && (downX - moveX) > 0 && (
                    viewPager.getCurrentItem() == IndexFragment.imageIds.length - 1) && Math.abs(
                    downX - moveX) > Math.abs(downY - moveY)) {
                    // Example: down at (500, 300) and a move to (420, 310) give dx 80, which is
                    // positive and larger than dy 10, so on the last page this branch runs.
                    jumped = true;
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
        // Every event still reaches super, so the pager keeps scrolling normally while the gesture
        // is checked.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The page-change callbacks are registered in onCreate but do nothing.
     */
    @Override public void onPageScrolled(final int position, final float positionOffset,
        final int positionOffsetPixels) {
    }

    @Override public void onPageSelected(final int position) {

    }

    @Override public void onPageScrollStateChanged(final int state) {

    }
}
