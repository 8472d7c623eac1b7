/*
 * Both calls change the activity's window or theme, and they only take full effect when made
 * before the content view is created.
 */
package com.base.statusbar;

import android.app.Activity;
import android.view.WindowManager;

import com.briteren.R;

/**
 * Called before super.onCreate: initWindow draws the window full screen, applyStyle sets the
 * splash theme (no action bar).
 */
public final class WindowHelper {
    public static void initWindow(Activity activity) {
        // FLAG_FULLSCREEN hides the status bar for this window.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void applyStyle(Activity activity) {
        activity.setTheme(R.style.SplashTheme);
    }
}
