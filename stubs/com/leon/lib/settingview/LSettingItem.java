// Stand-in for com.leon.lib.settingview.LSettingItem of the LSettingView library, which no
// registry serves: a settings row with a left label (attribute leftText) and a right text; a tap
// calls OnLSettingItemClick.
package com.leon.lib.settingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LSettingItem extends RelativeLayout {

    public interface OnLSettingItemClick {
        void click(boolean isChecked);
    }

    private final TextView mTvLeftText;
    private final TextView mTvRightText;
    private OnLSettingItemClick mOnLSettingItemClick;

    public LSettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        mTvLeftText = new TextView(context);
        mTvRightText = new TextView(context);
        addView(mTvLeftText);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        addView(mTvRightText, right);
        // Reads only leftText, where the library also reads attributes such as the left icon and
        // right style.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("leftText".equals(attrs.getAttributeName(i))) {
                int res = attrs.getAttributeResourceValue(i, 0);
                mTvLeftText.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue(i));
            }
        }
        setOnClickListener(v -> {
            // Always passes false because there is no checkbox or switch; the library passes the
            // state of its right-hand toggle.
            if (mOnLSettingItemClick != null) mOnLSettingItemClick.click(false);
        });
    }

    public void setmOnLSettingItemClick(OnLSettingItemClick mOnLSettingItemClick) {
        this.mOnLSettingItemClick = mOnLSettingItemClick;
    }

    public void setRightText(String info) {
        mTvRightText.setText(info);
    }
}
