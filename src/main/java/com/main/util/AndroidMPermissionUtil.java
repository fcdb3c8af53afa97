/*
 * Runtime permission helper for camera and storage. Each public request method first checks every
 * permission in its set. Only if one is denied does it ask the system, through the given Fragment
 * or else through the context cast to Activity. The request methods return true when a request was
 * started and false when everything is already granted, which is the reverse of the checker's
 * meaning. Before asking, the request code and whether no permission needed a rationale are saved
 * in static fields, so they reflect only the most recent call.
 */
package com.main.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * 描述：权限配置
 */
public class AndroidMPermissionUtil {

    private static int requestCode;

    private static boolean rationaleNotNeeded;

    /**
     * The context must be an Activity even when a fragment is given, since noneNeedRationale casts
     * it. The rationale check runs before the system dialog appears, so it reflects the state
     * before this request.
     */
    private static void requestPermissions(Context context, Fragment fragment, String[] permission, int rc) {
        requestCode = rc;
        rationaleNotNeeded = noneNeedRationale(context, permission);
        if (fragment != null) {
            fragment.requestPermissions(permission, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) context, permission, requestCode);
        }
    }

    /**
     * 请求相机和读写SD卡权限
     *
     * @param context 上下文
     * @return 是否有权限 false有，true无
     */
    public static boolean requestCameraPermissions(Context context) {
        return requestCameraPermissions(context, null);
    }

    /**
     * 请求相机和读写SD卡权限
     *
     * @param context 上下文
     * @return 是否有权限 false有，true无
     */
    public static boolean requestCameraPermissions(Context context, Fragment fragment) {
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!checkPermissions(context, permission)) {
            // Code 0x00 marks camera requests, and the result comes back to
            // onRequestPermissionsResult with that code.
            requestPermissions(context, fragment, permission, 0x00);
            return true;
        }
        return false;
    }

    /**
     * 检查权限
     *
     * @param context    上下文
     * @param permission 多个权限
     * @return true有，false无
     */
    private static boolean checkPermissions(Context context, String... permission) {
        // Below API 16 no check is made and all permissions count as granted.
        if (Build.VERSION.SDK_INT >= 16) {
            for (String s : permission) {
                if (ActivityCompat.checkSelfPermission(context, s) == PackageManager.PERMISSION_DENIED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 请求读写SD卡权限
     *
     * @param context 上下文
     * @return 是否有权限 false有，true无
     */
    public static boolean requestStoragePermissions(Context context, Fragment fragment) {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!checkPermissions(context, permission)) {
            requestPermissions(context, fragment, permission, 0x01);
            return true;
        }
        return false;
    }

    /**
     * 判断是否需要authorize dialog
     */
    private static boolean noneNeedRationale(Context context, String[] permission) {
        for (String s : permission) {
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, s)) {
                return false;
            }
        }
        return true;
    }
}
