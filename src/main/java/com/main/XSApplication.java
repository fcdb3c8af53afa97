/*
 * Holds the process-wide application object in a static field set in onCreate, so other code
 * reaches the context, the preference-backed config and the image folder through static calls. The
 * invite and share links are built on demand from the web base url and the stored user's data, and
 * getConfig and getPreferences return the same config object.
 */
package com.main;

import android.app.Application;
import android.content.Context;

import com.main.common.UserInfoManager;
import com.main.http.XSHttpHelper;
import com.main.util.config.IConfig;
import com.main.util.config.PreferenceConfig;

import java.io.File;

public class XSApplication extends Application {

    /**
     * Set only in onCreate; the static accessors return null before the framework has created the
     * application.
     */
    private static XSApplication instance;

    private IConfig config;

    private String noticeAddress;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        config = new PreferenceConfig(this, "config");
    }

    public static XSApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * 图片保存目录
     */
    public static File getImageDir() {
        File dir = new File(instance.getFilesDir(), "images");
        dir.mkdirs();
        return dir;
    }

    public IConfig getConfig() {
        return config;
    }

    public IConfig getPreferences() {
        return config;
    }

    public void setNoticeAddress(String noticeAddress) {
        this.noticeAddress = noticeAddress;
    }

    public String getInviteUrl() {
        // Loads the stored user on every call, so the link carries the current recommend code.
        return XSHttpHelper.WEB_URL + "tasks/invite?recommandCode=" + UserInfoManager.getInstance().loadUserInfo().getSendRecommandCode();
    }

    public String getShareUrl() {
        return XSHttpHelper.WEB_URL + "tasks/share?uId=" + UserInfoManager.getInstance().getUid();
    }
}
