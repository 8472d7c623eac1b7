/*
 * Full-screen marquee that shows the text passed in the intent and keeps it scrolling while the
 * activity lives.
 */
package com.tools.box;

import android.os.Bundle;

import com.tools.box.base.BaseActivity;
import com.tools.box.utils.MarqueeViewLayout;

/**
 * Scrolls the text of the "inputText" extra across the screen.
 */
public class TextLoopActivity extends BaseActivity {
    public MarqueeViewLayout marquee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        marquee = new MarqueeViewLayout(this);
        setContentView(marquee);
        marquee.setLoopText(getIntent().getStringExtra("inputText"));
        marquee.startScroll();
    }

    @Override
    protected void onDestroy() {
        // Scrolling stops before the activity is torn down, so it does not keep running after
        // onDestroy.
        marquee.stopScroll();
        super.onDestroy();
    }
}
