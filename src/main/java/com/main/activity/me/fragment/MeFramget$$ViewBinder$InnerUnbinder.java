package com.main.activity.me.fragment;

import butterknife.Unbinder;

public class MeFramget$$ViewBinder$InnerUnbinder<T extends MeFramget> implements Unbinder {
  private T target;

  protected MeFramget$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }
}
