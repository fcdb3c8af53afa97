/*
 * Wires FilterView's view fields to the views inside its inflated filter layout. Each id is looked
 * up in the source as a required view and cast to the field's type. The quoted field name is used
 * in the error if the view is missing or has the wrong type. Calling unbind on the returned
 * unbinder drops only the unbinder's own reference to the target and leaves these fields set.
 */
package com.main.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class FilterView$$ViewBinder<T extends FilterView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is made before any lookup, so a subclass that overrides createUnbinder can
        // return its own type. It is handed back only if every required view is found.
        FilterView$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // A missing id throws here, so binding stops at the first absent view and the fields after
        // it stay null.
        View view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
        target.sortText = finder.castView(view, R.id.tv_sort, "field 'tvSort'");
        view = finder.findRequiredView(source, R.id.iv_sort_arrow, "field 'ivSortArrow'");
        target.sortArrow = finder.castView(view, R.id.iv_sort_arrow, "field 'ivSortArrow'");
        view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter'");
        target.filterText = finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
        view = finder.findRequiredView(source, R.id.iv_filter_arrow, "field 'ivFilterArrow'");
        target.filterArrow = finder.castView(view, R.id.iv_filter_arrow, "field 'ivFilterArrow'");
        view = finder.findRequiredView(source, R.id.ll_sort, "field 'llSort'");
        target.sortLayout = finder.castView(view, R.id.ll_sort, "field 'llSort'");
        view = finder.findRequiredView(source, R.id.ll_filter, "field 'llFilter'");
        target.filterLayout = finder.castView(view, R.id.ll_filter, "field 'llFilter'");
        view = finder.findRequiredView(source, R.id.lv_left, "field 'lvLeft'");
        target.leftListView = finder.castView(view, R.id.lv_left, "field 'lvLeft'");
        view = finder.findRequiredView(source, R.id.lv_right, "field 'lvRight'");
        target.rightListView = finder.castView(view, R.id.lv_right, "field 'lvRight'");
        view = finder.findRequiredView(source, R.id.ll_head_layout, "field 'llHeadLayout'");
        target.headLayout = finder.castView(view, R.id.ll_head_layout, "field 'llHeadLayout'");
        view = finder.findRequiredView(source, R.id.ll_content_list_view, "field 'llContentListView'");
        target.contentListView = finder.castView(view, R.id.ll_content_list_view, "field 'llContentListView'");
        view = finder.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg'");
        // The mask field is a plain View, so it is stored without castView.
        target.maskBg = view;
        return unbinder;
    }

    /**
     * Protected so that a subclass can supply an unbinder whose unbind hook releases more.
     */
    protected FilterView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new FilterView$$ViewBinder$InnerUnbinder<>(target);
    }
}
