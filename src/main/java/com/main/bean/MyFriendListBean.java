/*
 * Wraps the friend entries; getList is null if never filled.
 */
package com.main.bean;

import java.util.List;

/**
 * 好友列表
 */
public class MyFriendListBean extends BaseBean {
    private List<MyFriendListBean$FriendItemBean> list;

    public List<MyFriendListBean$FriendItemBean> getList() {
        return list;
    }
}
