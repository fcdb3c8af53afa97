/*
 * Adapts the network library's dialog callback to a screen. It remembers the request url before
 * sending and treats a reply whose code field is 0 as success, parsing it into the bean class with
 * Gson. Every other reply, and any network error, goes to the screen's onRequestError.
 */
package com.main;

import android.app.Activity;

import com.google.gson.Gson;
import com.lzy.okhttputils.request.BaseRequest;
import com.main.callback.DialogCallback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Turns a reply into the bean class and hands it, with the url, to the screen's callbacks.
 */
public class XSBaseActivity$MethodCallBack<T> extends DialogCallback<T> {
    private XSBaseActivity target;
    private Class<T> beanClass;
    private String url;

    public XSBaseActivity$MethodCallBack(XSBaseActivity target, Activity activity, Class<T> beanClass, boolean silent) {
        super(activity, beanClass, silent);
        this.target = target;
        this.beanClass = beanClass;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        // Captured here so onSuccess can pass the url along; screens use it to tell which of their
        // requests answered.
        url = request.getUrl();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        target.onRequestError("网络请求失败，请稍后再试");
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
        JSONObject jsonObject = (JSONObject) t;
        // A missing code reads as -1, so a reply without it counts as a failure; e.g.
        // {"code":3,"message":"x"} reaches onRequestError with "x".
        if (jsonObject != null && jsonObject.optInt("code", -1) == 0) {
            target.onRequestSuccess(new Gson().fromJson(jsonObject.toString(), beanClass), url);
        } else {
            target.onRequestError(jsonObject == null ? null : jsonObject.optString("message", ""));
        }
    }
}
