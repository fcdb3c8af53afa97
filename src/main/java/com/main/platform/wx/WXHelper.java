/*
 * Sends a plain-text ACTION_SEND intent to a named screen inside WX_PACKAGE, after checking that
 * the package is installed. Both public methods go through share and differ only in the target
 * class name.
 */
package com.main.platform.wx;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.main.util.StringUtil;
import com.main.util.TipsTool;

public class WXHelper {

    public static final String WX_PACKAGE = "com.tencent.mm";

    private Activity activity;

    public WXHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareToWeChat(Context context, String title, String content, String url, String iconUrl) {
        share(context, "com.tencent.mm.ui.tools.ShareImgUI", title, content, url);
    }

    public void shareToMoments(Context context, String title, String content, String url) {
        share(context, "com.tencent.mm.ui.tools.ShareToTimeLineUI", title, content, url);
    }

    private void share(Context context, String className, String title, String content, String url) {
        // Without the check, startActivity would fail with no matching activity; a toast is shown
        // instead.
        if (!isWXInstalled(context)) {
            TipsTool.showToast("未安装微信");
            return;
        }
        // Content "A" and url "B" give "A\nB"; an empty content gives just the url, and if both
        // are empty the text is empty.
        StringBuilder text = new StringBuilder();
        if (!StringUtil.isEmpty(content)) {
            text.append(content).append("\n");
        }
        if (!StringUtil.isEmpty(url)) {
            text.append(url);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        // An explicit component skips the system chooser.
        intent.setComponent(new ComponentName(WX_PACKAGE, className));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(intent);
    }

    private boolean isWXInstalled(Context context) {
        try {
            // A missing package throws NameNotFoundException, which maps to false.
            context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
