/*
 * Calls the activity's own onPermissionGranted when it implements OnPermissionCallback and every
 * entry of grantResults is granted. A single denial or an empty result array produces no call. The
 * request code is not checked, so any permission request the activity makes can trigger it.
 */
package com.briteren.tools.deepclean.view;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the tool screens. A screen that implements OnPermissionCallback hears when a permission
 * request it made is granted in full.
 */
public class BaseActivity extends AppCompatActivity {

    public interface OnPermissionCallback {
        void onPermissionGranted();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!(this instanceof OnPermissionCallback) || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        ((OnPermissionCallback) this).onPermissionGranted();
    }
}
