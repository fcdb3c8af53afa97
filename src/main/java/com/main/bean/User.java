/*
 * Write-only profile: setters fill the fields, and toString turns the whole object, inherited
 * message included, into JSON with a new Gson on each call.
 */
package com.main.bean;

import com.google.gson.Gson;

/**
 * 提交保存的用户资料，toString()为其JSON
 */
public class User extends BaseBean {
    private int uid;
    private String username;
    private String usergender;
    private String userBirthday;
    private String userProvince;
    private String userCity;
    private String userArea;
    private String weChatNum;
    private String qqNum;

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsergender(String usergender) {
        this.usergender = usergender;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserProvince(String userProvince) {
        this.userProvince = userProvince;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserArea(String userArea) {
        this.userArea = userArea;
    }

    public void setWeChatNum(String weChatNum) {
        this.weChatNum = weChatNum;
    }

    public void setQqNum(String qqNum) {
        this.qqNum = qqNum;
    }

    @Override
    public String toString() {
        // Gson skips null fields by default, so unset strings are left out while the int uid
        // always appears; after only setUid(5) the result is {"uid":5}.
        return new Gson().toJson(this);
    }
}
