/*
 * Reads the current SSID from WifiManager's connection info and strips every double quote from it.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Name of the Wi-Fi network the device is on. Without the location permission Android answers
 * "<unknown ssid>".
 */
public class WifiUtils {

    public static String getWifiName(Context context) {
        // Looked up on the application context. Example: an SSID reported as "Home", quotes
        // included, is returned as Home.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The SSID comes wrapped in quotes when it is valid UTF-8.
        return manager.getConnectionInfo().getSSID().replace("\"", "");
    }
}
