/*
 * A process-wide singleton that wraps WifiManager. On Android 8 and later, setHandler starts a
 * local-only hotspot and delivers its reservation to the caller's Handler. Before that, enable
 * toggles the tethering hotspot by reflection.
 */
package com.base.feature.common.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.RequiresApi;

/**
 * Turns on the device's Wi-Fi hotspot for sharing: the local-only hotspot from Android 8, the
 * tethering hotspot before it.
 */
public class HotspotManager {

    /**
     * what of the message that carries the LocalOnlyHotspotReservation in obj.
     */
    public static final int MSG_RESERVATION = 10001;

    /**
     * Only a WifiManager obtained from the application context is held, so no Activity is kept
     * alive.
     */
    @SuppressLint("StaticFieldLeak")
    private static HotspotManager instance;
    private final WifiManager wifiManager;

    private HotspotManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The first caller's context decides the WifiManager, and contexts passed later are ignored.
     */
    public static synchronized HotspotManager getInstance(Context context) {
        if (instance == null) {
            instance = new HotspotManager(context);
        }
        return instance;
    }

    /**
     * Starts the local-only hotspot; once Android has it up, handler gets MSG_RESERVATION.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("MissingPermission")
    public void setHandler(Handler handler) {
        // The callback runs on the handler's looper. The caller owns the reservation and must
        // close it to stop the hotspot.
        wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
            @Override
            public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                // The reservation travels in obj, so the receiver must check what against
                // MSG_RESERVATION before casting it.
                handler.obtainMessage(MSG_RESERVATION, reservation).sendToTarget();
            }
        }, handler);
    }

    /**
     * Before Android 8 the hotspot switch is only reachable through the hidden setWifiApEnabled.
     */
    public void enable(boolean enabled) throws Exception {
        // No configuration object is passed, only the on/off flag. A missing method, denied access
        // or a failure inside the call reaches the caller as the thrown exception.
        wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class)
                .invoke(wifiManager, null, enabled);
    }
}
