/*
 * Shrinks and re-saves photos: compressImage decodes the source at a reduced sample size with its
 * longer edge near 960 pixels, then saveBitmap turns it upright from its orientation data and
 * writes it as JPEG at quality 50. Orientation is looked up through ImagePictureUtil, first by
 * findOrientationBySize and then from the file's EXIF tag when that returns -1. The rotated bitmap
 * is recycled once written, and write failures are printed rather than thrown.
 */
package com.main.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitMapsUtil {

    private static int exifOrientation = -1;

    /**
     * 根据拍照图片的角度旋转图片
     *
     * @param imagePath 图片路径
     */
    private static Bitmap rotateBitmapByExif(Context context, Bitmap bitmap, String imagePath) {
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        Matrix m = new Matrix();
        int exifOrientation = ImagePictureUtil.findOrientationBySize(context, imagePath, System.currentTimeMillis());
        // A -1 from the size-based lookup falls back to parsing the EXIF orientation read from the
        // file as an integer.
        if (exifOrientation == -1) exifOrientation = Integer.parseInt(ImagePictureUtil.readExifOrientation(imagePath));
        int angle = 0;
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            // 旋转90度
            angle = 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            // 旋转180度
            angle = 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            // 旋转270度
            angle = 270;
        }
        // Only the 90, 180 and 270 orientation codes rotate; any other value, including mirrored
        // ones, leaves angle at 0.
        m.postRotate(angle);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, m, true);
        return bitmap;
    }

    /**
     * 将过大尺寸的图片按比例缩小
     *
     * @param filePath     文件路径
     * @param maxPixelSize 最大边长
     * @return 等比压缩后的图片
     */
    private static Bitmap decodeSampledBitmap(String filePath, int maxPixelSize) {
        Bitmap bitmap;
        if (StringUtil.isEmpty(filePath)) {
            bitmap = null;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions, so no pixel memory is allocated before
            // the sample size is known.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            float width = options.outWidth;
            float height = options.outHeight;
            int inSampleSize = 1;
            // The longer edge is divided by the limit and truncated: a 3000x4000 image with limit
            // 960 gives 4000/960 = 4, decoding near 750x1000; images within the limit keep 1.
            if (height >= width && height > maxPixelSize) {
                inSampleSize = (int) (height / maxPixelSize);
            } else if (height < width && width > maxPixelSize) {
                inSampleSize = (int) (width / maxPixelSize);
            }
            inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(filePath, options);
            if (bitmap == null) {
                bitmap = null;
            }

        }
        return bitmap;
    }

    /**
     * 保存bitmap到SD卡
     *
     * @param context   上下文
     * @param savePath  保存路径
     * @param b         Bitmap对象
     * @param imagePath 图片路径
     * @param quality   压缩质量
     */
    public static void saveBitmap(Context context, String savePath, final Bitmap b, String imagePath, int quality) {
        if (StringUtil.isEmpty(savePath)) return;
        File f = new File(savePath);
        // 路径为文件夹或Bitmap为空时不保存
        if ((f.exists() && !f.isFile()) || b == null) return;
        OutputStream os = null;
        // Rotation happens before the stream opens, so the rotated copy is what gets compressed
        // and later recycled.
        Bitmap bitmap = rotateBitmapByExif(context, b, imagePath);
        try {
            os = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            os.flush();
            LogUtil.logError("resWidth = " + bitmap.getWidth() + " resHeight = " + bitmap.getHeight());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            FileUtils.closeQuietly(os);
            // Runs even after a write error, freeing the rotated bitmap's pixels.
            recycleBitmap(bitmap);
        }
    }

    /**
     * 压缩图片
     *
     * @param context      上下文
     * @param originalPath 原路径
     * @param savePath     保存路径
     */
    public static void compressImage(Context context, String originalPath, String savePath) {
        if (!StringUtil.isEmpty(savePath) && !StringUtil.isEmpty(originalPath)) {
            int maxPixelSize = 960;
            saveBitmap(context, savePath, decodeSampledBitmap(originalPath, maxPixelSize), originalPath, 50);
        }
    }

    // 释放Bitmap内存
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

}
