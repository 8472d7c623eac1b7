/*
 * Generic page screen that loads a URL in a WebView, taking the URL and the title from the "url"
 * and "title" intent extras. initView configures the WebView settings, initData fills in the title
 * and loads the page, and initListener wires the back arrow to finish the activity.
 */
package com.briteren.setting.view;

import android.view.View;
import android.webkit.WebSettings;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityWebViewBinding;

public final class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    public static final void onBackClicked(WebViewActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void initView() {
        WebSettings webSettings = getViewBinding().webView.getSettings();
        // Enables scripts, windows opened by script and DOM storage; zoom is off and content is
        // reflowed into a single column.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        getViewBinding().layoutTitle.tvTitle.setText(title);
        // A missing URL leaves the WebView blank, and a missing title shows as empty text.
        if (url != null) {
            getViewBinding().webView.loadUrl(url);
        }
    }

    @Override
    public void initListener() {
        getViewBinding().layoutTitle.ivBack.setOnClickListener((v) -> {
            onBackClicked(this, v);
        });
    }
}
