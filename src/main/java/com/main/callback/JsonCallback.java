/*
 * Parses each response body into a JSONObject and returns it cast to T. An empty body yields null,
 * and malformed JSON throws JSONException from the constructor.
 */
package com.main.callback;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCallback<T> extends EncryptCallback<T> {

	private Class<T> clazz;
	
	public JsonCallback(Class<T> clazz) {
		this.clazz = clazz;
	}

	@Override
	public T parseNetworkResponse(Response response) throws IOException, JSONException {
		String jsonStr = response.body().string();
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		JSONObject object = new JSONObject(jsonStr);
		return (T) object;
	}

}
