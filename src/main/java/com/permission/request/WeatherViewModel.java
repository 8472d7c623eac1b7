/*
 * Asks for Android runtime permissions through a builder chain. getInstance wraps the activity,
 * request stores the names, and callback splits them into held and missing. Missing ones go to a
 * RequestFragment added to the activity. Its result handler merges the answers into the held list,
 * removes the fragment and reports once.
 */
package com.permission.request;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permission request: getInstance(activity).request(...).callback { allGranted, granted, denied }.
 * Permissions already held are answered at once; the rest are asked through a headless fragment.
 */
public class WeatherViewModel {

    public static final String FRAGMENT_TAG = "permission_request";
    /**
     * The fragment makes only this one request, so its result handler never checks the code.
     */
    private static final int REQUEST_CODE = 1;

    private final FragmentActivity activity;
    private List<String> permissions;

    public interface Callback {
        void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);
    }

    private WeatherViewModel(FragmentActivity activity) {
        this.activity = activity;
    }

    public static WeatherViewModel getInstance(FragmentActivity activity) {
        return new WeatherViewModel(activity);
    }

    public WeatherViewModel request(String... permissions) {
        // Replaces any earlier list; callback reads it, so request must be called first.
        this.permissions = Arrays.asList(permissions);
        return this;
    }

    public void callback(Callback callback) {
        List<String> held = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            (granted ? held : missing).add(permission);
        }
        if (missing.isEmpty()) {
            // When everything is already held, the callback runs synchronously, before callback
            // returns, with an empty denied list.
            callback.onResult(true, held, missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        // The fragment appends newly granted permissions to this same list, so the callback
        // receives held and newly granted ones together.
        fragment.granted = held;
        // commitNow attaches the fragment before the next line, since a fragment can request
        // permissions only while attached to its activity.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static class RequestFragment extends Fragment {
        Callback callback;
        List<String> granted;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> denied = new ArrayList<>();
            // Names and results arrive as parallel arrays, paired by index.
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            // commitAllowingStateLoss does not throw if the activity has already saved its state
            // when the answer arrives.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(denied.isEmpty(), granted, denied);
            }
        }
    }
}
