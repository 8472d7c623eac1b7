package com.briteren;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.briteren.base.view.WeatherApplication;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.prefs.AppContextHolder;
import app.prefs.PreferenceStore;
import app.resources.manager.AppManager;
import app.sdk.core.home.HomeSettings;
import app.sdk.core.home.WebBrowser;
import app.sdk.core.service.config.Config;
import app.sdk.core.service.ServiceInitializer;
import app.sdk.core.service.mode.ReportMode;
import app.ui.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class WeatherApplicationTest {

    @Test
    public void startWithEarlierAgreementRunsInitFactory() {
        WeatherApplication app = (WeatherApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPrivacy", true).commit();
        app.onCreate();

        assertSame(app, AppContextHolder.getContext());
        assertNotNull(PreferenceStore.getPreferences());
        assertNotNull(app.getDb());
        assertSame(app, WeatherApplication.Companion.getInstance());
        assertEquals(AppConstants.getPrivacyUrl(), AppManager.INSTANCE.getPrivacyUrl());
        assertEquals(AppConstants.getUserAgreementUrl(), AppManager.INSTANCE.getUserAgreementUrl());
        assertSame(app, ServiceInitializer.INSTANCE.getApplication());
        assertEquals("1", ReportMode.getMode());
        assertEquals(app.getString(R.string.app_name), WebBrowser.current.appName);
        assertEquals("1.0.0", Config.current.version);
        assertEquals(R.mipmap.wall_paper, HomeSettings.getWallPaper());
        assertSame(WelcomeActivity.class, HomeSettings.getActivity());
        MMKV.defaultMMKV().encode("k", 7);
        assertEquals(7, MMKV.defaultMMKV().decodeInt("k", 0));
    }

    @Test
    public void startWithoutAgreementSkipsInitFactory() {
        WeatherApplication app = (WeatherApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getDb());
        assertNotSame(app, WeatherApplication.instance);
    }
}
