/*
 * Read-only data on the newest package: a numeric versionCode, versionName text, a description and
 * apkdownloadurl, all filled only by parsing.
 */
package com.main.bean;

/**
 * 最新版本的安装包信息
 */
public class UpdateInfoBean$ApkInfoBean extends BaseBean {
    private int versionCode;
    private String versionName;
    private String description; //更新内容，以;分隔
    private String apkdownloadurl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getApkdownloadurl() {
        return apkdownloadurl;
    }
}
