// Stand-in for the ad SDK (no registry serves it): shows no ad; the settings an ad would be shown with.
package app.ads.sdk.core.view.config;

import android.app.Activity;
import android.view.ViewGroup;

public class 配置 {
    public void setActivity(Activity activity) {
    }

    public void setAdPosition(String position) {
    }

    public void setContainer(ViewGroup container) {
    }
}
