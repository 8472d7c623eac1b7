/*
 * Works from a weakly held host activity set by attach and one static pending callback. request
 * answers at once when it cannot ask or the permission is already held; otherwise it stores the
 * callback until the activity forwards the result.
 */
package com.valmelor.android.feature.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

/**
 * Asks for the phone-state permission from the attached splash screen. onPreGranted: held already;
 * onAllGranted / onDenied: the user's answer; onFailure: no screen to ask from.
 */
public class PermissionRequester {
    static final int REQUEST_CODE = 4001;
    /**
     * Held weakly so the static field does not keep a destroyed activity alive; host.get() returns
     * null once that activity is collected.
     */
    private static WeakReference<Activity> host = new WeakReference<>(null);
    private static Callback pending;

    public interface Callback {
        void onAllGranted();

        void onFailure();

        void onDenied();

        void onPreGranted();
    }

    public static void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public void request(Callback callback) {
        Activity activity = host.get();
        if (activity == null || activity.isFinishing()) {
            callback.onFailure();
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            callback.onPreGranted();
        } else {
            // Only one callback is kept, so a second request before the answer replaces the first,
            // which then gets no reply.
            pending = callback;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Callback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) return;
        // Cleared before calling back so the callback can start a new request; an empty result
        // array counts as denied.
        pending = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callback.onAllGranted();
        } else {
            callback.onDenied();
        }
    }
}
