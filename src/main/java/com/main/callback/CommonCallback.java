/*
 * Base request callback that runs before each request. It adds a token header when UserInfoManager
 * reports a logged-in user, and a deviceToken header when a non-empty one is stored in
 * preferences.
 */
package com.main.callback;

import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.request.BaseRequest;
import com.main.XSApplication;
import com.main.common.UserInfoManager;
import com.main.util.StringUtil;

public abstract class CommonCallback<T> extends AbsCallback<T> {

	@Override
	public void onBefore(BaseRequest request) {
		super.onBefore(request);
		UserInfoManager userInfoManager = UserInfoManager.getInstance();
		if(userInfoManager.isLoggedIn()) {
			request.headers("token", userInfoManager.getUserToken());
		}
		String deviceToken =  XSApplication.getInstance().getPreferences().getString("deviceToken", null);
		if(!StringUtil.isEmpty(deviceToken)) {
			request.headers("deviceToken",deviceToken);
		}
	}
	
}
