/*
 * Base for screens that build themselves in initView. onCreate runs the permission-forwarding
 * base, then initView with the saved state, then logs getPageId under the tag "page". It also
 * offers a helper that starts the speed test on the NetSpeedViewModel scoped to a given activity.
 */
package com.briteren.tools.nettest.view;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.briteren.tools.deepclean.view.BaseActivity;

import app.ui.model.viewmodel.viewmodel.NetSpeedViewModel;

/**
 * A screen that builds itself in initView and reports its page id once it is shown.
 */
public abstract class BaseStoryActivity extends BaseActivity {

    /**
     * Key of the saved-state flag NetSpeedActivity reads when it is restored.
     */
    public static final String EXTRA_FROM_RESULT = "from_result";

    public abstract String getPageId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(savedInstanceState);
        reportPage(getPageId());
    }

    /**
     * Records a page view in the log.
     */
    public void reportPage(String pageId) {
        Log.i("page", pageId);
    }

    /**
     * Starts the speed test of the activity's NetSpeedViewModel.
     */
    public void startSpeedTest(FragmentActivity activity) {
        // ViewModelProviders.of keeps one instance per activity, so repeated calls from the same
        // activity reach the same model.
        ViewModelProviders.of(activity).get(NetSpeedViewModel.class).start();
    }
}
