/*
 * Robolectric tests for the about, ad recommendation and web view screens, each reading its views
 * through getViewBinding(). The ad test also checks that the switch state persists across two
 * activity instances before any privacy consent is recorded.
 */
package com.briteren.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    @Test
    public void aboutShowsVersion() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is built from the installed package's versionName with a "V" prefix,
        // so it follows whatever version is built.
        String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        assertEquals("V" + version, activity.getViewBinding().tvVersionCode.getText().toString());
        assertEquals("关于我们", activity.getViewBinding().layoutTitle.tvTitle.getText().toString());
    }

    @Test
    public void adSwitchKeepsChoiceBeforeConsent() {
        // A fresh install: the privacy terms are not agreed, so the app has not set up MMKV.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // isPrivacy false in default SharedPreferences confirms the fresh-install state.
        assertFalse(prefs.getBoolean("isPrivacy", false));
        // The switch starts on. Turning it off in the first instance must be stored under
        // "setting:ad_recommend" in default SharedPreferences and read back by the second
        // instance.
        AdRecommendActivity first = Robolectric.buildActivity(AdRecommendActivity.class).setup().get();
        assertTrue(first.getViewBinding().switchBtn.isChecked());
        first.getViewBinding().switchBtn.performClick();
        first.finish();
        AdRecommendActivity again = Robolectric.buildActivity(AdRecommendActivity.class).setup().get();
        assertFalse(again.getViewBinding().switchBtn.isChecked());
        assertFalse(prefs.getBoolean("setting:ad_recommend", true));
    }

    @Test
    public void webViewShowsTitleAndLoadsUrl() {
        // The title extra fills the title bar and the url extra is what the WebView shadow reports
        // as loaded. The back icon finishes the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/agreement.html").putExtra("title", "用户协议");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", activity.getViewBinding().layoutTitle.tvTitle.getText().toString());
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(activity.getViewBinding().webView).getLastLoadedUrl());
        activity.getViewBinding().layoutTitle.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tryWebViewWithNoUrlStaysBlank() {
        // With no extras, nothing is loaded and the title is empty.
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertNull(shadowOf(activity.getViewBinding().webView).getLastLoadedUrl());
        assertEquals("", activity.getViewBinding().layoutTitle.tvTitle.getText().toString());
    }
}
