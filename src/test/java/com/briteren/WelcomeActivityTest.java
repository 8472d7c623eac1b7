/*
 * Tests WelcomeActivity's start-up flow. On first launch, when "isFirst" is unset, a PrivacyDialog
 * tagged "dialog" appears. Agreeing initialises the application, stores the flags and asks for
 * READ_PHONE_STATE, and after either answer MainActivity opens and the welcome screen finishes.
 * Later launches skip the dialog, and if the permission is already held, main opens at once. The
 * helpers launch the activity, answer the permission request by hand and check the hand-off to
 * main.
 */
package com.briteren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.briteren.base.view.WeatherApplication;
import com.briteren.easybrowser.Ui.MainActivity;
import com.widget.dialog.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs work the activity posted during start-up, such as showing the dialog or asking for
        // the permission.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private PrivacyDialog dialog(WelcomeActivity activity) {
        return (PrivacyDialog) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private void answerPermission(WelcomeActivity activity, int result) {
        // The last request must be for READ_PHONE_STATE. The result is delivered directly because
        // Robolectric never answers requests itself.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{result});
    }

    private void assertOpenedMain(WelcomeActivity activity) {
        // Consumes the started intent, so a second check would see the next one.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAgreeInitsStoresAndOpensMain() {
        WelcomeActivity activity = launch();
        assertEquals("1.0.0版本", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        dialog(activity).requireView().findViewById(R.id.privacy_agree).performClick();
        // Agreeing runs the application's initialisation, which sets WeatherApplication.instance.
        assertSame(app, WeatherApplication.instance);
        assertTrue(prefs.getBoolean("isPrivacy", false));
        assertFalse(prefs.getBoolean("isFirst", true));
        answerPermission(activity, PackageManager.PERMISSION_GRANTED);
        assertOpenedMain(activity);
    }

    @Test
    public void firstLaunchRefuseFinishesAndAsksAgain() {
        WelcomeActivity activity = launch();
        dialog(activity).requireView().findViewById(R.id.privacy_refuse).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(prefs.getBoolean("isFirst", true));
        // Refusing finishes without opening main and leaves "isFirst" true, so the next launch
        // shows the dialog again.
        assertNotNull(dialog(launch()));
    }

    @Test
    public void laterLaunchDeniedStillOpensMain() {
        prefs.edit().putBoolean("isFirst", false).commit();
        WelcomeActivity activity = launch();
        assertNull(dialog(activity));
        // A denied permission still leads on to main.
        answerPermission(activity, PackageManager.PERMISSION_DENIED);
        assertOpenedMain(activity);
    }

    @Test
    public void laterLaunchWithPermissionHeldOpensMainAtOnce() {
        prefs.edit().putBoolean("isFirst", false).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertOpenedMain(launch());
    }

    @Test
    public void splashPostsCustomNotification() {
        launch();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification uses the notify_custom layout for its content view.
        assertEquals(R.layout.notify_custom, shadowOf(manager).getAllNotifications().get(0).contentView.getLayoutId());
    }
}
