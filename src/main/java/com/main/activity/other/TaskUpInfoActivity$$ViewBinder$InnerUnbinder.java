package com.main.activity.other;

import butterknife.Unbinder;

/**
 * Keeps a reference to the activity that was bound.
 */
public class TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T extends TaskUpInfoActivity> implements Unbinder {
  private T target;

  protected TaskUpInfoActivity$$ViewBinder$InnerUnbinder(T target) {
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
