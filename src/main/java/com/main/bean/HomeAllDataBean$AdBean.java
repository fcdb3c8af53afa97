/*
 * Read-only ad entry holding an image path and strategyUrl, filled only by parsing and possibly
 * null.
 */
package com.main.bean;

/**
 * 首页广告
 */
public class HomeAllDataBean$AdBean extends BaseBean {
    private String adimgpath;
    private String strategyUrl;

    public String getAdimgpath() {
        return adimgpath;
    }

    public String getStrategyUrl() {
        return strategyUrl;
    }
}
