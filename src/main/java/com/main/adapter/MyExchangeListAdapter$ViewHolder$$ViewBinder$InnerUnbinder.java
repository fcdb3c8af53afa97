package com.main.adapter;

import butterknife.Unbinder;

/**
 * Unbinder returned by the binder. It only keeps the bound holder.
 */
public class MyExchangeListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends MyExchangeListAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected MyExchangeListAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

}
