package com.main.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LoginActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        view = (View)finder.findRequiredView(source, R.id.btn_login_sure, "field 'btnLoginSure'");
        target.btnLoginSure = (Button)finder.castView(view, R.id.btn_login_sure, "field 'btnLoginSure'");
        view = (View)finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget'");
        target.tvForget = (TextView)finder.castView(view, R.id.tv_forget, "field 'tvForget'");
        view = (View)finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvRegister = (TextView)finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view = (View)finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq'");
        target.btnQq = (Button)finder.castView(view, R.id.btn_qq, "field 'btnQq'");
        view = (View)finder.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat'");
        target.btnWechat = (Button)finder.castView(view, R.id.btn_wechat, "field 'btnWechat'");
        view = (View)finder.findRequiredView(source, R.id.btn_weibo, "field 'btnWeibo'");
        target.btnWeibo = (Button)finder.castView(view, R.id.btn_weibo, "field 'btnWeibo'");
        view = (View)finder.findRequiredView(source, R.id.ed_login_username, "field 'edLoginUsername'");
        target.edLoginUsername = (EditText)finder.castView(view, R.id.ed_login_username, "field 'edLoginUsername'");
        view = (View)finder.findRequiredView(source, R.id.ed_login_password, "field 'edLoginPassword'");
        target.edLoginPassword = (EditText)finder.castView(view, R.id.ed_login_password, "field 'edLoginPassword'");
        return unbinder;
    }

    protected LoginActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new LoginActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
