package com.main.activity.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MeFramget$$ViewBinder<T extends MeFramget> implements ViewBinder<T> {
  @Override
  public Unbinder a(Finder finder, T target, Object source) {
    MeFramget$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.a(source, 2131624076, "field 'ivUserface'");
    target.avatarImage = finder.a(view, 2131624076, "field 'ivUserface'");
    view = finder.a(source, 2131624137, "field 'tvNickname'");
    target.nicknameText = finder.a(view, 2131624137, "field 'tvNickname'");
    view = finder.a(source, 2131624139, "field 'itemLayMoney'");
    target.moneyItem = finder.a(view, 2131624139, "field 'itemLayMoney'");
    view = finder.a(source, 2131624141, "field 'itemLayTask'");
    target.taskItem = finder.a(view, 2131624141, "field 'itemLayTask'");
    view = finder.a(source, 2131624143, "field 'itemLayService'");
    target.helpItem = finder.a(view, 2131624143, "field 'itemLayService'");
    view = finder.a(source, 2131624145, "field 'itemLayAbout'");
    target.aboutItem = finder.a(view, 2131624145, "field 'itemLayAbout'");
    view = finder.a(source, 2131624146, "field 'btnMeOut'");
    target.logoutButton = finder.a(view, 2131624146, "field 'btnMeOut'");
    view = finder.a(source, 2131624142, "field 'itemLayPassword'");
    target.passwordItem = finder.a(view, 2131624142, "field 'itemLayPassword'");
    view = finder.a(source, 2131624136, "field 'itemLayUser'");
    target.userLayout = finder.a(view, 2131624136, "field 'itemLayUser'");
    view = finder.a(source, 2131624138, "field 'tvInviteCode'");
    target.inviteCodeText = finder.a(view, 2131624138, "field 'tvInviteCode'");
    view = finder.a(source, 2131624140, "field 'itemLayTudi'");
    target.disciplesItem = finder.a(view, 2131624140, "field 'itemLayTudi'");
    view = finder.a(source, 2131624144, "field 'itemLayUpdate'");
    target.updateItem = finder.a(view, 2131624144, "field 'itemLayUpdate'");
    return unbinder;
  }

  protected MeFramget$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new MeFramget$$ViewBinder$InnerUnbinder<>(target);
  }
}
