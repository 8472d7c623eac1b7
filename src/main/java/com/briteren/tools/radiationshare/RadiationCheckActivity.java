/*
 * Notice-only tool screen. It fills the shared tool-notice layout with its title text and notice
 * string, and its back arrow finishes the activity; nothing is measured.
 */
package com.briteren.tools.radiationshare;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briteren.R;

/**
 * Radiation check. Phones have no radiation sensor, so the screen says so.
 */
public final class RadiationCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since a window feature must be set before content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tool_notice);
        ((TextView) findViewById(R.id.tv_title)).setText("辐射检测");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_notice)).setText(R.string.radiation_notice);
    }
}
