/*
 * Binds the filterView field of a HeaderFilterViewView to the fv_filter view in the inflated
 * header. If that view is missing or is not a FilterView, it fails with the field name in the
 * error. The returned unbinder clears only its own target reference.
 */
package com.main.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class HeaderFilterViewView$$ViewBinder<T extends HeaderFilterViewView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HeaderFilterViewView$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.fv_filter, "field 'fvFilter'");
        target.filterView = finder.castView(view, R.id.fv_filter, "field 'fvFilter'");
        return unbinder;
    }

    protected HeaderFilterViewView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new HeaderFilterViewView$$ViewBinder$InnerUnbinder<>(target);
    }
}
