/*
 * ButterKnife binding for IndexActivity. bind finds the required view pager by id, casts it into
 * the activity's viewPager field and returns an unbinder that holds the activity until unbind is
 * called.
 */
package com.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class IndexActivity$$ViewBinder<T extends IndexActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Simple ViewBinder which makes it possible to Unbind View fields and methods bound via the {@link ViewBinder}
   * Binder.
   */
  protected static class InnerUnbinder<T extends IndexActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each unbinder can be released
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Empty hook that unbind calls before clearing target, so the viewPager field itself stays set
     * after unbinding.
     */
    protected void unbind(T target) {
    }
  }
}
