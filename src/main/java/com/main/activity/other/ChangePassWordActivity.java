/*
 * Checks the three password fields in order and shows the hint for the first one that fails. Only
 * when all are filled and the two new entries match does it send the old and new password. A
 * success reply shows the server message and closes the screen, while failures fall through to the
 * base class toast.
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
import com.main.util.TipsTool;

/**
 * 修改密码
 */
public class ChangePassWordActivity extends XSBaseActivity {

	private EditText oldEdit;

	private EditText newEdit;

	private EditText againEdit;

	@Override
	public int getLayoutId() {
		return R.layout.activity_change_password;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText(getString(R.string.me_password));
		oldEdit = (EditText) findViewById(R.id.ed_old_password);
		newEdit = (EditText) findViewById(R.id.ed_new_password);
		againEdit = (EditText) findViewById(R.id.ed_new_password_again);
		findViewById(R.id.btn_change_password).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String oldPassword = oldEdit.getText().toString();
		String newPassword = newEdit.getText().toString();
		if (TextUtils.isEmpty(oldPassword)) {
			TipsTool.showToast(R.string.change_pwd_old_hint);
		} else if (TextUtils.isEmpty(newPassword)) {
			TipsTool.showToast(R.string.change_pwd_new_hint);
		} else if (TextUtils.isEmpty(againEdit.getText().toString())) {
			TipsTool.showToast(R.string.change_pwd_again_hint);
		} else if (!newPassword.equals(againEdit.getText().toString())) {
			TipsTool.showToast(R.string.change_pwd_mismatch);
		} else {
			XSHttpHelper.updatePassword(this, new XSBaseActivity$MethodCallBack(this, this, BaseBean.class, false),
					oldPassword, newPassword);
		}
	}

	/**
	 * The result is the BaseBean parsed by the callback, which only arrives here when the reply
	 * code is 0.
	 */
	@Override
	public void onRequestSuccess(Object result, String url) {
		TipsTool.showToast(((BaseBean) result).getMessage());
		finish();
	}
}
