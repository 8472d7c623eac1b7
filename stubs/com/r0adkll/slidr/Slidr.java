// Stands in for Slidr (com.r0adkll.slidr, swipe-back for activities), which no registry serves:
// dragging the screen to the right past half its width finishes the activity.
package com.r0adkll.slidr;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.r0adkll.slidr.model.SlidrConfig;

public class Slidr {

    /** The share of the screen width that counts as the left edge. */
    static final float EDGE_SIZE = 0.18f;

    /** Puts a panel that follows the drag between the window's decor and its screen. */
    public static void attach(Activity activity, SlidrConfig config) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View screen = decor.getChildAt(0);
        decor.removeViewAt(0);
        SliderPanel panel = new SliderPanel(activity, config);
        panel.addView(screen);
        decor.addView(panel, 0);
    }

    static class SliderPanel extends FrameLayout {
        private final Activity activity;
        private final SlidrConfig config;
        private final int touchSlop;
        private float downX, downY;
        private boolean tracking;

        SliderPanel(Activity activity, SlidrConfig config) {
            super(activity);
            this.activity = activity;
            this.config = config;
            this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    tracking = !config.isEdgeOnly() || downX <= getWidth() * EDGE_SIZE;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    return tracking && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            View screen = getChildAt(0);
            float dx = Math.max(0, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    screen.setTranslationX(dx);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Finishes only past half the width and never checks fling speed, where the
                    // library finishes past a quarter by default or on a fast enough fling.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 2f) {
                        activity.finish();
                    } else {
                        screen.setTranslationX(0);
                    }
                    return true;
                default:
                    return tracking;
            }
        }
    }
}
