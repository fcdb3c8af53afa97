/*
 * Binds SettingItemView's fields to the views in its inflated row layout. The arrow and the line
 * are stored as plain Views, while the logo, name, summary and tips stub are cast to their field
 * types. A missing id or wrong type stops binding with an error naming the quoted field.
 */
package com.main.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class SettingItemView$$ViewBinder<T extends SettingItemView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        SettingItemView$$ViewBinder$InnerUnbinder<T> unbinder = this.createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.v_arrow, "field 'mArrow'");
        target.arrow = view;
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo'");
        target.logo = finder.castView(view, R.id.iv_logo, "field 'mIvLogo'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.nameText = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_summary, "field 'mSummaryView'");
        target.summaryText = finder.castView(view, R.id.tv_summary, "field 'mSummaryView'");
        view = finder.findRequiredView(source, R.id.vs_tips, "field 'mVsTips'");
        // The stub is bound while still uninflated, and SettingItemView inflates it later when it
        // is first needed.
        target.tipsStub = finder.castView(view, R.id.vs_tips, "field 'mVsTips'");
        view = finder.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.line = view;
        return unbinder;
    }

    protected SettingItemView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
        return new SettingItemView$$ViewBinder$InnerUnbinder<>(target);
    }
}
