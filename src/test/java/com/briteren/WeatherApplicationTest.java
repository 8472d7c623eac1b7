/*
 * Tests WeatherApplication start-up with and without a stored privacy agreement. With the
 * agreement, the app sets AppContextHolder, PreferenceStore, its instance field and MMKV. Without
 * it, the database is still available but the instance field does not point to this app.
 */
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

@RunWith(RobolectricTestRunner.class)
public class WeatherApplicationTest {

    @Test
    public void startWithEarlierAgreementRunsInitFactory() {
        WeatherApplication app = (WeatherApplication) RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPrivacy", true).commit();
        // Robolectric already ran onCreate once when it created the application. Running it again
        // after the flag is stored takes the agreed path.
        app.onCreate();

        assertSame(app, AppContextHolder.getContext());
        assertNotNull(PreferenceStore.getPreferences());
        assertNotNull(app.getDb());
        assertSame(app, WeatherApplication.Companion.getInstance());
        // An encode and decode round trip shows MMKV is initialised and working.
        MMKV.defaultMMKV().encode("k", 7);
        assertEquals(7, MMKV.defaultMMKV().decodeInt("k", 0));
    }

    @Test
    public void startWithoutAgreementSkipsInitFactory() {
        WeatherApplication app = (WeatherApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getDb());
        // The instance field is read directly, and it is not this app when the agreed start-up did
        // not run.
        assertNotSame(app, WeatherApplication.instance);
    }
}
