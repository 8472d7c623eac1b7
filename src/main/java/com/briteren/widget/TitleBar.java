/*
 * Frame layout that inflates the title layout into itself and is set up afterwards through setup.
 * The title text and back listener are always set. A white right-aligned text action is added only
 * when rightText is given.
 */
package com.briteren.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.briteren.R;
import com.briteren.databinding.LayoutTitleBinding;

/** The screens' title bar: back arrow and title, and a right-hand text action when one is given. */
public class TitleBar extends FrameLayout {
    private final LayoutTitleBinding title;

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        title = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setup(CharSequence text, @Nullable CharSequence rightText, @Nullable OnClickListener rightListener,
                      OnClickListener backListener) {
        title.tvTitle.setText(text);
        title.ivBack.setOnClickListener(backListener);
        // Each call with rightText adds another view, so a second call places a second action over
        // the first.
        if (rightText != null) {
            TextView right = new TextView(getContext());
            right.setText(rightText);
            right.setTextColor(getResources().getColor(R.color.white));
            right.setGravity(Gravity.CENTER);
            // The padding is 24 raw pixels on each side and is not scaled by density.
            right.setPadding(24, 0, 24, 0);
            right.setOnClickListener(rightListener);
            addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        }
    }
}
