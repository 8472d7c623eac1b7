/*
 * Starts the weather and speed-test servers and stores the URL each start call returns in a system
 * property. It must run before the app reads those properties.
 */
package start;

import app.ui.model.viewmodel.viewmodel.NetSpeedViewModel;
import speedtest.SpeedTestServer;
import weatherapi.WeatherServer;

/** Starts the stand-in servers of stubs/ on 127.0.0.1 and points the app at them through its settings. */
final class Servers {
    static void start() throws Exception {
        System.setProperty("weather.api.url", WeatherServer.start(0));
        System.setProperty(NetSpeedViewModel.SERVER_URL_PROPERTY, SpeedTestServer.start());
    }
}
