package com.main.widget;

import butterknife.Unbinder;

public class SettingItemView$$ViewBinder$InnerUnbinder<T extends SettingItemView> implements Unbinder {
    /**
     * Keeps the row whose fields were bound.
     */
    private T target;

    protected SettingItemView$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }
}
