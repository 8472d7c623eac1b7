/*
 * Static registry of one activity class: it is null until setMainActivityClass is called, and each
 * later call replaces the earlier value.
 */
package com.valmelor.android.launcher;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the main screen that the splash opens, as registered by BaseWelcomActivity.
 */
public final class MainLauncher {
    private static Class<? extends AppCompatActivity> mainActivityClass;

    public static void setMainActivityClass(Class<? extends AppCompatActivity> activityClass) {
        mainActivityClass = activityClass;
    }

    public static Class<? extends AppCompatActivity> getMainActivityClass() {
        return mainActivityClass;
    }
}
