/*
 * Wallet screen: a header with balance, points and a withdraw button above tabs paged by
 * MyWalletAdapter. onViewCreated builds the header, and money info is fetched there and again on
 * each onResume. onDataLoaded stores the returned UserBean in UserInfoManager and writes its
 * figures into the header. Withdraw opens PickMoneyActivity with request 204, and a successful
 * return refreshes the child list fragments.
 */
package com.main.activity.other.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.main.R;
import com.main.activity.other.PickMoneyActivity;
import com.main.activity.other.fragment.base.BaseTabLayoutFragment;
import com.main.activity.other.fragment.tab.MyWalletTab;
import com.main.adapter.BaseViewPagerAdapter;
import com.main.adapter.MyWalletAdapter;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.fragment.BaseListFragment;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.http.XSHttpHelper;

public class MyWalletMainTabFragment extends BaseTabLayoutFragment {

	@Override
	public BaseViewPagerAdapter getPagerAdapter() {
		return new MyWalletAdapter(getChildFragmentManager());
	}

	private String currentTag;

	/**
	 * Balance and points views, created by initHeader; onDataLoaded writes into them.
	 */
	private TextView balanceText;

	private TextView integralText;

	private Button withdrawButton;

	/**
	 * A successful result from PickMoneyActivity (request 204) reloads the lists. The balance is
	 * refetched in onResume.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 204 && resultCode == Activity.RESULT_OK) {
			// Each child that is a BaseListFragment reloads its list through onRefresh.
			for (Fragment fragment : getChildFragmentManager().getFragments()) {
				if (fragment instanceof BaseListFragment) {
					((BaseListFragment) fragment).onRefresh();
				}
			}
		}
	}

	@Override
	public void onDataLoaded(Object obj, String method) {
		super.onDataLoaded(obj, method);
		UserBean userBean = (UserBean) obj;
		// A null bean leaves the header and stored user info unchanged.
		if (userBean != null) {
			UserInfoManager.getInstance().updateUserInfo(userBean);
			// Concatenating with "" turns the number into text for setText.
			balanceText.setText("" + userBean.getTaskReward());
			integralText.setText("" + userBean.getIntegral());
		}
	}

	@Override
	public void showError(String error) {
		super.showError(error);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onViewCreated runs before onResume, so the header views exist before either fetch can
		// answer; on first show the info is requested twice.
		XSHttpHelper.fetchMoneyInfo(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(),
				UserBean.class, false));
	}

	protected void initHeader() {
		// Inflated without a parent and then added to the tab container, so it appears above the
		// tabs.
		View headerView = getActivity().getLayoutInflater().inflate(R.layout.fragment_my_wallet_header_item, null, false);
		getTabContainer().addView(headerView);
		balanceText = (TextView) headerView.findViewById(R.id.txValue1);
		integralText = (TextView) headerView.findViewById(R.id.txValue2);
		withdrawButton = (Button) headerView.findViewById(R.id.bt_exchange);

		withdrawButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 204 is the code onActivityResult checks for.
				startActivityForResult(new Intent(getActivity(), PickMoneyActivity.class), 204);
			}
		});
		XSHttpHelper.fetchMoneyInfo(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(),
				UserBean.class, false));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseActivity().setTitleText(getResources().getString(R.string.wallet_main_label));
		currentTag = "child_index_" + 0;
	}

	@Override
	public void onPageScrolled(int i, float v, int i2) {

	}

	@Override
	public void onPageSelected(int i) {
		// fromCode may give null, and then the title and tag stay unchanged.
		MyWalletTab q = MyWalletTab.fromCode(i);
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
		initHeader();
	}
}
