/*
 * Each start runs one download tied to its start id and stops that id when the download succeeds
 * or fails. On success the saved file goes to the system installer through a FileProvider uri.
 */
package com.main.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;
import com.main.util.StringUtil;
import com.main.util.TipsTool;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/***
 * 下载新版本apk并打开安装
 */
public class UpdateService extends Service {

    public static final String DOWNLOAD_URL = "DOWNLOAD_URL";

    private static final String APK_NAME = "update.apk";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or a missing extra ends this start at once.
        String url = intent == null ? null : intent.getStringExtra(DOWNLOAD_URL);
        if (StringUtil.isEmpty(url)) {
            stopSelf(startId);
            // Not sticky, so the system won't restart the service with a null intent after killing
            // it.
            return START_NOT_STICKY;
        }
        TipsTool.showToast("正在下载新版本");
        // Downloads land in the app's external files directory as update.apk.
        File dir = getExternalFilesDir(null);
        OkHttpUtils.get(url).execute(new FileCallback(dir.getAbsolutePath(), APK_NAME) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                install(file);
                // Stopping by start id leaves the service running if a newer start has arrived
                // since.
                stopSelf(startId);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                TipsTool.showToast("下载失败");
                stopSelf(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match the FileProvider this app declares.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service, and the read grant lets the
        // installer open the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
