/*
 * Reads this app's own version code and name from the PackageManager, and falls back to 0 or an
 * empty string when the lookup fails.
 */
package com.main.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.content.pm.PackageInfoCompat;

public class PackageUtil {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The long version code is narrowed to int, so only its low 32 bits survive.
        return info == null ? 0 : (int) PackageInfoCompat.getLongVersionCode(info);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
