// Stands in for ImmersionBar 2.x (com.gyf.barlibrary), which no registry serves; the served 3.x has no
// instance destroy(). Built per activity, it colours the status bar or hides the system bars when
// applied. Only the members the app calls.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class ImmersionBar {

    private Activity activity;
    private int colorRes;
    private boolean full;
    private BarHide hide;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Keeps content below the status bar; a bar that is coloured, not drawn over, already does. */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        // The argument is ignored, where the library uses it to pad the content below the status
        // bar.
        return this;
    }

    /** The status bar colour, a colour resource. */
    public ImmersionBar statusBarColor(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** Content drawn under the whole screen. */
    public ImmersionBar fullScreen(boolean full) {
        this.full = full;
        return this;
    }

    public ImmersionBar hideBar(BarHide hide) {
        this.hide = hide;
        return this;
    }

    /** Applies what was set to the activity's window. */
    public void init() {
        Window window = activity.getWindow();
        if (colorRes != 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        if (full) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        if (hide == BarHide.FLAG_HIDE_BAR) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /** Lets go of the activity. */
    public void destroy() {
        activity = null;
    }
}
