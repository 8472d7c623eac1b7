/*
 * Tests the weather tab of MainTabActivity against a local WeatherServer, started once per class.
 * The server's address is passed in through the "weather.api.url" system property. Before calling
 * open(), tests seed the cached "city" list through CacheUtils and flags in the default
 * SharedPreferences. open() builds the activity, switches to the weather tab and finds the
 * WeatherFragment, and page(i) returns one city page. await is needed because weather data arrives
 * on a background thread.
 */
package app.ui.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.briteren.MainTabActivity;
import com.briteren.R;
import com.briteren.databinding.FragmentCityBinding;
import com.briteren.databinding.FragmentWeatherBinding;
import com.briteren.setting.view.SettingActivity;
import com.briteren.weather.data.CityBean;
import com.briteren.weather.view.AddCityActivity;
import com.briteren.weather.view.WeatherWarningActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.ui.AppConstants;
import app.utils.CacheUtils;
import weatherapi.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest {
    private ActivityController<MainTabActivity> controller;
    private MainTabActivity activity;
    private WeatherFragment weather;

    @BeforeClass
    public static void server() throws Exception {
        // Set before any test builds an activity, so the app's weather requests go to the local
        // server.
        System.setProperty("weather.api.url", WeatherServer.start(0));
    }

    /** Runs the main looper until done holds (the weather arrives on a background thread). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds, each running 20 ms of looper time and sleeping 25 ms of real time,
        // about 5 s in all. The final assertion fails the test if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private FragmentWeatherBinding open() {
        // Posted before the activity is built, so anything reading the sticky battery intent finds
        // level 50 of 100.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 50).putExtra("scale", 100));
        controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.tab_weather).performClick();
        // Lets the tab switch and its posted work settle before the pager is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The weather tab is page 1 of the tab pager.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.tab_pager)).getCurrentItem());
        weather = (WeatherFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WeatherFragment).findFirst().get();
        return weather.binding;
    }

    private FragmentCityBinding page(int i) {
        // Relies on the child fragments being listed in page order.
        return ((CityFragment) weather.getChildFragmentManager().getFragments().get(i)).getBinding();
    }

    @Test
    public void tabHostShowsBeijingWithWeatherBackgroundAndWarnings() throws Exception {
        FragmentWeatherBinding b = open();
        assertEquals("北京", b.tvLocation.getText().toString());
        // The indicator dots stay hidden with a single city.
        assertEquals(View.GONE, b.llRound.getVisibility());
        FragmentCityBinding city = page(0);
        // With no cached list, the only city is the default one, whose code appears in the warning
        // extra below.
        await(() -> city.tvWeather.getText().toString().equals("晴"));
        assertEquals("26°", city.tvTemp.getText().toString());
        assertEquals(3, city.llForecast.getChildCount());
        // The background changes through a TransitionDrawable, and its second layer is the target
        // image.
        await(() -> b.ivBg.getDrawable() instanceof TransitionDrawable
                && shadowOf(((TransitionDrawable) b.ivBg.getDrawable()).getDrawable(1)).getCreatedFromResId() == R.drawable.bg_weather_0);
        city.tvWarning.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WeatherWarningActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101010100", next.getStringExtra(AppConstants.KEY_PARAM_CITY));
    }

    @Test
    public void tryUnknownAreaCode() throws Exception {
        // A cached city with no data on the server. The page must then show the no-data text and
        // hide the warning.
        CacheUtils.put(RuntimeEnvironment.getApplication(), "city",
                new ArrayList<>(Arrays.asList(new CityBean("101030100", "天津", false))));
        open();
        FragmentCityBinding city = page(0);
        await(() -> city.tvWeather.getText().toString().equals("暂无该城市的天气数据"));
        assertEquals(View.GONE, city.tvWarning.getVisibility());
    }

    @Test
    public void addedCityIsShownOnceThenFlagCleared() {
        CacheUtils.put(RuntimeEnvironment.getApplication(), "city", new ArrayList<>(Arrays.asList(
                new CityBean("101010100", "北京", false), new CityBean("101020100", "上海", false))));
        // With this flag set, the tab opens on the last city, index 1 of 2, and then clears the
        // flag.
        prefs().edit().putBoolean("saveCurrentItem", true).commit();
        FragmentWeatherBinding b = open();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals("上海", b.tvLocation.getText().toString());
        assertEquals(View.VISIBLE, b.llRound.getVisibility());
        // The second dot is enabled because it marks the current page.
        assertTrue(b.llRound.getChildAt(1).isEnabled());
        assertFalse(prefs().getBoolean("saveCurrentItem", true));
    }

    @Test
    public void cityAddedAfterGpsTapIsShownOnReturn() {
        // Consent is already stored, so the taps below skip the consent dialog.
        prefs().edit().putBoolean("isPrivacy", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentWeatherBinding b = open();
        b.tvGps.performClick();
        b.ivAddCity.performClick();
        // What AddCityActivity leaves before the tab comes back.
        CacheUtils.put(RuntimeEnvironment.getApplication(), "city", new ArrayList<>(Arrays.asList(
                new CityBean("101010100", "北京", false), new CityBean("101020100", "上海", false))));
        // Gives the fragment the resume it gets on coming back, so it rereads the cached list and
        // now shows two pages with dots.
        controller.pause().resume();
        assertEquals(View.VISIBLE, b.llRound.getVisibility());
        assertEquals(2, b.viewPager.getAdapter().getCount());
    }

    @Test
    public void addAsksConsentThenLocationPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentWeatherBinding b = open();
        b.ivAddCity.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without stored consent, the first tap starts nothing and shows the "tip_dialog" instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        DialogFragment tip = (DialogFragment) weather.getChildFragmentManager().findFragmentByTag("tip_dialog");
        ((AlertDialog) tip.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("isPrivacy", false));
        assertFalse(prefs().getBoolean("reqPermission", true));
        b.ivAddCity.performClick();
        assertEquals(AddCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        b.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void delayedLocationRequestIsLeftOutWhileCovered() {
        prefs().edit().putBoolean("isPrivacy", true).commit();
        open();
        // The activity is stopped before the delayed location request comes due.
        controller.pause().stop();
        // 3000 ms of looper time passes while the activity is covered, and no "permission_request"
        // fragment is added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(weather.getChildFragmentManager().findFragmentByTag("permission_request"));
    }
}
