/*
 * Shows a dialog fragment with agree and refuse buttons that cannot be cancelled. A click
 * dismisses the dialog and then reports the choice to the listener, if one was set beforehand.
 */
package com.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.briteren.R;

/**
 * Asks for agreement to the user agreement and privacy policy. Only the two buttons close it; each
 * hands its answer to the listener.
 */
public class PrivacyDialog extends DialogFragment {
    private OnPrivacyListener listener;

    public interface OnPrivacyListener {
        void onResult(boolean agreed);
    }

    public void setOnPrivacyListener(OnPrivacyListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and outside touches do not close the dialog, so it only goes away through
        // one of the two buttons.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_privacy, container, false);
        view.findViewById(R.id.privacy_agree).setOnClickListener(v -> answer(true));
        view.findViewById(R.id.privacy_refuse).setOnClickListener(v -> answer(false));
        return view;
    }

    /**
     * The dialog is dismissed before the callback runs. If no listener was set, the answer is
     * dropped once the dialog closes.
     */
    private void answer(boolean agreed) {
        dismiss();
        if (listener != null) listener.onResult(agreed);
    }
}
