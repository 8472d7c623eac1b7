/*
 * Image view whose start runs an endless scale pulse and whose stop clears it.
 */
package com.briteren.tools.radiationshare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The pulsing hotspot picture shown while the hotspot is being opened.
 */
public class HotspotAnimView extends AppCompatImageView {

    public HotspotAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Scales from 80% to 110% about the view's centre. With REVERSE, each repeat runs 800 ms
        // out then 800 ms back, so one full pulse takes 1.6 s.
        ScaleAnimation pulse = new ScaleAnimation(0.8f, 1.1f, 0.8f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        startAnimation(pulse);
    }

    public void stop() {
        clearAnimation();
    }
}
