/*
 * Runs a subclass's doInBackground on a new thread and then posts onUiThread to the activity's UI
 * thread. Nothing runs until execute is called, and each call starts a fresh thread.
 */
package app.feature.settings.util;

import android.app.Activity;

public abstract class ActivityTask {
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onUiThread();

    private void runInBackground() {
        new Thread(() -> {
            doInBackground();
            // onUiThread is posted only after doInBackground returns. If doInBackground throws,
            // the thread ends and onUiThread never runs.
            activity.runOnUiThread(this::onUiThread);
        }).start();
    }

    public void execute() {
        runInBackground();
    }
}
