package com.main.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HeaderFilterViewView$$ViewBinder<T extends HeaderFilterViewView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        HeaderFilterViewView$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = (View) finder.findRequiredView(source, 2131624151, "field \'fvFilter\'");
        target.filterView = (FilterView) finder.castView(view, 2131624151, "field \'fvFilter\'");
        return unbinder;
    }

    protected HeaderFilterViewView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new HeaderFilterViewView$$ViewBinder$InnerUnbinder<>(target);
    }
}
