package com.main.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FilterView$$ViewBinder<T extends FilterView> implements ViewBinder<T> {

    /**
     * Assigns FilterView's package-private fields by id, so those fields must not be made private.
     * maskBg is a plain View and needs no cast.
     */
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        FilterView$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        // Each id must match the id given to castView, and the quoted label names the field passed
        // along with it.
        View view = (View) finder.findRequiredView(source, 2131624241, "field \'tvSort\'");
        target.sortText = (TextView) finder.castView(view, 2131624241, "field \'tvSort\'");
        view = (View) finder.findRequiredView(source, 2131624242, "field \'ivSortArrow\'");
        target.sortArrow = (ImageView) finder.castView(view, 2131624242, "field \'ivSortArrow\'");
        view = (View) finder.findRequiredView(source, 2131624244, "field \'tvFilter\'");
        target.filterText = (TextView) finder.castView(view, 2131624244, "field \'tvFilter\'");
        view = (View) finder.findRequiredView(source, 2131624245, "field \'ivFilterArrow\'");
        target.filterArrow = (ImageView) finder.castView(view, 2131624245, "field \'ivFilterArrow\'");
        view = (View) finder.findRequiredView(source, 2131624240, "field \'llSort\'");
        target.sortLayout = (LinearLayout) finder.castView(view, 2131624240, "field \'llSort\'");
        view = (View) finder.findRequiredView(source, 2131624243, "field \'llFilter\'");
        target.filterLayout = (LinearLayout) finder.castView(view, 2131624243, "field \'llFilter\'");
        view = (View) finder.findRequiredView(source, 2131624248, "field \'lvLeft\'");
        target.leftListView = (ListView) finder.castView(view, 2131624248, "field \'lvLeft\'");
        view = (View) finder.findRequiredView(source, 2131624249, "field \'lvRight\'");
        target.rightListView = (ListView) finder.castView(view, 2131624249, "field \'lvRight\'");
        view = (View) finder.findRequiredView(source, 2131624239, "field \'llHeadLayout\'");
        target.headLayout = (LinearLayout) finder.castView(view, 2131624239, "field \'llHeadLayout\'");
        view = (View) finder.findRequiredView(source, 2131624247, "field \'llContentListView\'");
        target.contentListView = (LinearLayout) finder.castView(view, 2131624247, "field \'llContentListView\'");
        view = (View) finder.findRequiredView(source, 2131624246, "field \'viewMaskBg\'");
        target.maskBg = view;
        return unbinder;
    }

    protected FilterView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new FilterView$$ViewBinder$InnerUnbinder<>(target);
    }
}
