/*
 * Loads an image URL into an ImageView with Glide, center-cropped, with the request tied to the
 * given context.
 */
package com.main.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 网络图片加载工具类
 */
public class XSImageLoader {

	public static void loadImage(final Context context, final String url, final ImageView target) {
		Glide.with(context).load(url).centerCrop().into(target);
	}
}
