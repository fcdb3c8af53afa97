/*
 * Hosts a TabLayout over a ViewPager inside a lazily loaded fragment and keeps the two in step.
 * onCreateView inflates the layout from getLayoutId, and onViewCreated finds the container, tab
 * strip and pager, builds the adapter once and links tabs, pager and page listener. EventBus
 * registration follows the view's lifetime, from onViewCreated to onDestroyView, rather than the
 * fragment's.
 */
package com.main.activity.other.fragment.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.main.R;
import com.main.adapter.BaseViewPagerAdapter;
import com.main.common.IPagerFragment;
import com.main.fragment.XSLazyFragment;
import com.main.widget.ViewPagerFix;

import de.greenrobot.event.EventBus;

/**
 * Describe:带有TabLayout的Fragment基类
 */
public abstract class BaseTabLayoutFragment extends XSLazyFragment implements
		ViewPager.OnPageChangeListener, IPagerFragment {

	private LinearLayout tabContainer;
	private TabLayout tabLayout;
	private ViewPagerFix viewPager;

	/**
	 * Kept across view recreation, so a rebuilt view reuses the same adapter instead of calling
	 * getPagerAdapter again.
	 */
	private BaseViewPagerAdapter adapter;

	/**
	 * 获取ViewPager
	 * 
	 * @return ViewPager
	 */
	public ViewPager getViewPager() {
		return viewPager;
	}

	/**
	 * 获取Tab容器
	 * 
	 * @return LinearLayout
	 */
	public LinearLayout getTabContainer() {
		return tabContainer;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(getLayoutId(), container, false);
	}

	/**
	 * An overriding layout must still hold ll_tab_container, tab_layout and tab_view_pager of the
	 * cast types, or onViewCreated fails.
	 */
	protected int getLayoutId() {
		return R.layout.fragment_base_tab_layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Paired with unregister in onDestroyView; registering again without it would make
		// EventBus throw.
		EventBus.getDefault().register(this);
		tabContainer = (LinearLayout) view.findViewById(R.id.ll_tab_container);
		tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
		viewPager = (ViewPagerFix) view.findViewById(R.id.tab_view_pager);
		if (viewPager.getAdapter() == null && adapter == null) {
			adapter = getPagerAdapter();
		}
		if (adapter != null) {
			tabLayout.setTabsFromPagerAdapter(adapter);
			viewPager.setAdapter(adapter);
			viewPager.addOnPageChangeListener(this);
			tabLayout.setupWithViewPager(viewPager);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Subscriber for String events on the main thread; subclasses override it to react.
	 */
	public void onEventMainThread(String update) {

	}

}
