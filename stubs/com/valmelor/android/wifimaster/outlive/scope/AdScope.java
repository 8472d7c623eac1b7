// Stand-in for the ad SDK (no registry serves it): shows no ad; every show call does nothing.
package com.valmelor.android.wifimaster.outlive.scope;

import com.valmelor.android.ads.core.callback.AdCallback;
import com.valmelor.android.ads.core.config.AdConfig;

import app.ad.sdk.core.show.config.AdShowConfig;
import app.ad.sdk.core.show.listener.AdShowListener;
import app.ads.sdk.core.view.config.配置;

public class AdScope {
    public void show(配置 config) {
    }

    public void show(AdShowConfig config, AdShowListener listener) {
    }

    public void show(AdConfig config) {
    }

    public void showWithCallback(AdConfig config, AdCallback callback) {
    }
}
