/*
 * Binds the avatar image and the user-name text of a friend-list row into a
 * MyFriendAdapter$ViewHolder. The finder casts the avatar to the field's CircleImageView type, and
 * both ids are required.
 */
package com.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class MyFriendAdapter$ViewHolder$$ViewBinder<T extends MyFriendAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyFriendAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // The messages name ivUserface and tvUname, not the fields avatar and username; they appear
    // only when an error is reported.
    target.avatar = finder.castView(finder.findRequiredView(source, R.id.iv_userface, "field 'ivUserface'"), R.id.iv_userface, "field 'ivUserface'");
    target.username = finder.castView(finder.findRequiredView(source, R.id.tv_uname, "field 'tvUname'"), R.id.tv_uname, "field 'tvUname'");
    return unbinder;
  }

  protected MyFriendAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new MyFriendAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
