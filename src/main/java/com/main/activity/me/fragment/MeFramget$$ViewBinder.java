package com.main.activity.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MeFramget$$ViewBinder<T extends MeFramget> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MeFramget$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131624076, "field 'ivUserface'");
    target.avatarImage = finder.castView(view, 2131624076, "field 'ivUserface'");
    view = finder.findRequiredView(source, 2131624137, "field 'tvNickname'");
    target.nicknameText = finder.castView(view, 2131624137, "field 'tvNickname'");
    view = finder.findRequiredView(source, 2131624139, "field 'itemLayMoney'");
    target.moneyItem = finder.castView(view, 2131624139, "field 'itemLayMoney'");
    view = finder.findRequiredView(source, 2131624141, "field 'itemLayTask'");
    target.taskItem = finder.castView(view, 2131624141, "field 'itemLayTask'");
    view = finder.findRequiredView(source, 2131624143, "field 'itemLayService'");
    target.helpItem = finder.castView(view, 2131624143, "field 'itemLayService'");
    view = finder.findRequiredView(source, 2131624145, "field 'itemLayAbout'");
    target.aboutItem = finder.castView(view, 2131624145, "field 'itemLayAbout'");
    view = finder.findRequiredView(source, 2131624146, "field 'btnMeOut'");
    target.logoutButton = finder.castView(view, 2131624146, "field 'btnMeOut'");
    view = finder.findRequiredView(source, 2131624142, "field 'itemLayPassword'");
    target.passwordItem = finder.castView(view, 2131624142, "field 'itemLayPassword'");
    view = finder.findRequiredView(source, 2131624136, "field 'itemLayUser'");
    target.userLayout = finder.castView(view, 2131624136, "field 'itemLayUser'");
    view = finder.findRequiredView(source, 2131624138, "field 'tvInviteCode'");
    target.inviteCodeText = finder.castView(view, 2131624138, "field 'tvInviteCode'");
    view = finder.findRequiredView(source, 2131624140, "field 'itemLayTudi'");
    target.disciplesItem = finder.castView(view, 2131624140, "field 'itemLayTudi'");
    view = finder.findRequiredView(source, 2131624144, "field 'itemLayUpdate'");
    target.updateItem = finder.castView(view, 2131624144, "field 'itemLayUpdate'");
    return unbinder;
  }

  protected MeFramget$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MeFramget$$ViewBinder$InnerUnbinder<>(target);
  }
}
