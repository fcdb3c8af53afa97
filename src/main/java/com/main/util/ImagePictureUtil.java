/*
 * Builds the intents for picking, cropping and capturing images, and works out where a captured
 * image ended up. A caller makes a camera intent with an output path, and after the result returns
 * it passes both intents to retrievePath. retrievePath prefers the result's data URI and falls
 * back to the output URI stored in the camera intent. New files get timestamped names in the
 * application image directory, and orientation can be read from MediaStore or from EXIF.
 */
package com.main.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.main.XSApplication;

import java.io.File;
import java.io.IOException;

public class ImagePictureUtil {
    @SuppressLint("InlinedApi")
    public static int findOrientationBySize(Context context,String path, long takenTime) {
        ContentResolver cr= context.getContentResolver();
        // A missing file has length 0, so it would only match rows whose size is 0.
        long size = new File(path).length();
        final Cursor cursor=cr.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.SIZE},
                MediaStore.Images.Media.DATE_ADDED + ">=?",
                new String[]{String.valueOf(takenTime/1000-1)},
                MediaStore.Images.Media.DATE_ADDED +" DESC");
        if (cursor!=null) {
            int ret = -1;
            while (cursor.moveToNext()) {
                // Column 1 is SIZE and column 0 is ORIENTATION, as set by the projection order.
                if (cursor.getLong(1) == size) {
                    ret = cursor.getInt(0);
                    break;
                }
            }
            cursor.close();
            return ret;
        }
        return -1;
    }

    public static Intent createImagePickerIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }
    
    public static Intent createCropIntent(Uri uri, int aspectX, int aspectY, int w, int h, File output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", w);
        intent.putExtra("outputY", h);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        // The result is written to the EXTRA_OUTPUT file instead of coming back as bitmap data in
        // the intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        return intent;
    }
    
    public static Intent createCropIntentForPath(Uri uri, int aspectX, int aspectY, int w, int h, String output) {
        // Only null gets a new timestamped path; an empty string goes to new File as it is, unlike
        // createCameraIntent.
        String newOutput = null == output? createImageFilePath() : output;
        return createCropIntent(uri, aspectX, aspectY, w, h, new File(newOutput));
    }
    
    public static Intent createCameraIntent(String outputPath) {
        String output = StringUtil.isEmpty(outputPath)? createImageFilePath() : outputPath;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toFileUri(output));
        return intent;
    }

    /**
     * Returns the data URI's path only when that file exists. Otherwise, for a file-scheme output
     * URI, it uses the path from the capture intent. If neither step sets a new value, it can
     * return the unverified data path or null; a missing fallback file is only logged.
     */
    public static String retrievePath(Context context, Intent makePictureIntent, Intent data) {
        String ret = null;
        try {
            if (null != data) {
                Uri uri = data.getData();
                ret = uri == null? null : ContentUtil.getPathFromUri(context, uri);
                if (FileUtils.isFileExists(ret)) {
                    return ret;
                }
                LogUtil.log(String.format("retrievePath failed from dataIntent:%s, extras:%s", data, data.getExtras()));
            }
            // fall back to the output location requested by the capture intent
            if (null != makePictureIntent) {
                Uri uri = (Uri) makePictureIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                String schema = uri == null ? null : uri.getScheme();
                // Content URIs are skipped because only file URIs carry a usable filesystem path.
                if (null != schema && schema.startsWith("file")) {
                    ret = uri.getPath();
                }
                if (!StringUtil.isEmpty(ret)) {
                    File f = new File(ret);
                    if (!f.exists() || !f.isFile()) {
                        LogUtil.log(String.format("retrievePath file not found from sourceIntent path:%s", ret));
                    }
                }
            }
            return ret;
        } finally {
            // Runs on every return, so each result is logged once.
            LogUtil.log("retrievePath(" + makePictureIntent + "," + data + ") ret: " + ret);
        }
    }

    public static String saveImageToTemp(final Context context, final String sourcePath) {
    	// The new path is returned after saveBitmap comes back.
    	final String tempPath= createImageFilePath();
    	saveBitmap(context, sourcePath, tempPath);
    	return tempPath;
    }

    public static void saveBitmap(final Context context, final String sourcePath, final String destPath) {
    	BitMapsUtil.compressImage(context, sourcePath, destPath);
    }

    public static String createImageFilePath() {
        // Two calls in the same millisecond produce the same file name.
        return XSApplication.getImageDir().getPath() +"/"+ System.currentTimeMillis() +".jpg";
    }

    public static String readExifOrientation(String path) {
        try {
            ExifInterface inf = new ExifInterface(path);
            return inf.getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException e) {
            // Null comes back on IOException, and also when the file has no orientation tag.
            return null;
        }
    }

    private static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
