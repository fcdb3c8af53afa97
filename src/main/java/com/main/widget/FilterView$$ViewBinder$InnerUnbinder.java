package com.main.widget;

import butterknife.Unbinder;

public class FilterView$$ViewBinder$InnerUnbinder<T extends FilterView> implements Unbinder {
    /**
     * Keeps the view whose fields were bound.
     */
    private T target;

    protected FilterView$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }
}
