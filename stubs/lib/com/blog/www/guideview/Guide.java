// Stands in for com.blog.www.guideview.Guide: a dimmed full-screen overlay on the activity's decor view
// that places each Component's view beside the target view and goes away on a tap.
// Component: getAnchor() (1 left, 2 top, 3 right, 4 bottom, 5 over the target), getFitPosition()
// along that side (16 start, 32 center, 48 end), getXOffset() and getYOffset() in dp.
package com.blog.www.guideview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class Guide {

    private final View targetView;
    private final List<Component> components;
    private ViewGroup overlay;

    Guide(View targetView, List<Component> components) {
        this.targetView = targetView;
        this.components = components;
    }

    public void show(Activity activity) {
        overlay = new FrameLayout(activity) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                int[] target = new int[2];
                int[] self = new int[2];
                targetView.getLocationInWindow(target);
                getLocationInWindow(self);
                int tx = target[0] - self[0], ty = target[1] - self[1];
                int tw = targetView.getWidth(), th = targetView.getHeight();
                float density = getResources().getDisplayMetrics().density;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    Component c = components.get(i);
                    int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                    boolean side = c.getAnchor() == 1 || c.getAnchor() == 3;
                    int free = side ? th - h : tw - w;
                    int shift = c.getFitPosition() == 16 ? 0 : c.getFitPosition() == 48 ? free : free / 2;
                    int x = c.getAnchor() == 1 ? tx - w : c.getAnchor() == 3 ? tx + tw : tx + shift;
                    int y = c.getAnchor() == 2 ? ty - h : c.getAnchor() == 4 ? ty + th : side ? ty + shift : ty;
                    x += (int) (c.getXOffset() * density);
                    y += (int) (c.getYOffset() * density);
                    child.layout(x, y, x + w, y + h);
                }
            }
        };
        overlay.setBackgroundColor(0xb2000000);
        for (Component component : components) {
            overlay.addView(component.getView(activity.getLayoutInflater()));
        }
        overlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(overlay,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
