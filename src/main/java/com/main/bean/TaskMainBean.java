/*
 * Wraps a list of task entries; null if never filled.
 */
package com.main.bean;

import java.util.List;

/**
 * 任务列表
 */
public class TaskMainBean extends BaseBean {
    private List<HomeListItemBean> list;

    public List<HomeListItemBean> getList() {
        return list;
    }
}
