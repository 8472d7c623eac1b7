/*
 * The four public entry points differ only in name. Each one funnels into count, which adds one to
 * an integer stored under the given key.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts, in the app's preferences, how often each screen event named by a KEY_ constant has
 * happened. The one class behind the PrefsHelper of app.ui.util, app.ui.utils, app.ui.common and
 * com.base.util.
 */
public final class PrefsHelper {

    public static final String KEY_ACTIVITY = "activity";
    public static final String KEY_AD = "ad";
    public static final String KEY_PAGE = "page";
    public static final String KEY_SHOW_ADS = "show_ads";
    public static final String KEY_NET_SPEED = "net_speed";

    private PrefsHelper() {
    }

    public static void registerActivity(String key, Activity activity) {
        count(key, activity);
    }

    public static void init(String key, Context context) {
        count(key, context);
    }

    public static void runAfter(String key, Context context) {
        count(key, context);
    }

    public static void dispatch(String key, Context context) {
        count(key, context);
    }

    /**
     * Reads and writes the "prefs_helper" file, separate from other preference files. A key never
     * counted reads as 0, so its first event stores 1, and an existing 4 becomes 5. apply updates
     * memory at once and writes to disk in the background.
     */
    private static void count(String key, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prefs_helper", Context.MODE_PRIVATE);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
