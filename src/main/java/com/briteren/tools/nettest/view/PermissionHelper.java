/*
 * Checks and requests the location permission needed to read the Wi-Fi name. Only a fine-location
 * grant counts as granted, so a coarse-only grant reads as missing. The request asks for both fine
 * and coarse under request code 1001, which the activity's result callback receives.
 */
package com.briteren.tools.nettest.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.prefs.AppContextHolder;

/**
 * The location permission Android asks before it gives the Wi-Fi name.
 */
public class PermissionHelper {

    public static final int REQUEST_LOCATION = 1001;

    /**
     * Checks against the context held by AppContextHolder, so no activity is needed.
     */
    public static boolean isPermissionGranted() {
        return isGranted(AppContextHolder.getContext());
    }

    public static boolean needLocationPermission(Activity activity) {
        return !isGranted(activity);
    }

    /**
     * The answer reaches the activity's onRequestPermissionsResult.
     */
    public static void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
    }

    private static boolean isGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }
}
