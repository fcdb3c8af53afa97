package com.main.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TaskUpInfoActivity$$ViewBinder<T extends TaskUpInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131624095, "field 'gvImgs'");
    target.imageGrid = finder.castView(view, 2131624095, "field 'gvImgs'");
    view = finder.findRequiredView(source, 2131624120, "field 'edCommit'");
    target.commitText = finder.castView(view, 2131624120, "field 'edCommit'");
    view = finder.findRequiredView(source, 2131624121, "field 'btnUpFinish'");
    target.finishButton = finder.castView(view, 2131624121, "field 'btnUpFinish'");
    return viewBinding;
  }

  /**
   * Overridable hook that supplies the unbinder returned from bind.
   */
  protected TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
