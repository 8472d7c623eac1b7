// Stand-in for the ad SDK (no registry serves it): shows no ad, so none of these is ever called.
package app.ad.sdk.core.show.listener;

public interface AdShowListener {
    void onComplete();

    void onShow();

    void onClick();

    void onClose();
}
