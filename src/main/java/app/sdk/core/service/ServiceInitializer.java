/*
 * init stores the application and registers one callback for the default network. Each time a
 * network becomes available, it posts the code that NetSpeedActivity.getNetworkType gives to the
 * "/net_status" MessageBus channel; on loss it posts the NO_NET code there.
 */
package app.sdk.core.service;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.briteren.tools.nettest.view.NetSpeedActivity;

import app.ui.model.viewmodel.base.MessageBus;
import app.ui.model.viewmodel.net.base.NetworkType;

/**
 * Holds the application that the services run under, set in initFactory, and posts each change of
 * the phone's network on "/net_status" as its NetworkType code.
 */
public final class ServiceInitializer {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();
    private Application application;

    /**
     * Each call registers another callback, so calling init twice posts every change twice.
     */
    public void init(Application application) {
        this.application = application;
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The callbacks run off the main thread, which is why postValue is used rather than
        // setValue; registerDefaultNetworkCallback needs API 24.
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                MessageBus.get().with("/net_status", Integer.class).postValue(NetSpeedActivity.getNetworkType(application));
            }

            @Override
            public void onLost(Network network) {
                MessageBus.get().with("/net_status", Integer.class).postValue(NetworkType.NO_NET.code);
            }
        });
    }
}
