/*
 * Static helper that reads this app's version name from the package manager; a failed lookup
 * becomes an unchecked IllegalStateException instead of a checked exception.
 */
package com.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app.
 */
public final class AppInfo {

    /**
     * Private so the class is never instantiated.
     */
    private AppInfo() {
    }

    /**
     * The versionName the package manager holds for this app.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The running app is always installed, so this does not happen.
            throw new IllegalStateException(e);
        }
    }
}
