/*
 * Shows the saved balance and points and lets the user bind an Alipay account, withdraw money and
 * exchange points. Each button checks its input against the saved user and sends one request. On
 * success the reply replaces the saved user, the url picks the message and the input to clear, and
 * the view is redrawn from the new data.
 */
package com.main.activity.other;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.entity.Device;
import com.main.http.XSHttpHelper;
import com.main.util.CommonUtil;
import com.main.util.StringUtil;
import com.main.util.TipsTool;

/**
 * 提现：绑定支付宝、提现、积分兑换
 */
public class PickMoneyActivity extends XSBaseActivity {

	private TextView tvBalance;
	private TextView tvAliAccount;
	private View llBindAli;
	private EditText edAliAccount;
	private EditText edPickMoney;
	private EditText edIntegral;
	/**
	 * Snapshot from UserInfoManager, reloaded by showUserInfo; the amount checks in onClick
	 * compare against it.
	 */
	private UserBean userBean;

	@Override
	public int getLayoutId() {
		return R.layout.activity_pick_money;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.pick_money_title));
		tvBalance = (TextView) findViewById(R.id.tv_pick_balance);
		tvAliAccount = (TextView) findViewById(R.id.tv_ali_account);
		llBindAli = findViewById(R.id.ll_bind_ali);
		edAliAccount = (EditText) findViewById(R.id.ed_ali_account);
		edPickMoney = (EditText) findViewById(R.id.ed_pick_money);
		edIntegral = (EditText) findViewById(R.id.ed_integral);
		findViewById(R.id.bt_bind_ali).setOnClickListener(this);
		findViewById(R.id.bt_pick_money).setOnClickListener(this);
		findViewById(R.id.bt_exchange_integral).setOnClickListener(this);
		showUserInfo();
	}

	private void showUserInfo() {
		userBean = UserInfoManager.getInstance().loadUserInfo();
		tvBalance.setText(getString(R.string.pick_money_balance, "" + userBean.getTaskReward(), userBean.getIntegral()));
		// An empty account counts as unbound: the account line is hidden and the bind form is
		// shown, and the reverse once bound.
		boolean bound = !StringUtil.isEmpty(userBean.getAlipayAccount());
		tvAliAccount.setText(getString(R.string.pick_money_ali_account, userBean.getAlipayAccount()));
		tvAliAccount.setVisibility(bound ? View.VISIBLE : View.GONE);
		llBindAli.setVisibility(bound ? View.GONE : View.VISIBLE);
	}

	/**
	 * 输入为空或不是数字时为0
	 */
	private double readAmount(EditText edit) {
		try {
			return Double.parseDouble(edit.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public void onClick(View v) {
		Device.hideSoftInput(v);
		switch (v.getId()) {
		// 绑定支付宝
		case R.id.bt_bind_ali:
			XSHttpHelper.bindAliAccount(this, new XSBaseActivity$MethodCallBack(this, this, UserBean.class, false),
					edAliAccount.getText().toString().trim());
			break;
		// 提现
		case R.id.bt_pick_money:
			double money = readAmount(edPickMoney);
			// Zero covers empty and non-numeric input; e.g. "abc" gives 0 and shows the empty
			// hint, while an amount above the saved task reward shows the too-large hint.
			if (money <= 0) {
				TipsTool.showToast(R.string.pick_money_empty);
			} else if (money > userBean.getTaskReward()) {
				TipsTool.showToast(R.string.pick_money_too_large);
			} else {
				XSHttpHelper.submitCashReward(this, new XSBaseActivity$MethodCallBack(this, this, UserBean.class, false),
						money);
			}
			break;
		// 积分兑换
		case R.id.bt_exchange_integral:
			double integral = readAmount(edIntegral);
			// At least 1 point is required; a fraction such as 2.7 passes both checks and is sent
			// as 2 by the int cast.
			if (integral < 1) {
				TipsTool.showToast(R.string.pick_integral_empty);
			} else if (integral > userBean.getIntegral()) {
				TipsTool.showToast(R.string.pick_integral_too_large);
			} else {
				XSHttpHelper.exchangeIntegral(this, new XSBaseActivity$MethodCallBack(this, this, UserBean.class, false),
						(int) integral);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRequestSuccess(Object result, String url) {
		UserInfoManager.getInstance().updateUserInfo((UserBean) result);
		setResult(RESULT_OK);
		// All three requests share this handler, so the url tells which one answered; a url
		// matching neither the bind path nor the cash path is taken as the points exchange.
		if (CommonUtil.containsString(url, XSHttpHelper.SERVER_URL + "user/bindingAliAccount")) {
			TipsTool.showToast(R.string.pick_money_bind_ok);
		} else if (CommonUtil.containsString(url, XSHttpHelper.SERVER_URL + "user/cashReward")) {
			edPickMoney.setText("");
			TipsTool.showToast(R.string.pick_money_ok);
		} else {
			edIntegral.setText("");
			TipsTool.showToast(R.string.pick_integral_ok);
		}
		// Redrawn last so the balance, points and bind state show the reply's values.
		showUserInfo();
	}
}
