package com.main.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        RegisterActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        view = (View)finder.findRequiredView(source, 2131624096, "field \'edRegisterName\'");
        target.edRegisterName = (EditText)finder.castView(view, 2131624096, "field \'edRegisterName\'");
        view = (View)finder.findRequiredView(source, 2131624098, "field \'edRegisterMessCode\'");
        target.edRegisterMessCode = (EditText)finder.castView(view, 2131624098, "field \'edRegisterMessCode\'");
        view = (View)finder.findRequiredView(source, 2131624101, "field \'edRegisterPass\'");
        target.edRegisterPass = (EditText)finder.castView(view, 2131624101, "field \'edRegisterPass\'");
        view = (View)finder.findRequiredView(source, 2131624104, "field \'edRegisterInviteCode\'");
        target.edRegisterInviteCode = (EditText)finder.castView(view, 2131624104, "field \'edRegisterInviteCode\'");
        view = (View)finder.findRequiredView(source, 2131624106, "field \'agreeProvisionChk\'");
        target.agreeProvisionChk = (CheckBox)finder.castView(view, 2131624106, "field \'agreeProvisionChk\'");
        view = (View)finder.findRequiredView(source, 2131624099, "field \'getBtnRegisterGetCode\'");
        target.btnGetCode = (Button)finder.castView(view, 2131624099, "field \'getBtnRegisterGetCode\'");
        view = (View)finder.findRequiredView(source, 2131624108, "field \'btnRegisterSure\'");
        target.btnRegisterSure = (Button)finder.castView(view, 2131624108, "field \'btnRegisterSure\'");
        view = (View)finder.findRequiredView(source, 2131624107, "field \'tvDeal\'");
        target.tvDeal = (TextView)finder.castView(view, 2131624107, "field \'tvDeal\'");
        return unbinder;
    }

    protected RegisterActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new RegisterActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
