/*
 * Looks up the eight registration views of a RegisterActivity by id, casts each to its field's
 * type and stores it straight into the package-private field, then returns the unbinder made
 * beforehand. Lookups run in a fixed order, and the first missing or mistyped view stops binding
 * with an exception, leaving later fields unset.
 */
package com.main.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // Made through the overridable createUnbinder so a subclass binder can return its own
        // unbinder type.
        RegisterActivity$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.ed_register_name, "field 'edRegisterName'");
        target.edRegisterName = finder.castView(view, R.id.ed_register_name, "field 'edRegisterName'");
        view = finder.findRequiredView(source, R.id.ed_register_mess_code, "field 'edRegisterMessCode'");
        target.edRegisterMessCode = finder.castView(view, R.id.ed_register_mess_code, "field 'edRegisterMessCode'");
        view = finder.findRequiredView(source, R.id.ed_register_pass, "field 'edRegisterPass'");
        target.edRegisterPass = finder.castView(view, R.id.ed_register_pass, "field 'edRegisterPass'");
        view = finder.findRequiredView(source, R.id.ed_register_invite_code, "field 'edRegisterInviteCode'");
        target.edRegisterInviteCode = finder.castView(view, R.id.ed_register_invite_code, "field 'edRegisterInviteCode'");
        view = finder.findRequiredView(source, R.id.agree_provision_chk, "field 'agreeProvisionChk'");
        target.agreeProvisionChk = finder.castView(view, R.id.agree_provision_chk, "field 'agreeProvisionChk'");
        // The quoted description appears only in exception text; the view is stored in btnGetCode,
        // which RegisterActivity drives for the countdown.
        view = finder.findRequiredView(source, R.id.btn_register_get_code, "field 'getBtnRegisterGetCode'");
        target.btnGetCode = finder.castView(view, R.id.btn_register_get_code, "field 'getBtnRegisterGetCode'");
        view = finder.findRequiredView(source, R.id.btn_register_sure, "field 'btnRegisterSure'");
        target.btnRegisterSure = finder.castView(view, R.id.btn_register_sure, "field 'btnRegisterSure'");
        view = finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal'");
        target.tvDeal = finder.castView(view, R.id.tv_deal, "field 'tvDeal'");
        return unbinder;
    }

    /**
     * Subclasses override this to supply a subclass unbinder.
     */
    protected RegisterActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new RegisterActivity$$ViewBinder$InnerUnbinder<>(target);
    }
}
