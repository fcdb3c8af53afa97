/*
 * Passes onBefore straight to CommonCallback, so requests get the same headers unchanged.
 */
package com.main.callback;

import com.lzy.okhttputils.request.BaseRequest;

import java.util.Random;

public abstract class EncryptCallback<T> extends CommonCallback<T> {

	private static final Random random = new Random();

	@Override
	public void onBefore(BaseRequest request) {
		super.onBefore(request);
	}

}
