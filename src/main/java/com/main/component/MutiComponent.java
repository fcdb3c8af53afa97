/*
 * Component from the guideview library that supplies an overlay view showing a different line of
 * text above a different image. It also returns fixed placement values, which the library reads
 * through the Component interface.
 */
package com.main.component;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blog.www.guideview.Component;
import com.main.R;

public class MutiComponent implements Component {
    @Override
    public int getAnchor() {
        // Fixed value. DetailComponent returns 2 here, and getFitPosition(), getXOffset() and
        // getYOffset() match in both classes.
        return 4;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // A new layout is built on every call, so each caller gets its own view tree.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(lp);

        TextView txt = new TextView(inflater.getContext());
        txt.setText(R.string.would_you_like_my_newer);

        txt.setTextColor(inflater.getContext().getResources().getColor(R.color.deep));
        // Size 20 is in scaled pixels, the TextView default unit.
        txt.setTextSize(20);
        ImageView img = new ImageView(inflater.getContext());
        img.setImageResource(R.mipmap.newer);

        layout.removeAllViews();
        layout.addView(txt);
        layout.addView(img);

        // An empty listener still marks the layout clickable, so touches on the overlay are
        // consumed by it.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return layout;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }


}
