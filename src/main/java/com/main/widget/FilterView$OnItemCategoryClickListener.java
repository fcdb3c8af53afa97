/*
 * Receives the category, carrying its chosen second-level entry, after a right-list pick.
 */
package com.main.widget;

import com.main.bean.FilterTwoEntity;

public interface FilterView$OnItemCategoryClickListener {
    void onCategorySelected(FilterTwoEntity entity);
}
