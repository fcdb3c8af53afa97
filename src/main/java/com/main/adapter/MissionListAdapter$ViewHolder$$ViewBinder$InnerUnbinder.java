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

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind throws. The target is cleared only after unbind(target) has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbind(target);
    this.target = null;
  }

  /**
   * Hook for subclasses. Only view fields are bound here, so there is nothing to release.
   */
  protected void unbind(T target) {
  }
}
