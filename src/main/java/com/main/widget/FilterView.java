/*
 * Drop-down filter bar with a header row of tabs, a list panel that slides down under the header,
 * and a mask behind the panel. Tapping a tab header only reports its index to the
 * OnFilterClickListener. selectTab is what restyles the tabs, loads the lists for that tab and
 * slides the panel in if it is closed. Picking a row records the choice, closes the panel through
 * hide, and then notifies the matching item listener. setData must come before selectTab, because
 * the lists come from filterData and the sort and filter tabs read colors through the activity.
 */
package com.main.widget;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.adapter.FilterLeftAdapter;
import com.main.adapter.FilterOneAdapter;
import com.main.adapter.FilterRightAdapter;
import com.main.bean.FilterEntity;
import com.main.bean.FilterTwoEntity;
import com.main.util.FilterData;
import com.main.R;

public class FilterView extends LinearLayout implements View.OnClickListener {

    /**
     * Length in milliseconds of both the slide-in and the slide-out animation.
     */
    private static final int SHOW_HIDE_DURATION = 200;

    // 左侧类别列表
    ListView leftListView;
    // 右侧类别列表
    ListView rightListView;

    Context context;

    // 排序文字
    TextView sortText;
    // 排序箭头
    ImageView sortArrow;
    // 包含排序组件的总LinearLayout
    LinearLayout sortLayout;

    // 筛选文字
    TextView filterText;
    // 筛选箭头
    ImageView filterArrow;
    // 包含筛选组件的总LinearLayout
    LinearLayout filterLayout;

    // 列表内容区域容器
    LinearLayout contentListView;
    // 背景遮罩
    View maskBg;

    LinearLayout headLayout;

    // 分类适配器
    FilterLeftAdapter leftAdapter;
    // 排序适配器
    FilterOneAdapter sortAdapter;
    // 筛选适配器
    FilterOneAdapter filterAdapter;
    // 分类2级列表适配器
    FilterRightAdapter rightAdapter;

    // 分类点击
    FilterView$OnItemCategoryClickListener categoryListener;
    // 排序点击
    FilterView$OnItemSortClickListener sortListener;
    // 筛选点击
    FilterView$OnItemFilterClickListener filterListener;
    // 点击tab的回调
    private FilterView$OnFilterClickListener filterClickListener;

    FilterData filterData;

    /**
     * The last picks. A non-null selectedCategory is reused each time the category tab is shown
     * again.
     */
    FilterTwoEntity selectedCategory;
    FilterEntity selectedSort;
    FilterEntity selectedFilter;

    // 是否开启吸顶
    private boolean stickyTop = false;

    // 分类列表高度，用于切换显示隐藏时的动画高度
    int contentHeight;
    // 内容显示状态
    private boolean contentShown = false;

    /**
     * Set only by setData. showSort and showFilter dereference it, so calling them before setData
     * throws a NullPointerException.
     */
    private Activity activity;

    // 选中tab
    private int selectedTab = -1;

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates view_filter into this layout itself and binds the fields, then hides the panel and
     * sets listeners. Bind must come first, because those two steps use the bound fields.
     */
    private void init(final Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_filter, this);
        ButterKnife.bind(this, view);
        initState();

