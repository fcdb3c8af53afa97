/*
 * Bundles the task list, the ad list and a single notice of one reply; each getter returns null if
 * that part was never filled.
 */
package com.main.bean;

import java.util.List;

/**
 * 首页数据：任务列表、广告和公告
 */
public class HomeAllDataBean extends BaseBean {
    private List<HomeListItemBean> list;
    private List<HomeAllDataBean$AdBean> ad;
    private HomeAllDataBean$NoticeBean notice;

    public List<HomeListItemBean> getList() {
        return list;
    }

    public List<HomeAllDataBean$AdBean> getAd() {
        return ad;
    }

    public HomeAllDataBean$NoticeBean getNotice() {
        return notice;
    }
}
