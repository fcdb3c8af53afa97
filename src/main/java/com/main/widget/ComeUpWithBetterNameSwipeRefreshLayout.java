/*
 * Swipe-to-refresh container whose touch interception follows the acceptEvents flag. While the
 * flag is false, every touch is claimed by this layout instead of going to its children. The flag
 * is set on attach, cleared on detach, and can be changed with setAcceptEvents.
 */
package com.main.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ComeUpWithBetterNameSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean acceptEvents;

    public ComeUpWithBetterNameSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ComeUpWithBetterNameSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching always turns the flag back on, so a setAcceptEvents(false) made before attach
        // has no lasting effect.
        acceptEvents = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        acceptEvents = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (acceptEvents) {
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning true takes the gesture from the children, and the rest of its events go to
            // onTouchEvent below.
            return true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Exceptions from the parent's touch handling are swallowed and the event counts as consumed.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * This holds only until the next attach or detach, because both of those overwrite the flag.
     */
    public void setAcceptEvents(boolean acceptEvents) {
        this.acceptEvents = acceptEvents;
    }
}
