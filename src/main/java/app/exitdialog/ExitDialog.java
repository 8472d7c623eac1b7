/*
 * Shows an exit confirmation dialog built from an inflated layout with exit and cancel buttons,
 * and passes each tap to the ExitDialogListener set through setListener. Each showDialog call
 * builds a new dialog and stores it in the dialog field, which dismissDialog then closes.
 */
package app.exitdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.briteren.R;

import app.main.netstate.utils.utils.ScreenUtils;

public class ExitDialog {

    /**
     * Holds the dialog built by the most recent showDialog call, and stays null until a call gets
     * past the activity checks.
     */
    public AlertDialog dialog;

    public ExitDialogListener listener;

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing if no dialog has been built yet or if it is already closed.
     */
    public void dismissDialog() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing())
            dialog.dismiss();
    }

    public void showDialog(Activity activity) {
        // Returns before building anything when the activity is missing or finishing, so no window
        // is opened on an activity that is going away.
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        View exitDialogLayout = LayoutInflater.from(activity).inflate(R.layout.exit_dialog_layout, null);
        exitDialogLayout.findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit tap only notifies the listener and leaves the dialog open.
                if (listener != null) {
                    listener.onExitClicked();
                }
            }
        });
        exitDialogLayout.findViewById(R.id.cacel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a cancel tap does nothing at all. With a listener, the
                // dialog closes before cancel is called.
                if (listener != null) {
                    dismissDialog();
                    listener.cancel();
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(exitDialogLayout);
        dialog = builder.create();
        if (dialog.isShowing()) {
            return;
        }
        try {
            dialog.show();
            // The window is changed after show(). Any exception from showing or changing it is
            // printed and swallowed.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // The dialog width is 70% of the screen width, cut to an int. For example, a 1080
                // px wide screen gives (int)(0.7 * 1080) = 756 px.
                params.width = (int) (0.7 * ScreenUtils.getScreenWidth(activity));
                dialog.getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ExitDialogListener {
        void cancel();

        void onExitClicked();
    }
}
