/*
 * One shared instance reads and writes booleans in a private preferences file, and it looks the
 * file up on each call rather than keeping it.
 */
package app.common.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.AppContextHolder;

/**
 * App-wide flags kept in their own preferences file. Needs AppContextHolder's context, which the
 * application sets in onCreate.
 */
public class PrefsHolder {

    public static final String FILE_NAME = "prefs_holder";

    private static final PrefsHolder INSTANCE = new PrefsHolder();

    public static PrefsHolder getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContextHolder.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, while a getBoolean right after it already sees
        // the new value.
        prefs().edit().putBoolean(key, value).apply();
    }
}