        // 默认隐藏背景
        hideMaskAndContent();
        // 设置监听器
        setListeners();
    }

    private void initState() {
    }

    /**
     * 默认时隐藏背景以及列表内容
     */
    private void hideMaskAndContent() {
        maskBg.setVisibility(View.GONE);
        contentListView.setVisibility(View.GONE);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        sortLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        maskBg.setOnClickListener(this);
        // 添加列表的触摸事件
        contentListView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on the container that no child list handles are consumed here, so they
                // do not fall through to the mask or the views underneath.
                return true;
            }
        });
    }

    /**
     * Shows both lists: categories on the left and the entries of selectedCategory on the right.
     * With no earlier pick, the first category is used, so getTwoFilters must not be empty. Both
     * adapters are rebuilt on every call.
     */
    private void showCategory() {
        leftListView.setVisibility(VISIBLE);
        rightListView.setVisibility(VISIBLE);

        if (selectedCategory == null) {
            selectedCategory = filterData.getTwoFilters().get(0);
        }

        leftAdapter = new FilterLeftAdapter(context, filterData.getTwoFilters());
        leftListView.setAdapter(leftAdapter);
        leftAdapter.selectItem(selectedCategory);
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a category rebuilds the right list for that category. It also replaces
                // the right-list click handler set further down with one that does the same thing.
                selectedCategory = filterData.getTwoFilters().get(position);
                leftAdapter.selectItem(selectedCategory);

                rightAdapter = new FilterRightAdapter(context, selectedCategory.getList());
                rightListView.setAdapter(rightAdapter);
                rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The chosen entry is stored on the category object, so it stays with that
                        // category when the tab is opened again. hide runs before the listener is
                        // called.
                        selectedCategory.setSelectedFilterEntity(selectedCategory.getList().get(position));
                        rightAdapter.selectItem(selectedCategory.getSelectedFilterEntity());
                        hide();
                        if (categoryListener != null)
                            categoryListener.onCategorySelected(selectedCategory);
                    }
                });
            }
        });

        if (selectedCategory.getSelectedFilterEntity() != null) {
            rightAdapter = new FilterRightAdapter(context, selectedCategory.getList());
        } else {
            rightAdapter = new FilterRightAdapter(context, selectedCategory.getList());
        }
        // The right list starts with the entries of the current category. This handler lasts until
        // the left list or another tab sets its own.
        rightListView.setAdapter(rightAdapter);
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedCategory.setSelectedFilterEntity(selectedCategory.getList().get(position));
                rightAdapter.selectItem(selectedCategory.getSelectedFilterEntity());
                hide();
                if (categoryListener != null)
                    categoryListener.onCategorySelected(selectedCategory);
            }
        });
    }

    /**
     * Highlights the sort tab and hides the left list, then fills the right list with the flat
     * sort options. A fresh adapter is built on every call.
     */
    private void showSort() {
        // Reads the color through activity rather than context, so setData must have run first.
        sortText.setTextColor(activity.getResources().getColor(R.color.filter_tab_selected));
        sortArrow.setImageResource(R.mipmap.ic_filter_arrow_selected);
        leftListView.setVisibility(GONE);
        rightListView.setVisibility(VISIBLE);
        sortAdapter = new FilterOneAdapter(context, filterData.getFilters());
        rightListView.setAdapter(sortAdapter);

        // Replaces whatever item-click handler the right list had from the tab shown before.
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSort = filterData.getFilters().get(position);
                sortAdapter.selectItem(selectedSort);
                hide();
                if (sortListener != null)
                    sortListener.onSortSelected(selectedSort);
            }
        });
    }

    /**
     * Works the same way as showSort, but for the filter tab: it lists getSubFilters and stores
     * the pick in selectedFilter.
     */
    private void showFilter() {
        filterText.setTextColor(activity.getResources().getColor(R.color.filter_tab_selected));
        filterArrow.setImageResource(R.mipmap.ic_filter_arrow_selected);
        leftListView.setVisibility(GONE);
        rightListView.setVisibility(VISIBLE);
        filterAdapter = new FilterOneAdapter(context, filterData.getSubFilters());
        rightListView.setAdapter(filterAdapter);

        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedFilter = filterData.getSubFilters().get(position);
                filterAdapter.selectItem(selectedFilter);
                hide();
                if (filterListener != null)
                    filterListener.onFilterSelected(selectedFilter);
            }
        });
    }

    /**
     * Sets the flag and makes the mask and the list visible at once. The list's height is not
     * known until the next layout pass, because the list was GONE until now.
     */
    private void show() {
        contentShown = true;
        maskBg.setVisibility(VISIBLE);
        contentListView.setVisibility(VISIBLE);
        // A one-shot layout listener measures the height and then animates translationY from minus
        // that height to 0. With a height of 600 px, the list slides from -600 to 0 over 200 ms.
        // The listener is removed first so that later layouts do not restart the animation.
        contentListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // remove listener
                contentListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Kept so that hide can slide the list back up by the same distance.
                contentHeight = contentListView.getHeight();
                ObjectAnimator.ofFloat(contentListView, "translationY", -contentHeight, 0).setDuration(SHOW_HIDE_DURATION).start();
            }
        });
    }

    /**
     * Uses context rather than activity, so this works before setData.
     */
    public void resetTabs() {
        sortText.setTextColor(context.getResources().getColor(R.color.filter_tab_normal));
        sortArrow.setImageResource(R.mipmap.ic_filter_arrow_normal);
        filterText.setTextColor(context.getResources().getColor(R.color.filter_tab_normal));
        filterArrow.setImageResource(R.mipmap.ic_filter_arrow_normal);
    }

    /**
     * Index 0 shows categories, 1 shows sort and 2 shows filter. Any other value only resets the
     * tabs.
     */
    public void selectTab(int index) {
        resetTabs();
        switch (index) {
            case 0:
                showCategory();
                break;
            case 1:
                showSort();
                break;
            case 2:
                showFilter();
                break;
            default:
                break;
        }
        // When the panel is already open, the lists are swapped in place and the slide-in does not
        // run again.
        if (!contentShown) show();
    }

    public void setData(Activity activity, FilterData filterData) {
        this.activity = activity;
        this.filterData = filterData;
    }

    /**
     * Hides the mask at once and slides the list up by contentHeight; the list container itself
     * stays VISIBLE and is only moved. If hide runs before show has measured the list,
     * contentHeight is 0 and the list does not move.
     */
    public void hide() {
        contentShown = false;
        resetTabs();
        maskBg.setVisibility(GONE);
        ObjectAnimator.ofFloat(contentListView, "translationY", 0, -contentHeight).setDuration(SHOW_HIDE_DURATION).start();
    }

    /**
     * Tab taps only record the tab and report it, so here selectedTab is only ever 1 or 2. Opening
     * the panel is left to whoever calls selectTab. A tap on the mask closes the panel.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sort:
                selectedTab = 1;
                if (filterClickListener != null) {
                    filterClickListener.onTabSelected(selectedTab);
                }
                break;
            case R.id.ll_filter:
                selectedTab = 2;
                if (filterClickListener != null) {
                    filterClickListener.onTabSelected(selectedTab);
                }
                break;
            case R.id.view_mask_bg:
                hide();
                break;
            default:
                break;
        }
    }

    public void setOnFilterClickListener(FilterView$OnFilterClickListener filterClickListener) {
        this.filterClickListener = filterClickListener;
    }

    public void setOnItemCategoryClickListener(FilterView$OnItemCategoryClickListener listener) {
        this.categoryListener = listener;
    }

    public void setOnItemFilterClickListener(FilterView$OnItemFilterClickListener listener) {
        this.filterListener = listener;
    }

    public void setOnItemSortClickListener(FilterView$OnItemSortClickListener listener) {
        this.sortListener = listener;
    }

    public void setStickyTop(boolean stick) {
        this.stickyTop = stick;
    }
}
