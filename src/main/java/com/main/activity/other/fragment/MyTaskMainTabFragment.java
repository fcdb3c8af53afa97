/*
 * Task screen with tabs, built on BaseTabLayoutFragment and paged by MyTaskTabAdapter. onCreate
 * reads the starting tab from the arguments, and onViewCreated registers this fragment as the page
 * listener and moves the pager to that tab. Each selected page sets the activity title from its
 * MyTaskStateTab and records its tag.
 */
package com.main.activity.other.fragment;

import android.os.Bundle;
import android.view.View;

import com.main.R;
import com.main.activity.other.fragment.base.BaseTabLayoutFragment;
import com.main.activity.other.fragment.tab.MyTaskStateTab;
import com.main.adapter.BaseViewPagerAdapter;
import com.main.adapter.MyTaskTabAdapter;

public class MyTaskMainTabFragment extends BaseTabLayoutFragment {

	@Override
	public BaseViewPagerAdapter getPagerAdapter() {
		return new MyTaskTabAdapter(getChildFragmentManager());
	}

	/**
	 * Starting tab; 0 unless the arguments carry "com.main.intent.position".
	 */
	private int initialPosition;

	private String currentTag;

	private void readArguments() {
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("com.main.intent.position")) {
			initialPosition = arguments.getInt("com.main.intent.position", 0);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseActivity().setTitleText(getResources().getString(R.string.my_task_title));
		currentTag = "child_index_" + 0;
		readArguments();
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {

	}

	@Override
	public void onPageSelected(int i) {
		MyTaskStateTab q = MyTaskStateTab.fromCode(i);
		// fromCode may give null for an unknown index, and then the title is left as it was.
		if (q != null) {
			int title = q.getIconRes();
			getActivity().setTitle(title);
			currentTag = "child_index_" + i;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getViewPager().addOnPageChangeListener(this);
		// The listener is added first, so a non-zero starting position also fires onPageSelected
		// and sets the title.
		getViewPager().setCurrentItem(initialPosition);
	}

}
