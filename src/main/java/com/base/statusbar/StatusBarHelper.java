/*
 * Both methods edit the decor view's system UI flags and keep any flags already set.
 */
package com.base.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * init makes the status bar transparent over the screen; setMode picks the icon colour:
 * DEFAULT_MODE light icons, any other mode dark icons.
 */
public final class StatusBarHelper {
    public static final int DEFAULT_MODE = 0;

    public static void init(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets steady when bars show or hide. Layouts must therefore leave room for the bar
        // themselves.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setMode(int mode, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons, so mode 0 clears it and mode 1 or
        // any other value sets it.
        decor.setSystemUiVisibility(mode == DEFAULT_MODE
                ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
