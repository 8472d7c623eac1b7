/*
 * A builder for system-bar styling. The setters only record values and return this for chaining.
 * init applies all of them to the activity's window at once, so it must be called last.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Colours an activity's status and navigation bars; "dark" asks for dark icons on a light bar.
 */
public final class TipDialog {
    public final Activity activity;
    public boolean statusBarDark;
    public boolean navigationBarDark;
    /**
     * Both colour fields hold colour resource ids, resolved in init; if one is left at 0,
     * ContextCompat.getColor throws Resources.NotFoundException.
     */
    public int statusBarColor;
    public int navigationBarColor;

    public TipDialog(Activity activity) {
        this.activity = activity;
    }

    public static TipDialog with(Activity activity) {
        return new TipDialog(activity);
    }

    public TipDialog setStatusBarDark(boolean dark) {
        statusBarDark = dark;
        return this;
    }

    public TipDialog setNavigationBarDark(boolean dark) {
        navigationBarDark = dark;
        return this;
    }

    public TipDialog setStatusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    public TipDialog setNavigationBarColor(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        // Without this flag the window ignores the bar colours set below.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
        window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColor));
        // Flags are only added to the current ones, so passing false does not clear a light bar
        // set earlier.
        int flags = window.getDecorView().getSystemUiVisibility();
        // Light status bar icons need API 23 and light navigation icons need API 26; on older
        // releases the request is silently skipped.
        if (statusBarDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (navigationBarDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
