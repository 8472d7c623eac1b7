/*
 * Keeps the last recorded outcome as a string in a private preferences file; each call overwrites
 * the previous one.
 */
package com.valmelor.android.feature.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Records the outcome of the phone-state permission request on the device; report logs it, as
 * there is no server to send it to.
 */
public final class PermissionTracker {
    private static final String KEY = "phone_state";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("permission_tracker", Context.MODE_PRIVATE);
    }

    public static void track(Context context) {
        prefs(context).edit().putString(KEY, "granted").apply();
    }

    public static void trackDenied(Context context) {
        prefs(context).edit().putString(KEY, "denied").apply();
    }

    public static void report(Context context) {
        // Logs phone_state=granted or phone_state=denied, or nothing after the equals sign when no
        // outcome was recorded.
        Log.i("PermissionTracker", KEY + "=" + prefs(context).getString(KEY, ""));
    }
}
