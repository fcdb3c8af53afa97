// Stands in for com.youth.banner.Banner: shows the given image urls in turn (Glide) in one ImageView
// and reports a click with the 1-based position of the image shown.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class Banner extends FrameLayout {

    public interface OnBannerClickListener {
        void OnBannerClick(View view, int position);
    }

    private final ImageView imageView;
    private String[] images = new String[0];
    private int current;
    private int delayTime = 2000;
    private int bannerStyle;
    private boolean autoPlay = true;
    private OnBannerClickListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.length > 1) {
                show((current + 1) % images.length);
            }
            schedule();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && images.length > 0) {
                    listener.OnBannerClick(v, current + 1);
                }
            }
        });
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setImages(String[] images) {
        this.images = images == null ? new String[0] : images;
        show(0);
        schedule();
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    private void show(int index) {
        current = index;
        if (index < images.length) {
            Glide.with(getContext()).load(images[index]).into(imageView);
        }
    }

    private void schedule() {
        removeCallbacks(next);
        if (autoPlay && images.length > 1 && isAttachedToWindow()) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
