/*
 * Hosts the fragment from SettingFragment.Companion.create() in the content area with the window
 * title removed. The fragment is placed only on first creation, so a restored activity keeps the
 * one the fragment manager brings back.
 */
package com.briteren.setting.view;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.main.SettingFragment;

/**
 * Shows SettingFragment, which draws its own title bar.
 */
public final class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SettingFragment.Companion.create())
                    .commit();
        }
    }
}
