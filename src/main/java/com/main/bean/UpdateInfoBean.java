/*
 * Wraps the newest package info; getApkInfo is null if never filled.
 */
package com.main.bean;

/**
 * 版本更新信息
 */
public class UpdateInfoBean extends BaseBean {
    private UpdateInfoBean$ApkInfoBean apkInfo;

    public UpdateInfoBean$ApkInfoBean getApkInfo() {
        return apkInfo;
    }
}
