/*
 * The page size stays 10; only classes in this package, such as BaseListFragment, can move the
 * index.
 */
package com.main.fragment;

/**
 * 分页信息，页码从1开始
 */
public class BaseListFragment$Page {
    private int pageIndex = 1;
    private int pageSize = 10;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
