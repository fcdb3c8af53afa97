/*
 * Fills the eight view fields of a LoginActivity from its layout by id and returns an unbinder for
 * it. Each view is found with findRequiredView and cast to the field's type with castView; the
 * fields are package-private, which lets this class in the same package assign them directly.
 */
package com.main.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Made first through an overridable hook, so a subclass binder can supply its own
        // unbinder.
        LoginActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        // A missing id or a view of the wrong type throws, and the quoted description names the
        // field in that exception text.
        view = finder.findRequiredView(source, R.id.btn_login_sure, "field 'btnLoginSure'");
        target.btnLoginSure = finder.castView(view, R.id.btn_login_sure, "field 'btnLoginSure'");
        view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget'");
        target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq'");
        target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'");
        view = finder.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat'");
        target.btnWechat = finder.castView(view, R.id.btn_wechat, "field 'btnWechat'");
        view = finder.findRequiredView(source, R.id.btn_weibo, "field 'btnWeibo'");
        target.btnWeibo = finder.castView(view, R.id.btn_weibo, "field 'btnWeibo'");
        view = finder.findRequiredView(source, R.id.ed_login_username, "field 'edLoginUsername'");
        target.edLoginUsername = finder.castView(view, R.id.ed_login_username, "field 'edLoginUsername'");
        view = finder.findRequiredView(source, R.id.ed_login_password, "field 'edLoginPassword'");
        target.edLoginPassword = finder.castView(view, R.id.ed_login_password, "field 'edLoginPassword'");
        return unbinder;
    }

    /**
     * Subclasses override this to return a subclass unbinder.
     */
    protected LoginActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new LoginActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
