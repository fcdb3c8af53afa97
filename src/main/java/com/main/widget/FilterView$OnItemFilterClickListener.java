/*
 * Receives the entry picked from the filter tab's list, after the panel has closed.
 */
package com.main.widget;

import com.main.bean.FilterEntity;

public interface FilterView$OnItemFilterClickListener {
    void onFilterSelected(FilterEntity entity);
}
