/*
 * Receives the entry picked from the sort tab's list, after the panel has closed.
 */
package com.main.widget;

import com.main.bean.FilterEntity;

public interface FilterView$OnItemSortClickListener {
    void onSortSelected(FilterEntity entity);
}
