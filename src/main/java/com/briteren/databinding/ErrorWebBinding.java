/*
 * Wraps R.layout.error_web, whose only bound view is its LinearLayout root; inflate creates that
 * root and bind casts it, with no child lookups.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

public final class ErrorWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ErrorWebBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the parent when one is given, but attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.error_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorWebBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently and would store a null root, so a null root is rejected
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ErrorWebBinding((LinearLayout) rootView);
    }
}
