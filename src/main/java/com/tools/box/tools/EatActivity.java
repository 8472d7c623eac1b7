/*
 * Fills the shared web view layout through data binding and loads the page named by the launching
 * intent.
 */
package com.tools.box.tools;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.tools.box.R;
import com.tools.box.base.BaseActivity;
import com.tools.box.databinding.ActivityToolsWebViewBinding;

/**
 * "What to eat": shows the page whose URL the extra getUrlKey() holds.
 */
public class EatActivity extends BaseActivity {
    public static final String URL_KEY = "url";
    public ActivityToolsWebViewBinding binding;

    /**
     * Callers that put the URL into the intent use this to get the same key that onCreate reads.
     */
    public static String getUrlKey() {
        return URL_KEY;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tools_web_view);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.loadUrl(getIntent().getStringExtra(URL_KEY));
    }
}
