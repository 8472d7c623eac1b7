/*
 * Exercises HotspotShareActivity's local-only hotspot flow with location permission granted or
 * refused. reserve builds a WifiManager.LocalOnlyHotspotReservation by reflection and posts it to
 * the activity's private handler, which is how the tests deliver a started hotspot. The main
 * looper is then advanced six virtual seconds to run the countdown. The tests check the countdown
 * text, the success icons and groups, and the network name and passphrase shown. They also check
 * that leaving mid-countdown freezes the screen and closes the reservation, and that a refusal is
 * toasted and asked again on the next visit.
 */
package com.briteren.tools.radiationshare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.briteren.R;
import com.permission.request.WeatherViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotspotShareActivityTest {

    /**
     * Both location permissions: granted to the application on the success paths, refused together
     * in the refusal test.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** What HotspotManager hands on once Android has the hotspot up. */
    private static Object reserve(HotspotShareActivity activity) {
        // A WPA2 configuration with a known SSID and passphrase, so the text shown afterwards can
        // be compared exactly.
        SoftApConfiguration config = new SoftApConfiguration.Builder().setSsid("Share-1").setPassphrase(
                "secret12", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build();
        // ReflectionHelpers calls the reservation's constructor directly, passing the activity's
        // WifiManager and the configuration.
        Object reservation = ReflectionHelpers.callConstructor(WifiManager.LocalOnlyHotspotReservation.class,
                ReflectionHelpers.ClassParameter.from(WifiManager.class, activity.getSystemService(WifiManager.class)),
                ReflectionHelpers.ClassParameter.from(SoftApConfiguration.class, config));
        Handler handler = ReflectionHelpers.getField(activity, "handler");
        // The message goes through the activity's own handler, so the reservation is processed on
        // the main looper and takes effect only when the test idles it.
        handler.obtainMessage(10001, reservation).sendToTarget();
        return reservation;
    }

    @Test
    public void opensHotspotCountsDownAndShowsNetwork() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<HotspotShareActivity> controller = Robolectric.buildActivity(HotspotShareActivity.class).create();
        HotspotShareActivity activity = controller.get();
        // Right after create, the countdown shows its starting 6 seconds and the waiting animation
        // is running.
        assertEquals("该过程预计需要6 S", activity.binding.tvTime.getText().toString());
        assertNotNull(activity.binding.animHotspot.getAnimation());
        controller.start().resume().visible();
        assertEquals("热点分享", activity.binding.hotspotIncludeTop.titleText.getText().toString());

        reserve(activity);
        // Six virtual seconds run every posted countdown step without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Quotes are stripped before comparing; the text holds the SSID and passphrase on two
        // lines.
        assertEquals("Share-1\nsecret12", activity.binding.tvId.getText().toString().replace("\"", ""));

        // After six seconds the countdown rests at 1 S, not 0, and every step icon shows the
        // success image.
        assertEquals("该过程预计需要1 S", activity.binding.tvTime.getText().toString());
        for (ImageView icon : new ImageView[]{activity.binding.ivWebConfig, activity.binding.ivStartShare, activity.binding.ivShareSuccess}) {
            assertEquals(R.mipmap.icon_hotspot_succ, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals(View.GONE, activity.binding.groupHotspot.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.groupHotspotSucc.getVisibility());
        assertNull(activity.binding.animHotspot.getAnimation());

        // The top bar's left icon closes the screen.
        activity.binding.hotspotIncludeTop.leftIcon.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingDuringCountdownEndsItAndTheHotspot() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        ActivityController<HotspotShareActivity> controller = Robolectric.buildActivity(HotspotShareActivity.class).setup();
        Object reservation = reserve(controller.get());
        // A single idle starts the countdown, but it has not finished when the screen is torn
        // down.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = controller.get().binding.tvTime.getText().toString();
        controller.pause().stop().destroy();
        // Idling six seconds after destroy would finish the countdown if its steps were still
        // queued, so unchanged text and a hidden success group show they were removed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(shown, controller.get().binding.tvTime.getText().toString());
        assertEquals(View.GONE, controller.get().binding.groupHotspotSucc.getVisibility());
        // mClosed is the reservation's private flag; true here shows destroy released the hotspot.
        assertTrue(ReflectionHelpers.<Boolean>getField(reservation, "mClosed"));
    }

    @Test
    public void tryPermissionRefusedIsShownAndAskedAgain() {
        HotspotShareActivity activity = Robolectric.buildActivity(HotspotShareActivity.class).setup().get();
        // The request goes through the fragment tagged WeatherViewModel.FRAGMENT_TAG; its result
        // callback is driven directly with both permissions denied.
        Fragment asking = activity.getSupportFragmentManager().findFragmentByTag(WeatherViewModel.FRAGMENT_TAG);
        asking.onRequestPermissionsResult(1, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("您拒绝了如下权限：[" + LOCATION[0] + ", " + LOCATION[1] + "]", ShadowToast.getTextOfLatestToast());
        // With no grant the countdown never starts, so its text stays empty.
        assertEquals("", activity.binding.tvTime.getText().toString());

        HotspotShareActivity again = Robolectric.buildActivity(HotspotShareActivity.class).setup().get();
        // A refusal is not remembered: the next visit adds the asking fragment again.
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag(WeatherViewModel.FRAGMENT_TAG));
        assertEquals("", again.binding.tvTime.getText().toString());
    }
}
