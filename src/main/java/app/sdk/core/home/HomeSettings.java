/*
 * Static fields keep one process-wide value each, and every later call replaces the earlier one.
 */
package app.sdk.core.home;

/**
 * The home screen's wallpaper and the activity it opens, set in initFactory.
 */
public final class HomeSettings {
    private static int wallPaper;
    private static Class<?> activity;

    public static void setWallPaper(int resId) {
        wallPaper = resId;
    }

    public static void openActivity(Class<?> activityClass) {
        activity = activityClass;
    }
}
