/*
 * Keeps one process-wide Context in a static field. getContext returns null until setContext has
 * been called.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;

public class AppContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static Context getContext() {
        return appContext;
    }

    public static void setContext(Context context) {
        AppContextHolder.appContext = context;
    }
}
