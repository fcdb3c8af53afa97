/*
 * Read-only notice holding its content text and an address, filled only by parsing.
 */
package com.main.bean;

/**
 * 首页公告
 */
public class HomeAllDataBean$NoticeBean extends BaseBean {
    private String content;
    private String address;

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }
}
