/*
 * One shared instance: initDB defers to the application's own initDB, and the two setters only
 * store URLs that nothing here reads back.
 */
package app.resources.manager;

import com.briteren.base.view.WeatherApplication;

/**
 * Holds the app's database set-up and the two agreement pages set in initFactory.
 */
public final class AppManager {
    public static final AppManager INSTANCE = new AppManager();
    private String privacyUrl;
    private String userAgreementUrl;

    public void initDB(WeatherApplication application) {
        application.initDB();
    }

    public void setPrivacyUrl(String url) {
        privacyUrl = url;
    }

    /**
     * Takes the user agreement page.
     */
    public void noPicMode(String url) {
        userAgreementUrl = url;
    }
}
