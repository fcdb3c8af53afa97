package com.main.widget;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SettingItemView$$ViewBinder<T extends SettingItemView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SettingItemView$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = (View)finder.findRequiredView(source, 2131624190, "field \'mArrow\'");
        target.arrow = view;
        view = (View)finder.findRequiredView(source, 2131624186, "field \'mIvLogo\'");
        target.logo = (ImageView)finder.castView(view, 2131624186, "field \'mIvLogo\'");
        view = (View)finder.findRequiredView(source, 2131624187, "field \'mTvName\'");
        target.nameText = (TextView)finder.castView(view, 2131624187, "field \'mTvName\'");
        view = (View)finder.findRequiredView(source, 2131624189, "field \'mSummaryView\'");
        target.summaryText = (TextView)finder.castView(view, 2131624189, "field \'mSummaryView\'");
        view = (View)finder.findRequiredView(source, 2131624191, "field \'mVsTips\'");
        target.tipsStub = (ViewStub)finder.castView(view, 2131624191, "field \'mVsTips\'");
        view = (View)finder.findRequiredView(source, 2131624193, "field \'mVLine\'");
        target.line = view;
        return unbinder;
    }

    protected SettingItemView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new SettingItemView$$ViewBinder$InnerUnbinder<>(target);
    }
}
