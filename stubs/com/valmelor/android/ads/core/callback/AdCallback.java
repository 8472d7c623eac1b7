// Stand-in for the ad SDK (no registry serves it): shows no ad, so none of these is ever called.
package com.valmelor.android.ads.core.callback;

public interface AdCallback {
    void onComplete();

    void onAdClose();

    void onAdClick();

    void onAdShow();
}
