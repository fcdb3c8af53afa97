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

    @Override public final void unbind() {
        T target = this.target;
        // A second unbind throws. The target is cleared only after unbind(target) has run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        this.target = null;
    }

    /**
     * Hook for subclasses. Only view fields are bound here, so there is nothing to release.
     */
    protected void unbind(T target) {
    }
}
