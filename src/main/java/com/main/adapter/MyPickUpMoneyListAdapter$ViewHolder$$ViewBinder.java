/*
 * Binds four text views of a withdrawal row into a MyPickUpMoneyListAdapter$ViewHolder: content,
 * date, status and rejection reason. bind makes the unbinder first, then requires and casts each
 * view by id. A missing id stops the binding at that view.
 */
package com.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class MyPickUpMoneyListAdapter$ViewHolder$$ViewBinder<T extends MyPickUpMoneyListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyPickUpMoneyListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    // The status and reason views are bound even when the adapter later hides the reason view;
    // findRequiredView still needs tv_reason in the layout.
    target.status = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.reason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tvReson'"), R.id.tv_reason, "field 'tvReson'");
    return unbinder;
  }

  protected MyPickUpMoneyListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new MyPickUpMoneyListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
