/*
 * Receives the tab index, 1 for sort or 2 for filter, when a tab header is tapped.
 */
package com.main.widget;

public interface FilterView$OnFilterClickListener {
    void onTabSelected(int index);
}
