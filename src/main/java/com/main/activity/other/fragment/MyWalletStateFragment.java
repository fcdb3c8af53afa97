/*
 * One wallet tab: reward history, Ali account withdrawals or points-to-cash exchanges. The index
 * from "BUNDLE_KEY_IDX" picks the adapter in createAdapter and the endpoint in requestData, so
 * both must branch the same way. onDataLoaded picks the response type by the request URL and
 * passes the list to updateData.
 */
package com.main.activity.other.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.main.R;
import com.main.adapter.ListBaseAdapter;
import com.main.adapter.MyExchangeListAdapter;
import com.main.adapter.MyPickUpMoneyListAdapter;
import com.main.adapter.MyWalletListAdapter;
import com.main.bean.ExchangeDetailBean;
import com.main.bean.PickUpMoneyBean;
import com.main.bean.RewardDetailBean;
import com.main.fragment.BaseListFragment;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.http.XSHttpHelper;
import com.main.util.CommonUtil;
import com.main.util.StringUtil;

public class MyWalletStateFragment extends BaseListFragment {

	/**
	 * 0 for rewards, 1 for withdrawals, any other value for exchanges; also 0 when the key is
	 * absent.
	 */
	private int stateIndex = 0;

	@Override
	protected ListBaseAdapter createAdapter() {
		// Example: index 2 falls through to MyExchangeListAdapter.
		if (stateIndex == 0) {
			return new MyWalletListAdapter(getActivity());
		} else if (stateIndex == 1) {
			return new MyPickUpMoneyListAdapter(getActivity());
		} else {
			return new MyExchangeListAdapter(getActivity());
		}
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
		// The response type follows the endpoint path inside the method string, not stateIndex.
		if (!StringUtil.isEmpty(method)
				&& CommonUtil.containsString(method, XSHttpHelper.SERVER_URL + "user/queryForRewardDetail")) {
			RewardDetailBean bean = (RewardDetailBean) obj;
			stopRefreshing();
			System.out.println("the wallet bean is " + bean.toString());
			updateData(bean.getList());
		} else if (!StringUtil.isEmpty(method)
				&& CommonUtil.containsString(method, XSHttpHelper.SERVER_URL + "user/getAliAccountDetail")) {
			PickUpMoneyBean bean = (PickUpMoneyBean) obj;
			stopRefreshing();
			updateData(bean.getList());
		} else {
			ExchangeDetailBean bean = (ExchangeDetailBean) obj;
			stopRefreshing();
			updateData(bean.getList());
		}
	}

	@Override
	public void showError(String error) {
		super.showError(error);
		// Stops the refresh spinner after a failed load.
		refreshLayout.setRefreshing(false);
	}

	@Override
	protected void requestData() {
		super.requestData();
		if (stateIndex == 0) {
			XSHttpHelper.fetchRewardDetail(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(),
					RewardDetailBean.class, true), page.getPageIndex(), page.getPageSize());
		} else if (stateIndex == 1) {
			XSHttpHelper.fetchAliAccountDetail(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(),
					PickUpMoneyBean.class, true), page.getPageIndex(), page.getPageSize());
		} else {
			XSHttpHelper.fetchIntegralToCashDetail(getActivity(), new XSBaseFragment$MethodCallBack(this,
					getActivity(), ExchangeDetailBean.class, true), page.getPageIndex(), page.getPageSize());
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		Bundle bundle = getArguments();
		if (bundle != null) {
			// getInt gives 0 for a missing key, which selects the reward list.
			stateIndex = bundle.getInt("BUNDLE_KEY_IDX");
		}
	}
}
