/*
 * The cast requires the application class to extend BaseApplication; otherwise init throws
 * ClassCastException.
 */
package com.valmelor.android.startup.init;

import android.content.Context;

import com.valmelor.android.base_api_keep.BaseApplication;

/**
 * Runs the application's initFactory right after the user first agrees to the privacy terms.
 */
public final class AppInitializer {
    public static void init(Context context) {
        ((BaseApplication) context.getApplicationContext()).initFactory();
    }
}
