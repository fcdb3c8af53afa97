/*
 * Fills MeFramget's view fields from its layout. bind looks up each id in the source through the
 * Finder, casts the view to the field's type and assigns it. It then returns the unbinder made
 * first, which holds the target.
 */
package com.main.activity.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class MeFramget$$ViewBinder<T extends MeFramget> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before any lookup so that the returned unbinder holds this target.
    MeFramget$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source. The quoted labels such as
    // 'ivUserface' differ from the field names and only appear in those error messages.
    view = finder.findRequiredView(source, R.id.iv_userface, "field 'ivUserface'");
    target.avatarImage = finder.castView(view, R.id.iv_userface, "field 'ivUserface'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.nicknameText = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.ll_money, "field 'itemLayMoney'");
    target.moneyItem = finder.castView(view, R.id.ll_money, "field 'itemLayMoney'");
    view = finder.findRequiredView(source, R.id.ll_mytask, "field 'itemLayTask'");
    target.taskItem = finder.castView(view, R.id.ll_mytask, "field 'itemLayTask'");
    view = finder.findRequiredView(source, R.id.ll_help, "field 'itemLayService'");
    target.helpItem = finder.castView(view, R.id.ll_help, "field 'itemLayService'");
    view = finder.findRequiredView(source, R.id.ll_us, "field 'itemLayAbout'");
    target.aboutItem = finder.castView(view, R.id.ll_us, "field 'itemLayAbout'");
    view = finder.findRequiredView(source, R.id.bt_logout, "field 'btnMeOut'");
    target.logoutButton = finder.castView(view, R.id.bt_logout, "field 'btnMeOut'");
    view = finder.findRequiredView(source, R.id.ll_change_pwd, "field 'itemLayPassword'");
    target.passwordItem = finder.castView(view, R.id.ll_change_pwd, "field 'itemLayPassword'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'itemLayUser'");
    target.userLayout = finder.castView(view, R.id.ll_info, "field 'itemLayUser'");
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tvInviteCode'");
    target.inviteCodeText = finder.castView(view, R.id.tv_invite_code, "field 'tvInviteCode'");
    view = finder.findRequiredView(source, R.id.ll_teacher, "field 'itemLayTudi'");
    target.disciplesItem = finder.castView(view, R.id.ll_teacher, "field 'itemLayTudi'");
    view = finder.findRequiredView(source, R.id.ll_version, "field 'itemLayUpdate'");
    target.updateItem = finder.castView(view, R.id.ll_version, "field 'itemLayUpdate'");
    return unbinder;
  }

  /**
   * Overridable so a subclass can supply its own unbinder for the same target.
   */
  protected MeFramget$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MeFramget$$ViewBinder$InnerUnbinder<>(target);
  }
}
