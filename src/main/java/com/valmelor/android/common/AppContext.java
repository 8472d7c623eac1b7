/*
 * Static holder filled once at application start; getContext returns null if called before init.
 */
package com.valmelor.android.common;

import android.content.Context;

/**
 * The application context, set by BaseApplication.onCreate.
 */
public final class AppContext {
    private static Context context;

    public static void init(Context application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
