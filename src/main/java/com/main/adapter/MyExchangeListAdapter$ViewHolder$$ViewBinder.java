/*
 * Binds the two text views of an exchange-record row into a MyExchangeListAdapter$ViewHolder by id
 * and returns an unbinder that holds the holder. Both ids are required, so the layout must contain
 * both.
 */
package com.main.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.main.R;

public class MyExchangeListAdapter$ViewHolder$$ViewBinder<T extends MyExchangeListAdapter$ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyExchangeListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted field names are used only in error messages for a missing or wrongly typed view.
    target.content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    return unbinder;
  }

  protected MyExchangeListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T> createUnbinder(
      T target) {
    return new MyExchangeListAdapter$ViewHolder$$ViewBinder$InnerUnbinder<>(target);
  }
}
