/*
 * Receives the tab index forwarded from the header's embedded FilterView.
 */
package com.main.widget;

public interface HeaderFilterViewView$OnFilterClickListener {
    void onTabSelected(int index);
}
