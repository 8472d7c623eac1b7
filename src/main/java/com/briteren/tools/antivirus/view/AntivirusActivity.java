/*
 * Notice-only tool screen. It fills the shared tool-notice layout with its title text and notice
 * string, and its back arrow finishes the activity; no scan is performed.
 */
package com.briteren.tools.antivirus.view;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briteren.R;

/**
 * Antivirus. Android lets no app scan other apps or their files, so the screen says so.
 */
public final class AntivirusActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since a window feature must be set before content is
        // added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_tool_notice);
        ((TextView) findViewById(R.id.tv_title)).setText("病毒查杀");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_notice)).setText(R.string.antivirus_notice);
    }
}
