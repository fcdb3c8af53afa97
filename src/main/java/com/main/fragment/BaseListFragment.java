/*
 * Drives a paged list. onCreateView wires the list, adapter and refresh layout, then asks for page
 * 1. Pulling to refresh resets to page 1, and scrolling to the last row asks for the next page.
 * Subclasses load in requestData, feed results through updateData and must call stopRefreshing or
 * showError, or the loading flag blocks every later load.
 */
package com.main.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.main.R;
import com.main.adapter.ListBaseAdapter;
import com.main.widget.ComeUpWithBetterNameSwipeRefreshLayout;

import java.util.List;

/**
 * A pull-to-refresh list that loads the next page when scrolled to its end.
 */
public abstract class BaseListFragment extends XSBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener {

    protected ListView listView;
    protected ListBaseAdapter adapter;
    protected ComeUpWithBetterNameSwipeRefreshLayout refreshLayout;
    protected BaseListFragment$Page page = new BaseListFragment$Page();
    /**
     * Set before every requestData call and cleared only by stopRefreshing or showError, so
     * requests never overlap.
     */
    private boolean loading;
    /**
     * Turns false once a page comes back shorter than the page size.
     */
    private boolean hasMore = true;

    protected abstract ListBaseAdapter createAdapter();

    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        // The adapter must exist before setupViews and setAdapter use it.
        adapter = createAdapter();
        setupViews();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        refreshLayout.setOnRefreshListener(this);
        loading = true;
        requestData();
        return view;
    }

    protected void initView(View view) {
        refreshLayout = (ComeUpWithBetterNameSwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        listView = (ListView) view.findViewById(R.id.common_list);
    }

    protected void setupViews() {
    }

    protected void requestData() {
    }

    @Override
    public void onRefresh() {
        page.setPageIndex(1);
        loading = true;
        requestData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // With 10 rows, first visible 6 and 4 visible, 6 + 4 reaches 10 and page 2 is requested;
        // an empty list never triggers it.
        if (!loading && hasMore && adapter.getState() != ListBaseAdapter.STATE_NO_MORE && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            page.setPageIndex(page.getPageIndex() + 1);
            loading = true;
            requestData();
        }
    }

    protected void updateData(List list) {
        if (page.getPageIndex() == 1) {
            // Page 1 is a fresh load, so old rows are dropped first.
            adapter.clear();
        }
        if (list != null) {
            adapter.addData(list);
        }
        // With page size 10, a page of 7 rows or a null list ends paging; exactly 10 keeps it on,
        // so one more request may come back empty.
        hasMore = list != null && list.size() >= page.getPageSize();
    }

    protected void stopRefreshing() {
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        loading = false;
    }
}
