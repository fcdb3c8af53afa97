package com.main.adapter;

import butterknife.Unbinder;

/**
 * Unbinder returned by the binder. It only keeps the bound holder.
 */
public class MyTaskListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends MyTaskListAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected MyTaskListAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

}
