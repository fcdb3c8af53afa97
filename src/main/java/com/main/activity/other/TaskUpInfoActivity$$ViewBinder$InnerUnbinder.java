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
}
