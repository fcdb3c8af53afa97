/*
 * Binds three views from the activity's layout into TaskUpInfoActivity's fields and returns an
 * unbinder that holds the target. Each view is looked up by id with findRequiredView and then cast
 * to the field's type. The string passed with each id names the field in the library's error
 * message if the view is missing or of the wrong type.
 */
package com.main.activity.other;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class TaskUpInfoActivity$$ViewBinder<T extends TaskUpInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.gv_imgs, "field 'gvImgs'");
    target.imageGrid = finder.castView(view, R.id.gv_imgs, "field 'gvImgs'");
    view = finder.findRequiredView(source, R.id.ed_commit, "field 'edCommit'");
    target.commitText = finder.castView(view, R.id.ed_commit, "field 'edCommit'");
    view = finder.findRequiredView(source, R.id.btn_up_finish, "field 'btnUpFinish'");
    target.finishButton = finder.castView(view, R.id.btn_up_finish, "field 'btnUpFinish'");
    return viewBinding;
  }

  /**
   * Protected so a subclass can return its own unbinder; bind always returns what this builds.
   */
  protected TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new TaskUpInfoActivity$$ViewBinder$InnerUnbinder<T>(target);
  }
}
