/*
 * Static helpers around external storage and streams; none keeps state beyond the imageDir path
 * fixed at class load. Failures are caught and turned into false results or printed traces instead
 * of being thrown. Gallery saving and downloading both build their folder under the external
 * storage root and create it when absent. Downloading then hands off to OkHttpUtils and returns
 * before any bytes arrive.
 */
package com.main.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.FileCallback;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * Evaluated once at class load, so it keeps the storage root seen at that time.
     */
    public static final String imageDir = Environment.getExternalStorageDirectory() + File.separator + "msimgs" + File.separator;

    /**
     * 关闭IO
     */
    public static void closeQuietly(Closeable io) {
        if (io != null) {
            try {
                // Close failures are dropped, so callers' finally blocks do not need their own
                // try.
                io.close();
            } catch (IOException e) {
            }
        }
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * 保存Bitmap到相册
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bmp, String filePath, String fileName) {
        boolean result = false;
        String path = "";
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            // When storage is not mounted, path stays empty, and the folder and file are resolved
            // from an empty prefix.
            path = Environment.getExternalStorageDirectory() + File.separator + filePath + File.separator;
        }
        File msdir = new File(path);
        if (!msdir.exists()) {
            LogUtil.logTagged("fileUtil", "--------------------msdirs");
            msdir.mkdirs();
        }
        LogUtil.logTagged("fileUtil", path + fileName);

        File file = new File(path + fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // A full-quality JPEG is written and the stream closed before MediaStore copies the
            // file into the gallery. A FileNotFoundException from that insert is only printed, and
            // the method still returns true.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            try {
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The scan broadcast asks the media scanner to index the saved file at its path.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 在目录下创建.nomedia文件
     */
    public static boolean createNoMediaFile(File fileDir) {
        boolean result = false;
        try {
            File file = new File(fileDir, ".nomedia");
            if (!file.exists()) {
                // Returns the createNewFile outcome when the file is absent, true when it already
                // exists, and false if an exception is thrown.
                return file.createNewFile();
            }
            result = true;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 功能 判断文件是否存在
     */
    public static boolean isFileExists(String filepath) {
        // Null or empty paths count as missing.
        return !(TextUtils.isEmpty(filepath) || !(new File(filepath)).exists());
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(String filepath) {
        boolean result = false;
        SecurityManager checker = new SecurityManager();
        if (!TextUtils.isEmpty(filepath)) {

            File f = new File(filepath);
            checker.checkDelete(f.toString());
            // Only existing regular files are deleted; directories and missing paths return false.
            if (f.exists() && f.isFile()) {
                try {
                    result = f.delete();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }


    /**
     * 下载文件至本地文件夹
     */
    public static void downloadFile(String url) {
        String path = "";
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            path = Environment.getExternalStorageDirectory() + File.separator + "msimgs" + File.separator;
        }
        File msdir = new File(path);
        if (!msdir.exists()) {
            LogUtil.logTagged("fileUtil", "--------------------msdirs");
            msdir.mkdirs();
        }
        // The file keeps the last segment of the URL: a URL ending in /img/a.jpg saves as a.jpg.
        String[] names = url.split("/");
        OkHttpUtils
                .get(url)
                .execute(new FileCallback(path, names[names.length - 1]) {
                    // Nothing happens on success; the file is simply left in the folder.
                    @Override
                    public void onSuccess(File f, Call call, Response response) {

                    }
                });
    }


}
