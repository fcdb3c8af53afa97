package com.main.adapter;

import butterknife.Unbinder;

/**
 * Unbinder returned by the binder. It only keeps the bound holder.
 */
public class MyFriendAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends MyFriendAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected MyFriendAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

}
