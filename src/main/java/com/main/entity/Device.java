/*
 * Static helpers: one hides the soft keyboard for the window holding a given view, the other reads
 * the screen width in pixels from the application's display metrics.
 */
package com.main.entity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.main.XSApplication;

public class Device {

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static float getScreenWidth() {
        return XSApplication.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
