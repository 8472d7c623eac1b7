/*
 * Application base that subclasses complete with initFactory.
 */
package com.valmelor.android.base_api_keep;

import android.app.Application;

import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.SPreference;

/**
 * Sets AppContext and, once the user has agreed to the privacy terms on an earlier launch, runs
 * initFactory at start. After the first agreement AppInitializer runs it instead.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        // SPreference reads through AppContext, so init must run first; with nothing stored, the
        // false default skips initFactory on this launch.
        if (new SPreference<>("isPrivacy", Boolean.FALSE).getValue(this, null)) {
            initFactory();
        }
    }

    public abstract void initFactory();
}
