/*
 * Read-only friend entry holding an avatar image url and a user name, filled only by parsing.
 */
package com.main.bean;

/**
 * 一个好友
 */
public class MyFriendListBean$FriendItemBean extends BaseBean {
    private String faceImgUrl;
    private String username;

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public String getUsername() {
        return username;
    }
}
