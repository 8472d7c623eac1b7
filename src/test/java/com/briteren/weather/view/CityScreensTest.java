/*
 * Covers the add-city, delete-city and weather-warning screens against a local WeatherServer,
 * started once for the class and published through the weather.api.url property. Added and deleted
 * cities are checked in the list CacheUtils keeps under the key "city". cityList seeds that list
 * before opening DeleteCityActivity. The warnings screen is opened for an area code and awaited
 * until its view model has loaded the warnings.
 */
package com.briteren.weather.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.briteren.weather.data.CityBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.AppConstants;
import app.ui.main.WeatherFragment;
import app.ui.main.WeatherScreenTest;
import app.ui.weather.viewmodel.WeatherWarningViewModel;
import app.utils.CacheUtils;
import weatherapi.WeatherServer;

@RunWith(RobolectricTestRunner.class)
public class CityScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Set once for the whole class so every screen built here reads the local server's URL.
        System.setProperty("weather.api.url", WeatherServer.start(0));
    }

    private List<CityBean> saved() {
        // Reads what the screens stored, so assertions check storage rather than adapter state.
        return CacheUtils.get(app, "city");
    }

    @Test
    public void addCityAppendsChosenCityAndAsksForJump() {
        AddCityActivity activity = Robolectric.buildActivity(AddCityActivity.class).setup().get();
        ListView list = activity.binding.lvCities;
        // Taps row index 1 with no view; the stored list then holds only that row's city, added
        // with its false flag.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(new CityBean("101020100", "上海", false)), saved());
        // The saveCurrentItem preference is set for the weather screen to pick up.
        assertTrue(WeatherScreenTest.prefs().getBoolean("saveCurrentItem", false));
        assertTrue(activity.isFinishing());
    }

    private DeleteCityActivity cityList(CityBean... cities) {
        // Seeding before the build means the screen reads this list when it is created.
        CacheUtils.put(app, "city", new ArrayList<>(Arrays.asList(cities)));
        return Robolectric.buildActivity(DeleteCityActivity.class).setup().get();
    }

    private void delete(DeleteCityActivity activity, int row) {
        // The row is built from the adapter and its delete button clicked, so no layout pass is
        // needed.
        activity.listView.getAdapter().getView(row, null, activity.listView)
                .findViewById(com.briteren.R.id.tv_delete).performClick();
    }

    @Test
    public void deleteRemovesTappedCityAndKeepsIt() {
        DeleteCityActivity activity = cityList(new CityBean("101010100", "北京", false), new CityBean("101020100", "上海", false));
        delete(activity, 0);
        assertEquals(1, activity.listView.getAdapter().getCount());
        // The deletion is stored at once: the remaining city is now first.
        assertEquals("上海", saved().get(0).getCityName());
        activity.addCityLayout.performClick();
        assertEquals(AddCityActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going on to add a city also closes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tryDeletingTheLastCity() {
        DeleteCityActivity activity = cityList(new CityBean("101020100", "上海", false));
        delete(activity, 0);
        assertEquals(0, activity.listView.getAdapter().getCount());
        // Deleting the only city leaves an empty stored list, not a missing one.
        assertTrue(saved().isEmpty());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WeatherFragment weather = WeatherFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, weather).commitNow();
        // With no saved city, the weather fragment shows 北京.
        assertEquals("北京", weather.binding.tvLocation.getText().toString());
    }

    private WeatherWarningActivity warnings(String code) throws Exception {
        Intent intent = new Intent(app, WeatherWarningActivity.class).putExtra(AppConstants.KEY_PARAM_CITY, code);
        WeatherWarningActivity activity = Robolectric.buildActivity(WeatherWarningActivity.class, intent).setup().get();
        // Setup does not wait for the load, so this polls until the warnings LiveData holds a
        // value, empty or not.
        WeatherScreenTest.await(() -> ViewModelProviders.of(activity).get(WeatherWarningViewModel.class).getWarnings().getValue() != null);
        return activity;
    }

    @Test
    public void warningsListTheCitysWarnings() throws Exception {
        WeatherWarningActivity activity = warnings("101280101");
        assertEquals("天气预警", activity.getBinding().layoutTitle.tvTitle.getText().toString());
        // The local server holds two warnings for this area code.
        assertEquals(2, activity.getBinding().recyclerView.getAdapter().getItemCount());
        activity.getBinding().layoutTitle.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tryWarningsOfUnknownAreaCode() throws Exception {
        // An unknown code still produces a non-null list, which is needed for warnings to return,
        // but it has no rows.
        assertEquals(0, warnings("999999999").getBinding().recyclerView.getAdapter().getItemCount());
    }
}
