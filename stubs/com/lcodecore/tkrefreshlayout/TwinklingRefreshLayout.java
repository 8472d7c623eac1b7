// Stands in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves.
// It is a LinearLayout, so the one layout root (fragment_twk_web) suits both the app's cast to this
// class and its view binding's cast to LinearLayout. Only the members the app calls.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TwinklingRefreshLayout extends LinearLayout {

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Over-scroll only: no refresh header or footer shows. This stand-in shows neither anyway. */
    public void setPureScrollModeOn() {
    }
}
