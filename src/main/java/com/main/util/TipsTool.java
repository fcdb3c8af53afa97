/*
 * Shows toasts through the application context. showToast skips ids of zero or less and empty or
 * null strings. showToastAtBottom shows a long toast offset 20 pixels from the bottom and does no
 * check on the id.
 */
package com.main.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.main.XSApplication;

public class TipsTool {

    public static void showToast(final int id) {
        if (id > 0) {
            Toast.makeText(XSApplication.getContext(), id, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(final String content) {
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(XSApplication.getContext(), content, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToastAtBottom(final int id) {
        Toast toast = Toast.makeText(XSApplication.getContext(), id, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM, 0, 20);
        toast.show();
    }
}
