/*
 * Signs a user in with a phone number and password. Clicks go to onClick; the login button runs
 * validateInput and, when it passes, sends the credentials through XSHttpHelper with a callback
 * that parses a UserBean and reports to onRequestSuccess or onRequestError. Success stores the
 * user in UserInfoManager and closes with RESULT_OK. The register link opens RegisterActivity with
 * request code 201, and a successful registration closes this screen the same way.
 */
package com.main.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.activity.other.ForgetPassWordActivity;
import com.main.bean.UserBean;
import com.main.common.UserInfoManager;
import com.main.entity.Device;
import com.main.http.XSHttpHelper;
import com.main.util.CommonUtil;
import com.main.util.TipsTool;

/**
 * 登陆界面
 */
public class LoginActivity extends XSBaseActivity implements View.OnClickListener {

	Button btnLoginSure;
	TextView tvForget;
	TextView tvRegister;
	Button btnQq;
	Button btnWechat;
	Button btnWeibo;
	EditText edLoginUsername;
	EditText edLoginPassword;

	@Override
	public void onRequestSuccess(Object result, String loginUrl) {

		UserBean bean = (UserBean) result;

		UserInfoManager.getInstance().updateUserInfo(bean);

		// The launching intent is handed back with RESULT_OK, so the caller receives its own
		// extras again.
		setResult(RESULT_OK, getIntent());
		finish();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	@Override
	public void onRequestError(String message) {
		super.onRequestError(message);
	}

	public boolean validateInput() {
		// Checks run in order and only the first failure is shown: empty number, then a number
		// CommonUtil rejects, then empty password; true only when all pass.
		boolean isOK = false;
		System.out.println("the ed " + edLoginUsername.getText().toString());
		if (TextUtils.isEmpty(edLoginUsername.getText().toString())) {
			TipsTool.showToast("请输入手机号码");
		} else if (!CommonUtil.isPhoneNumber(edLoginUsername.getText()
				.toString())) {
			TipsTool.showToast("手机号码不正确");
		} else if (TextUtils.isEmpty(edLoginPassword.getText().toString())) {
			TipsTool.showToast("请输入密码");
		} else {
			isOK = true;
		}

		return isOK;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// 注册页返回
			case 201:
				// 201 matches the request code used to open RegisterActivity; RESULT_OK there
				// means registration already stored the user.
				setResult(RESULT_OK);
				finish();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {

		Device.hideSoftInput(v);

		switch (v.getId()) {

		// 登录
		case R.id.btn_login_sure:
			if (validateInput()) {
				XSHttpHelper.loginUser(this, new XSBaseActivity$MethodCallBack(this, this,
						UserBean.class, false), edLoginUsername.getText()
						.toString(), edLoginPassword.getText().toString());
			}
			break;
		// 忘记密码
		case R.id.tv_forget:
			openActivity(ForgetPassWordActivity.class);
			break;
		// 注册
		case R.id.tv_register:
			Intent intent = new Intent(this, RegisterActivity.class);
			openActivityForResult(intent, 201);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the view fields, so it must run before the listeners below are set; without it
		// they stay null.
		ButterKnife.bind(this);
		tvTitle.setText(getResources().getString(R.string.login_title));
		tvForget.setOnClickListener(this);
		tvRegister.setOnClickListener(this);
		btnLoginSure.setOnClickListener(this);
		btnQq.setOnClickListener(this);
		btnWechat.setOnClickListener(this);
		btnWeibo.setOnClickListener(this);
	}

}
