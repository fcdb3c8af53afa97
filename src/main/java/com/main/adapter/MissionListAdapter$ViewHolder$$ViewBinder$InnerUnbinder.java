package com.main.adapter;

import butterknife.Unbinder;

/**
 * Unbinder returned by the binder. It only keeps the bound holder.
 */
public class MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends MissionListAdapter$ViewHolder> implements Unbinder {
  private T target;

  protected MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

}
