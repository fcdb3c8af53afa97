/*
 * ButterKnife binding for MainActivity. bind finds the required platform tabhost view, casts it
 * into the myTabHost field and returns an unbinder that keeps a reference to the activity until it
 * is released.
 */
package com.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'myTabHost'");
    target.myTabHost = finder.castView(view, android.R.id.tabhost, "field 'myTabHost'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple ViewBinder which makes it possible to Unbind View fields and methods bound via the {@link ViewBinder}
   * Binder.
   */
  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A repeated unbind finds target already null and throws, so each unbinder can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Empty hook run before target is cleared, which leaves myTabHost assigned after unbinding.
     */
    protected void unbind(T target) {
    }
  }
}
