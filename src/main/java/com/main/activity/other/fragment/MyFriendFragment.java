/*
 * Paged friend list built on BaseListFragment. requestData sends the recommend code with the
 * page's index and size to fetchPrenticeList. onDataLoaded casts the response to MyFriendListBean,
 * stops the refresh spinner and hands the list to MyFriendAdapter through updateData.
 */
package com.main.activity.other.fragment;

import android.os.Bundle;
import android.view.View;

import com.main.R;
import com.main.adapter.ListBaseAdapter;
import com.main.adapter.MyFriendAdapter;
import com.main.bean.MyFriendListBean;
import com.main.fragment.BaseListFragment;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.http.XSHttpHelper;

public class MyFriendFragment extends BaseListFragment {

	/**
	 * Read from the "recommandcode" argument; stays 0 when no arguments are set.
	 */
	private long recommendCode = 0;

	@Override
	protected ListBaseAdapter createAdapter() {
		return new MyFriendAdapter(getActivity());
	}

	@Override
	protected void initView(View root) {
		super.initView(root);
	}

	@Override
	public void onDataLoaded(Object obj, String method) {
		super.onDataLoaded(obj, method);
		MyFriendListBean friendBean = (MyFriendListBean) obj;
		stopRefreshing();
		updateData(friendBean.getList());
	}

	@Override
	public void showError(String error) {
		super.showError(error);
		// Stops the pull-to-refresh spinner so a failed load does not leave it spinning.
		refreshLayout.setRefreshing(false);
	}

	@Override
	protected void requestData() {
		super.requestData();
		XSHttpHelper.fetchPrenticeList(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(),
				MyFriendListBean.class, true), recommendCode, page.getPageIndex(), page.getPageSize());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			recommendCode = getArguments().getLong("recommandcode");
		}
		activity.setTitleText(getResources().getString(R.string.my_friend_label));
	}
}
