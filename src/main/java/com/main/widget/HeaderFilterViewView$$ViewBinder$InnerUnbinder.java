package com.main.widget;

import butterknife.Unbinder;

public class HeaderFilterViewView$$ViewBinder$InnerUnbinder<T extends HeaderFilterViewView> implements Unbinder {
    /**
     * Keeps the header whose field was bound.
     */
    private T target;

    protected HeaderFilterViewView$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }
}
