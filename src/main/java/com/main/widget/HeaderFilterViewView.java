/*
 * List header that wraps a FilterView. addHeader inflates the header, binds filterView, registers
 * this object as the FilterView's tab listener, and then adds the view to the ListView. Tab taps
 * are forwarded unchanged to the listener set here, if there is one. getFilterView returns null
 * until a header has been added.
 */
package com.main.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.main.R;

public class HeaderFilterViewView extends HeaderViewInterface<Object> implements FilterView$OnFilterClickListener {

    private HeaderFilterViewView$OnFilterClickListener filterClickListener;
    FilterView filterView;

    public HeaderFilterViewView(Activity activity) {
        super(activity);
    }

    public void setOnFilterClickListener(HeaderFilterViewView$OnFilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    public FilterView getFilterView() {
        return filterView;
    }

    private void bindFilter(Object object) {
        filterView.setOnFilterClickListener(this);
    }

    @Override
    public void onTabSelected(int position) {
        if (filterClickListener != null)
            filterClickListener.onTabSelected(position);
    }

    @Override
    protected void addHeader(Object data, ListView listView) {
        // Passing listView as the parent with attach set to false gives the root the list's layout
        // params; addHeaderView then does the actual adding.
        View view = inflater.inflate(R.layout.header_filter_view, listView, false);
        ButterKnife.bind(this, view);
        bindFilter(data);
        listView.addHeaderView(view);
    }
}
