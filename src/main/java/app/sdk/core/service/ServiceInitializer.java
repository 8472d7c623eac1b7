package app.sdk.core.service;

import android.app.Application;

/**
 * Holds the application that the services run under, set in initFactory.
 */
public final class ServiceInitializer {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();
    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
