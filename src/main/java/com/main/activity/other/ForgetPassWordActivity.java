/*
 * Asks for a phone number and rejects an empty or malformed one with a toast before sending a
 * reset request. On success it shows the server's message and closes; otherwise the base class
 * toast shows the error.
 */
package com.main.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.main.R;
import com.main.XSBaseActivity;
import com.main.XSBaseActivity$MethodCallBack;
import com.main.bean.BaseBean;
import com.main.http.XSHttpHelper;
import com.main.util.CommonUtil;
import com.main.util.TipsTool;

/**
 * 忘记密码
 */
public class ForgetPassWordActivity extends XSBaseActivity {

	private EditText phoneEdit;

	@Override
	public int getLayoutId() {
		return R.layout.activity_forget_password;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.login_forget));
		phoneEdit = (EditText) findViewById(R.id.ed_forget_phone);
		findViewById(R.id.btn_forget_sure).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String phone = phoneEdit.getText().toString();
		// Empty is checked first, so the user sees the username hint rather than the format error.
		if (TextUtils.isEmpty(phone)) {
			TipsTool.showToast(R.string.login_username_hint);
		} else if (!CommonUtil.isPhoneNumber(phone)) {
			TipsTool.showToast(R.string.phone_error);
		} else {
			XSHttpHelper.requestPasswordReset(this, new XSBaseActivity$MethodCallBack(this, this, BaseBean.class, false), phone);
		}
	}

	@Override
	public void onRequestSuccess(Object result, String url) {
		TipsTool.showToast(((BaseBean) result).getMessage());
		finish();
	}
}
