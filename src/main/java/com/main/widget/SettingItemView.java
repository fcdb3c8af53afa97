/*
 * Settings row that inflates its own layout into itself, binds the parts, and fills them from XML
 * attributes: name, summary, logo, a tips mode and an underline mode. The tips text sits in a
 * ViewStub and is inflated only on first use through getTipsView, which attribute handling and
 * callers share. Every constructor ends in initAttrs, so the layout exists even when no attributes
 * are given.
 */
package com.main.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.main.util.DensityUtils;
import com.main.util.StringUtil;
import com.main.R;

public class SettingItemView extends RelativeLayout {

    ImageView logo;

    TextView nameText;

    TextView summaryText;

    private TextView tipsView;

    ViewStub tipsStub;

    View arrow;

    View line;

    private View rootView;
    private Context context;
    private boolean tipsShown;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public SettingItemView(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Passes the value to DensityUtils.dp2px with the stored context, which initAttrs sets before
     * any call.
     */
    private int toPx(int px) {
        return DensityUtils.dp2px(context, px);
    }

    /**
     * Needs getTipsView to return a view; a null result throws here. It also replaces the tips
     * layout params with a wrap-content size, so the padded "new" text fits.
     */
    private void showNewTips() {
        TextView textView = getTipsView();
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setText("new");
        textView.setPadding(toPx(5), 0, toPx(5), toPx(1));
        tipsShown = true;
    }

    private void initAttrs(Context context,
                           AttributeSet attrs,
                           int defStyleAttr,
                           int defStyleRes) {
        this.context = context;
        // Inflating with attach set to true puts the row's views under this RelativeLayout and
        // returns this layout, so rootView is this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this, true);
        setBackgroundResource(R.drawable.setting_item_bg);
        ButterKnife.bind(this, rootView);

        // With no attributes none of the setup below runs, so the bound views keep whatever the
        // layout file gives them.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.SettingItemView);
            if (typedArray != null) {
                String name = typedArray.getString(R.styleable.SettingItemView_itemName);
                String summary = typedArray.getString(R.styleable.SettingItemView_itemSummary);
                // A value of -1 means no logo. In that case the logo is hidden and, if a name is
                // set, the name's left margin is changed.
                int logoRes = typedArray.getResourceId(R.styleable.SettingItemView_itemLogo, -1);
                // A value of 1 shows the "new" badge and 2 inflates the tips view empty for later
                // text. Any other value, including the default 0, leaves the stub uninflated.
                int showTips = typedArray.getInt(R.styleable.SettingItemView_itemTips, 0);
                // Only 2 hides the line. The default 1 and any other value leave the line as the
                // layout sets it.
                int showLine = typedArray.getInt(R.styleable.SettingItemView_itemUnderline, 1);
                // Every value has been copied into locals by this point, so nothing reads the
                // TypedArray after it is recycled.
                typedArray.recycle();
                if (logoRes != -1) {
                    logo.setImageResource(logoRes);
                    logo.setVisibility(View.VISIBLE);
                } else {
                    logo.setVisibility(View.GONE);
                }

                if (!StringUtil.isEmpty(name)) {
                    nameText.setText(name);
                    if (logoRes == -1) {
                        LayoutParams layoutParams = (LayoutParams) nameText.getLayoutParams();
                        layoutParams.leftMargin = DensityUtils.dp2px(getContext(), 13F);
                        nameText.setLayoutParams(layoutParams);
                    }
                }
                // The text is set even when empty, and the summary is hidden when it is null or
                // empty.
                summaryText.setText(summary);
                summaryText.setTextColor(context.getResources().getColor(R.color.setting_summary));
                summaryText.setVisibility(TextUtils.isEmpty(summary) ? GONE : VISIBLE);

                if (showTips == 2) {
                    // 显示数字或者其他字样tips
                    getTipsView();
                } else if (showTips == 1) {
                    showNewTips();
                }

                if (showLine == 2) {
                    line.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Inflates the stub once and caches tv_tips. A ViewStub can be inflated only once, so the
     * cache is what makes repeated calls work. Returns null if the stub was never bound.
     */
    public TextView getTipsView() {
        if (tipsView == null && tipsStub != null) {
            tipsView = (TextView) tipsStub.inflate().findViewById(R.id.tv_tips);
        }
        return tipsView;
    }

    /**
     * Unlike initAttrs, this always makes the summary visible, even for null or empty text.
     */
    public void setSummary(String text) {
        if (summaryText != null) {
            summaryText.setVisibility(VISIBLE);
            summaryText.setText(text);
        }
    }
}
