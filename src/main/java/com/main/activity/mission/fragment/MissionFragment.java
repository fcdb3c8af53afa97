/*
 * Lists tasks with a sort and a type filter. setupViews builds the filter header, picking a sort
 * or a type stores its value and refreshes, and requestData sends the current page plus both
 * values. Loaded rows go to the list adapter, a one-time guide points at the first row, and
 * tapping a row opens the task detail screen.
 */
package com.main.activity.mission.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.blog.www.guideview.GuideBuilder;
import com.main.XSApplication;
import com.main.activity.other.TaskDetailActivity;
import com.main.adapter.ListBaseAdapter;
import com.main.adapter.MissionListAdapter;
import com.main.bean.FilterEntity;
import com.main.bean.HomeListItemBean;
import com.main.bean.TaskMainBean;
import com.main.component.DetailComponent;
import com.main.component.MutiComponent;
import com.main.fragment.BaseListFragment;
import com.main.fragment.XSBaseFragment$MethodCallBack;
import com.main.http.XSHttpHelper;
import com.main.util.FilterData;
import com.main.util.ModelUtil;
import com.main.widget.FilterView;
import com.main.widget.FilterView$OnItemFilterClickListener;
import com.main.widget.FilterView$OnItemSortClickListener;
import com.main.widget.HeaderFilterViewView;
import com.main.widget.HeaderFilterViewView$OnFilterClickListener;

public class MissionFragment extends BaseListFragment implements HeaderFilterViewView$OnFilterClickListener,
        FilterView$OnItemSortClickListener, FilterView$OnItemFilterClickListener {

    /**
     * Config key whose value stays true until the guide has been shown once.
     */
    private static final String GUIDE_FIRST_TIME = "MissionGuideFirstTime";

    private FilterView filterView;
    /**
     * Values parsed from the chosen filter entries; both stay 0 until the user picks one and are
     * sent with every page request.
     */
    private int sortType;
    private int taskType;

    @Override
    protected ListBaseAdapter createAdapter() {
        return new MissionListAdapter(getActivity());
    }

    @Override
    protected void setupViews() {
        FilterData filterData = new FilterData();
        filterData.setFilters(ModelUtil.getSortFilters());
        filterData.setSubFilters(ModelUtil.getTypeFilters());
        HeaderFilterViewView headerView = new HeaderFilterViewView(getActivity());
        headerView.setData(filterData, listView);
        headerView.setOnFilterClickListener(this);
        // The header's own filter view gets the same data and the sort and type listeners, so
        // choices made there update the fields above.
        filterView = headerView.getFilterView();
        filterView.setData(getActivity(), filterData);
        filterView.setOnItemSortClickListener(this);
        filterView.setOnItemFilterClickListener(this);
    }

    @Override
    protected void requestData() {
        super.requestData();
        XSHttpHelper.fetchTaskList(getActivity(), new XSBaseFragment$MethodCallBack(this, getActivity(), TaskMainBean.class, true),
                page.getPageIndex(), page.getPageSize(), sortType, taskType);
    }

    @Override
    public void onDataLoaded(Object data, String url) {
        super.onDataLoaded(data, url);
        stopRefreshing();
        updateData(((TaskMainBean) data).getList());
        // Posted so it runs after the list has laid out the new rows; before that, getChildAt
        // would find no row.
        listView.post(new Runnable() {
            @Override
            public void run() {
                showGuide();
            }
        });
    }

    private void showGuide() {
        // The first child after the header views is the first task row. With an empty list it is
        // null, the flag stays set and the guide waits for a later load.
        View row = listView.getChildAt(listView.getHeaderViewsCount());
        if (row == null || !XSApplication.getInstance().getConfig().getBoolean(GUIDE_FIRST_TIME, true)) {
            return;
        }
        // The flag is written before the guide is built, so the guide shows at most once per
        // stored config.
        XSApplication.getInstance().getConfig().putBoolean(GUIDE_FIRST_TIME, false);
        new GuideBuilder().setTargetView(row)
                .addComponent(new MutiComponent())
                .addComponent(new DetailComponent())
                .createGuide()
                .show(getActivity());
    }

    @Override
    public void showError(String message) {
        super.showError(message);
        stopRefreshing();
    }

    @Override
    public void onTabSelected(int index) {
        filterView.selectTab(index);
    }

    @Override
    public void onSortSelected(FilterEntity entity) {
        // The entry's value must be an integer string; a non-numeric one throws
        // NumberFormatException.
        sortType = Integer.parseInt(entity.getValue());
        onRefresh();
    }

    @Override
    public void onFilterSelected(FilterEntity entity) {
        taskType = Integer.parseInt(entity.getValue());
        onRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // List positions include the header rows, so they are shifted back; e.g. with one header,
        // tapping position 1 reads adapter item 0.
        HomeListItemBean bean = (HomeListItemBean) adapter.getItem(position - listView.getHeaderViewsCount());
        if (bean != null) {
            TaskDetailActivity.start(getActivity(), bean.getTaskid(), bean.getTaskType(), bean.getTaskInfoUrl());
        }
    }
}
