/*
 * check ignores the activity and container and runs onPass synchronously, on the caller's thread,
 * before returning.
 */
package com.valmelor.android.feature.policy.check;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Checks the configured policy before the main screen opens. No policy rule exists to show in
 * the container, so the check passes and onPass runs.
 */
public class PolicyChecker {
    public void check(Activity activity, ViewGroup container, Runnable onPass) {
        onPass.run();
    }
}
