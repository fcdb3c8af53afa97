/*
 * LinearLayout whose onInterceptTouchEvent always returns false, so it never takes a gesture away
 * from its children. Touches reach its own onTouchEvent only when no child consumes them.
 */
package com.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class TestLinearLayout extends LinearLayout {

    public TestLinearLayout(Context context) {
        super(context);
        init();
    }

    public TestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TestLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
