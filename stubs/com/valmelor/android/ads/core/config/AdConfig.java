// Stand-in for the ad SDK (no registry serves it): shows no ad; the settings an ad would be shown with.
package com.valmelor.android.ads.core.config;

import android.app.Activity;
import android.view.ViewGroup;

public class AdConfig {
    public void attach(Activity activity) {
    }

    public void setSlot(String slot) {
    }

    public void setContainer(ViewGroup container) {
    }
}
