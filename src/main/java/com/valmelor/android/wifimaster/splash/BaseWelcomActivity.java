/*
 * Subclasses supply the layout, the main activity class, the privacy mode and their view set-up,
 * which onCreate calls in a fixed order.
 */
package com.valmelor.android.wifimaster.splash;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.valmelor.android.base_api_interface.PrivacyModeInterface;
import com.valmelor.android.feature.permission.PermissionRequester;
import com.valmelor.android.launcher.MainLauncher;

/**
 * Splash base: shows getLayoutId, registers the main screen with MainLauncher and this screen as
 * the host of PermissionRequester (whose answers come back through onRequestPermissionsResult),
 * then calls initView. getContentView/getContentViewId name the splash ad container; no splash ad
 * is shown, so it stays empty.
 */
public abstract class BaseWelcomActivity extends AppCompatActivity {
    /**
     * Set from createPrivaceFragmentDialog during onCreate, and null before that.
     */
    protected PrivacyModeInterface privacyMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first so initView can find its views. The main class and the permission
        // host are registered before initView, so it may open the main screen or request the
        // permission at once.
        setContentView(getLayoutId());
        MainLauncher.setMainActivityClass(createMainActivity());
        privacyMode = createPrivaceFragmentDialog();
        PermissionRequester.attach(this);
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every result; PermissionRequester ignores request codes other than its own.
        PermissionRequester.onRequestPermissionsResult(requestCode, grantResults);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract Class<? extends AppCompatActivity> createMainActivity();

    public abstract PrivacyModeInterface createPrivaceFragmentDialog();

    public abstract View getContentView();

    public abstract int getContentViewId();
}
