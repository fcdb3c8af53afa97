/*
 * Drives the app's launch flow under Robolectric: the timed welcome screen, the one-time intro
 * pager, the tabbed main screen and the double-back exit. Each screen is reached the way the app
 * reaches it. A test lets the main looper run a delayed start, or dispatches touches and clicks,
 * and then launches whatever activity the app queued through TestSupport.startNext, so each check
 * follows the real hand-off between activities. After tab clicks the looper is idled so that
 * fragment transactions are committed before views are inspected.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.main.activity.IndexActivity;
import com.main.activity.MainActivity;
import com.main.activity.home.fragment.HomeFragment;
import com.main.activity.me.fragment.MeFramget;
import com.main.activity.mission.fragment.MissionFragment;
import com.main.activity.other.WelcomeActivity;
import com.main.fragment.IndexFragment;
import com.main.widget.ViewPagerFix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs the welcome screen's full setup, then advances the main looper's clock by 1.5 s so its
     * delayed hand-off fires, and launches the activity it queued; startNext throws if nothing was
     * queued by then.
     */
    private Activity splash() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return TestSupport.startNext();
    }

    @Test
    public void splashShowsTheIntroOnceThenTheMainScreen() throws Exception {
        // Two runs in one test: the first launch goes to the intro and the second goes straight to
        // the main screen, so the welcome screen keeps a record between runs that the intro was
        // seen.
        assertTrue(splash() instanceof IndexActivity);
        assertTrue(splash() instanceof MainActivity);
    }

    @Test
    public void introHasOnePagePerImageAndALeftSwipeOnTheLastOpensTheMainScreen() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        ViewPagerFix pager = activity.findViewById(R.id.viewPager);
        assertEquals(IndexFragment.imageIds.length, pager.getAdapter().getCount());
        // After jumping to the last page, the touch starts at x 300 and moves to x 100, a 200 px
        // leftward drag with a 10 px drop, with one timestamp for both events.
        pager.setCurrentItem(IndexFragment.imageIds.length - 1);
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 110, 0));
        // On the last page the swipe both finishes the intro and queues the main screen.
        assertTrue(activity.isFinishing());
        assertTrue(TestSupport.startNext() instanceof MainActivity);
    }

    @Test
    public void mainScreenTabsShowTheirPageAndTitle() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost host = activity.findViewById(android.R.id.tabhost);
        // Parallel arrays indexed by tab position, the same index that onClick reads from the
        // clicked view's tag.
        String[] titles = {"首页", "任务", "我的"};
        Class<?>[] pages = {HomeFragment.class, MissionFragment.class, MeFramget.class};
        // Walks the tabs from last to first. For each one, the host's spec found by its title tag
        // must show that title and an icon, and selecting it must switch both the header title and
        // the fragment in realTabcontent.
        for (int i = 2; i >= 0; i--) {
            View indicator = shadowOf(shadowOf(host).getSpecByTag(titles[i])).getIndicatorAsView();
            assertEquals(titles[i], ((TextView) indicator.findViewById(R.id.tv_tab_title)).getText());
            assertNotNull(((ImageView) indicator.findViewById(R.id.iv_tab_icon)).getDrawable());
            // A bare View tagged with the index stands in for the tab button; the tests select
            // tabs only through that tag.
            View tab = new View(activity);
            tab.setTag(i);
            activity.onClick(tab);
            // Lets the fragment transaction queued by the click run before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(titles[i], ((TextView) activity.findViewById(R.id.tv_title)).getText());
            assertTrue(pages[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.realTabcontent)));
        }
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press only shows the exit warning toast and leaves the activity running;
        // only a second press finishes it.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.double_click_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
