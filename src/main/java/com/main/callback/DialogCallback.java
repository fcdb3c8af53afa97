/*
 * Shows a spinner progress dialog while a request runs. When built silent no dialog is created, so
 * both hooks skip it through the null check. Response parsing is inherited from JsonCallback.
 */
package com.main.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okhttputils.request.BaseRequest;

public abstract class DialogCallback<T> extends JsonCallback<T> {

	private ProgressDialog progressDialog;

	private boolean silent;

	public DialogCallback(Activity activity, Class<T> clazz, boolean silent) {
		super(clazz);
		initDialog(activity, silent);
	}

	private void initDialog(Activity activity, boolean silent) {
		this.silent = silent;
		if (!silent) {
			progressDialog = new ProgressDialog(activity);
			// Must run before the dialog is first shown, since Android rejects window feature
			// requests once content is set.
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("请求网络中...");
		}
	}

	@Override
	public void onAfter(T t, Exception e) {
		super.onAfter(t, e);
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	public void onBefore(BaseRequest request) {
		super.onBefore(request);
		// super.onBefore runs first, so the headers are attached before the dialog appears.
		if (progressDialog != null && !progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

}
