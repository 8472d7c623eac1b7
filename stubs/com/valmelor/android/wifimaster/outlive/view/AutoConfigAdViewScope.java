// Stand-in for the ad SDK (no registry serves it): shows no ad; toAdScope gives null, so callers skip their show call.
package com.valmelor.android.wifimaster.outlive.view;

import com.valmelor.android.wifimaster.outlive.scope.AdScope;

public class AutoConfigAdViewScope {
    public AdScope toAdScope() {
        return null;
    }
}
