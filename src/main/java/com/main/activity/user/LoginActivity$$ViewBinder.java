package com.main.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        LoginActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        view = (View)finder.findRequiredView(source, 2131624057, "field \'btnLoginSure\'");
        target.btnLoginSure = (Button)finder.castView(view, 2131624057, "field \'btnLoginSure\'");
        view = (View)finder.findRequiredView(source, 2131624068, "field \'tvForget\'");
        target.tvForget = (TextView)finder.castView(view, 2131624068, "field \'tvForget\'");
        view = (View)finder.findRequiredView(source, 2131624069, "field \'tvRegister\'");
        target.tvRegister = (TextView)finder.castView(view, 2131624069, "field \'tvRegister\'");
        view = (View)finder.findRequiredView(source, 2131624070, "field \'btnQq\'");
        target.btnQq = (Button)finder.castView(view, 2131624070, "field \'btnQq\'");
        view = (View)finder.findRequiredView(source, 2131624071, "field \'btnWechat\'");
        target.btnWechat = (Button)finder.castView(view, 2131624071, "field \'btnWechat\'");
        view = (View)finder.findRequiredView(source, 2131624072, "field \'btnWeibo\'");
        target.btnWeibo = (Button)finder.castView(view, 2131624072, "field \'btnWeibo\'");
        view = (View)finder.findRequiredView(source, 2131624065, "field \'edLoginUsername\'");
        target.edLoginUsername = (EditText)finder.castView(view, 2131624065, "field \'edLoginUsername\'");
        view = (View)finder.findRequiredView(source, 2131624067, "field \'edLoginPassword\'");
        target.edLoginPassword = (EditText)finder.castView(view, 2131624067, "field \'edLoginPassword\'");
        return unbinder;
    }

    protected LoginActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new LoginActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
