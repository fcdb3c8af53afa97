package com.main.adapter;

import butterknife.Unbinder;

/**
 * Unbinder returned by the binder. It only keeps the bound holder.
 */
public class MyPickUpMoneyListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends MyPickUpMoneyListAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected MyPickUpMoneyListAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

}
