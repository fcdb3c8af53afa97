/*
 * One tab of the task list, showing the user's tasks for a single state. onCreate reads the tab
 * index from "BUNDLE_KEY_IDX" and maps it to the state code sent by requestData with the page
 * index and size. onDataLoaded casts the response to TaskMainBean and passes its list to
 * HomeListAdapter. A tapped row opens TaskDetailActivity with that task's id, type and info URL.
 */
package com.main.activity.other.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.main.R;
import com.main.activity.other.TaskDetailActivity;
import com.main.adapter.HomeListAdapter;
import com.main.adapter.ListBaseAdapter;
import com.main.bean.HomeListItemBean;
import com.main.bean.TaskMainBean;
import com.main.fragment.BaseListFragment;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.http.XSHttpHelper;
import com.main.util.TipsTool;

public class MyTaskStateFragment extends BaseListFragment {

	private int stateIndex = 0;

	/**
	 * -1 means no mapped state; requestData then shows an error toast instead of fetching.
	 */
	private int taskState = -1;

	/**
	 * Fixed table from tab index to state code: 0→5, 1→3, 2→1, 3→0, 4→4, 5→2. Any other index
	 * leaves taskState at -1.
	 */
	private void convertStateIndex(int statIndex) {
		if (statIndex == 0) {
			taskState = 5;
		} else if (statIndex == 1) {
			taskState = 3;
		} else if (statIndex == 2) {
			taskState = 1;
		} else if (statIndex == 3) {
			taskState = 0;
		} else if (statIndex == 4) {
			taskState = 4;
		} else if (statIndex == 5) {
			taskState = 2;
		}
	}

	@Override
	protected ListBaseAdapter createAdapter() {
		return new HomeListAdapter(getActivity(), true);
	}

	@Override
	protected void initView(View root) {
		super.initView(root);
		listView = (ListView) root.findViewById(R.id.common_list);
		listView.setSelector(R.drawable.list_selector);
	}

	@Override
	public void onDataLoaded(Object obj, String method) {
		super.onDataLoaded(obj, method);
		TaskMainBean datasBean = (TaskMainBean) obj;
		stopRefreshing();
		updateData(datasBean.getList());
	}

	@Override
	public void showError(String error) {
		super.showError(error);
		refreshLayout.setRefreshing(false);
	}

	@Override
	protected void requestData() {
		super.requestData();
		// Reached when there are no arguments or the index is outside 0–5, for example 6.
		if (taskState == -1) {
			TipsTool.showToast(R.string.task_status_error);
		} else {
			XSHttpHelper.fetchUserTaskStatusList(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(),
					TaskMainBean.class, true), page.getPageIndex(), page.getPageSize(), taskState);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// Bundle.getInt returns 0 for an absent key, so a missing index maps to state 5.
			stateIndex = bundle.getInt("BUNDLE_KEY_IDX");
			convertStateIndex(stateIndex);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// Positions at or past the data size are ignored, so only data rows open details.
		if (position < adapter.getDataSize()) {
			HomeListItemBean bean = (HomeListItemBean) adapter.getItem(position);
			if (bean != null) {
				TaskDetailActivity.start(getActivity(), bean.getTaskid(), bean.getTaskType(), bean.getTaskInfoUrl());
			}
		}
	}
}
