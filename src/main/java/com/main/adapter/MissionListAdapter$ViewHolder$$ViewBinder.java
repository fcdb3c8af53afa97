package com.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that fills the holder's four view fields from the inflated row.
 */
public class MissionListAdapter$ViewHolder$$ViewBinder<T extends MissionListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when an id is absent from the row, and castView throws when the
    // view's type does not match the field.
    target.contentImg = finder.castView(finder.findRequiredView(source, 2131624167, "field 'contentImg'"), 2131624167, "field 'contentImg'");
    target.contentLastNum = finder.castView(finder.findRequiredView(source, 2131624168, "field 'contentLastNum'"), 2131624168, "field 'contentLastNum'");
    target.contentTitle = finder.castView(finder.findRequiredView(source, 2131624170, "field 'contentTitle'"), 2131624170, "field 'contentTitle'");
    target.contentMoney = finder.castView(finder.findRequiredView(source, 2131624178, "field 'contentMoney'"), 2131624178, "field 'contentMoney'");
    return unbinder;
  }

  protected MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
