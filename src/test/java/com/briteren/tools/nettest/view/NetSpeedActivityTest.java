/*
 * Drives NetSpeedActivity under Robolectric against a local SpeedTestServer, whose URL reaches
 * NetSpeedViewModel through a system property. The tests check the network name shown, the
 * back-key guard, how the download and upload figures pass to NetTestSpeedResultActivity, timer
 * shutdown on destroy, live network callbacks, a stopped server and the once-only permission
 * prompt. runTest is the shared loop that pumps the main looper until the activity starts its next
 * screen. setUp must initialize MMKV before any activity is built. tearDown stops the server and
 * clears the property so no test inherits another's server.
 */
package com.briteren.tools.nettest.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import com.briteren.base.view.WeatherApplication;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Timer;
import java.util.TimerTask;

import app.ui.model.viewmodel.viewmodel.NetSpeedViewModel;
import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class NetSpeedActivityTest {

    /**
     * The Robolectric application, used both to reach the shadowed system services and as MMKV's
     * context.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test because the permission-prompt test reads defaultMMKV, and MMKV
        // must be initialized before that or any activity that stores into it.
        MMKV.initialize(app);
    }

    @After
    public void tearDown() {
        // Runs after every test, so a server and its URL property never leak into the next test,
        // where a stale URL would send the view model to a closed server.
        SpeedTestServer.stop();
        System.clearProperty(NetSpeedViewModel.SERVER_URL_PROPERTY);
    }

    /** Runs the test to its end; returns the result page's intent. */
    private Intent runTest(NetSpeedActivity activity) throws InterruptedException {
        // Polls up to 500 rounds of 20 ms, about 10 s of real time. The sleep gives work outside
        // the main looper time to progress, and idling runs whatever it posted, including the
        // final startActivity.
        for (int i = 0; i < 500; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Reached only when no activity was started in that time, so a hung measurement fails the
        // test instead of blocking the suite.
        throw new AssertionError("speed test did not finish");
    }

    /** The phone moves to the wifi network "HomeNet". */
    private void joinWifi() {
        // Both managers are shadowed, so a connected TYPE_WIFI active network plus connection info
        // carrying the SSID is all that code asking the system which network is up will see.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @Test
    public void measuresAgainstServerAndOpensResult() throws Exception {
        // start() returns the server URL. Publishing it as the property before the activity is
        // built lets the view model measure against it.
        System.setProperty(NetSpeedViewModel.SERVER_URL_PROPERTY, SpeedTestServer.start());
        joinWifi();

        NetSpeedActivity activity = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();
        // The name is read during setup, so joinWifi must run before buildActivity.
        assertEquals("HomeNet", activity.binding.wifiName.getText().toString());
        // Back during a run is refused with a toast instead of closing the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("正在工作中，请勿退出", ShadowToast.getTextOfLatestToast());

        Intent result = runTest(activity);
        assertEquals(NetTestSpeedResultActivity.class.getName(), result.getComponent().getClassName());
        String down = result.getStringExtra(NetTestSpeedResultActivity.EXTRA_DOWNLOAD);
        // A failed run sends "--", which Float.parseFloat would reject with NumberFormatException,
        // so parsing also proves a number was sent; above zero means bytes really moved.
        assertTrue(Float.parseFloat(down) > 0);
        assertTrue(Float.parseFloat(result.getStringExtra(NetTestSpeedResultActivity.EXTRA_UPLOAD)) > 0);
        // The bound figure behind the flipped switcher is the one sent on.
        assertEquals(down, ((TextView) activity.binding.downSwitcher.getCurrentView()).getText().toString());
        // Opening the result page also finishes the measuring screen.
        assertTrue(activity.isFinishing());

        // The captured intent is replayed into a real result activity to check that the download
        // extra appears in its text with the Mbps unit.
        NetTestSpeedResultActivity page = Robolectric.buildActivity(NetTestSpeedResultActivity.class, result).setup().get();
        TextView speeds = page.findViewById(com.briteren.R.id.result_speed_up);
        assertTrue(speeds.getText().toString().startsWith("下载 " + down + " Mbps"));
    }

    @Test
    public void leavingStopsTheNeedleTimers() throws Exception {
        ActivityController<NetSpeedActivity> c = Robolectric.buildActivity(NetSpeedActivity.class).setup();
        // runTest lets the measurement finish first; the status is then pushed by hand.
        runTest(c.get());
        // The download status delivered twice, then the screen goes.
        MutableLiveData<Integer> status = (MutableLiveData<Integer>) c.get().viewModel.getStatus();
        status.setValue(NetSpeedViewModel.STATUS_DOWNLOAD);
        // The timer from the first delivery is kept because the second may replace the field. Both
        // the kept timer and whatever the field holds after destroy are checked.
        Timer first = c.get().timer;
        status.setValue(NetSpeedViewModel.STATUS_DOWNLOAD);
        c.pause().stop().destroy();
        for (Timer timer : new Timer[]{first, c.get().timer}) {
            // Timer.schedule throws IllegalStateException once a timer is cancelled, so this
            // proves each was stopped without waiting on it.
            assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
                @Override public void run() { }
            }, 60000));
        }
    }

    @Test
    public void followsNetworkChangesWhileOpen() {
        // The app's services, set up once the privacy terms are agreed.
        ((WeatherApplication) app).initFactory();
        NetSpeedActivity activity = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();
        // With no wifi set as the active network, the label shows the mobile-network text.
        assertEquals("移动网络", activity.binding.wifiName.getText().toString());

        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        joinWifi();
        // Robolectric keeps the callbacks the activity registered; calling onAvailable on each
        // plays the system's part in reporting the new network.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(manager.getActiveNetwork());
        }
        // Idling lets any main-thread post from the callbacks update the label.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeNet", activity.binding.wifiName.getText().toString());

        // Losing the network leaves the last name shown.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onLost(manager.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeNet", activity.binding.wifiName.getText().toString());
    }

    @Test
    public void tryWithServerStopped() throws Exception {
        // Starting and then stopping the server leaves a URL with nothing listening, so every
        // transfer fails.
        System.setProperty(NetSpeedViewModel.SERVER_URL_PROPERTY, SpeedTestServer.start());
        SpeedTestServer.stop();
        Intent result = runTest(Robolectric.buildActivity(NetSpeedActivity.class).setup().get());
        // Both figures arrive as "--" when nothing could be measured.
        assertEquals("--", result.getStringExtra(NetTestSpeedResultActivity.EXTRA_DOWNLOAD));
        assertEquals("--", result.getStringExtra(NetTestSpeedResultActivity.EXTRA_UPLOAD));
    }

    @Test
    public void tryPermissionRefusedIsNotAskedAgain() {
        NetSpeedActivity activity = Robolectric.buildActivity(NetSpeedActivity.class).setup().get();
        assertEquals("移动网络", activity.binding.wifiName.getText().toString());
        // With no wifi info, setup shows the permission question as the latest dialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The negative button refuses; idling runs its click handling.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal is stored under the MMKV key isshow:wifi_per.
        assertTrue(MMKV.defaultMMKV().decodeBool("isshow:wifi_per", false));

        Robolectric.buildActivity(NetSpeedActivity.class).setup();
        Dialog latest = ShadowDialog.getLatestDialog();
        // A second screen shows no new dialog, so the latest one is still the refused question.
        assertSame(ask, latest);
    }
}
