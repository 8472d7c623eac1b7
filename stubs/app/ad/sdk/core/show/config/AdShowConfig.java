// Stand-in for the ad SDK (no registry serves it): shows no ad; the settings an ad would be shown with. The constructor is the form Kotlin's default arguments
// compile to (seven values, a mask, a marker).
package app.ad.sdk.core.show.config;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdShowConfig {
    public AdShowConfig(Activity activity, String adSlot, ViewGroup container, Object a, Object b, Object c, Object d,
                        int mask, DefaultConstructorMarker marker) {
    }

    public void setActivity(Activity activity) {
    }

    public void setAdSlot(String adSlot) {
    }

    public void setContainer(ViewGroup container) {
    }
}
