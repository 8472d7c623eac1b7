/*
 * Binds R.layout.fragment_twk_web and exposes nothing but its LinearLayout root; bind performs no
 * child lookups.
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

public final class FragmentTwkWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public FragmentTwkWebBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; the flag below does it, so the returned binding
        // always wraps the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_twk_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTwkWebBinding bind(@NonNull View rootView) {
        // Casting null would pass unnoticed and leave rootView null, so the null case is rejected
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentTwkWebBinding((LinearLayout) rootView);
    }
}
