/*
 * Binds the four views of a mission-list row into a MissionListAdapter$ViewHolder through
 * ButterKnife's Finder. bind first makes the unbinder that holds the holder, then finds each view
 * by id and casts it to the field's type. findRequiredView fails when an id is absent, so the row
 * layout must contain all four ids.
 */
package com.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class MissionListAdapter$ViewHolder$$ViewBinder<T extends MissionListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can return an unbinder whose unbind(T)
    // releases more than these view fields.
    MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.contentImg = finder.castView(finder.findRequiredView(source, R.id.iv_content_img, "field 'contentImg'"), R.id.iv_content_img, "field 'contentImg'");
    target.contentLastNum = finder.castView(finder.findRequiredView(source, R.id.tv_content_last_num, "field 'contentLastNum'"), R.id.tv_content_last_num, "field 'contentLastNum'");
    target.contentTitle = finder.castView(finder.findRequiredView(source, R.id.tv_content_title, "field 'contentTitle'"), R.id.tv_content_title, "field 'contentTitle'");
    target.contentMoney = finder.castView(finder.findRequiredView(source, R.id.tv_content_money, "field 'contentMoney'"), R.id.tv_content_money, "field 'contentMoney'");
    return unbinder;
  }

  protected MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new MissionListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
