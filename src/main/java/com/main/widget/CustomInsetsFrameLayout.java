/*
 * On KitKat and later, fitSystemWindows copies the left, top and right values of the incoming
 * insets into a four-slot array and zeroes them before the frame's normal handling. Any padding
 * that super derives from the Rect therefore uses zero on those sides. Callers read the saved
 * values through getInsets.
 */
package com.main.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 记录系统窗口的左、上、右insets并将其清零的FrameLayout
 */
public final class CustomInsetsFrameLayout extends FrameLayout {

    /**
     * Slots 0 to 2 hold left, top and right. Slot 3 is never written and stays 0, and below KitKat
     * all four slots stay 0.
     */
    private int[] insets = new int[4];

    public CustomInsetsFrameLayout(Context context) {
        super(context);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final boolean fitSystemWindows(Rect insets) {
        // KITKAT及以上保存左、上、右的insets并清零
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.insets[0] = insets.left;
            this.insets[1] = insets.top;
            this.insets[2] = insets.right;

            // This changes the caller's Rect itself, so super and anything that reads the Rect
            // afterwards see zero on these three sides.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    /**
     * 获取fitSystemWindows中记录的insets，仅在API >= KITKAT时会被赋值
     */
    public final int[] getInsets() {
        // The same array is returned on every call, so callers see later updates, and any write
        // they make changes the stored values.
        return this.insets;
    }
}
