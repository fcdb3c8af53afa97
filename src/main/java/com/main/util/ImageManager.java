/*
 * Holds a Context given at construction; no code here reads it.
 */
package com.main.util;

import android.content.Context;

public class ImageManager
{
	private Context context;

	public ImageManager(Context context)
	{
		this.context = context;
	}
}
