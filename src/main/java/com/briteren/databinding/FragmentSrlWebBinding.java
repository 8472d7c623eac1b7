/*
 * Binds R.layout.fragment_srl_web, whose root is a SmartRefreshLayout holding a MaterialHeader and
 * a WebView. inflate creates the tree and calls bind. bind looks up header and then webView, and
 * throws naming whichever is missing first.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSrlWebBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout rootView;

    @NonNull
    public final MaterialHeader header;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final SmartRefreshLayout smarkLayout;

    @NonNull
    public final WebView webView;

    public FragmentSrlWebBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull MaterialHeader header, @NonNull SmartRefreshLayout smarkLayout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.header = header;
        this.smarkLayout = smarkLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSrlWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSrlWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_srl_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSrlWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.header;
            // The header is checked before the WebView, so when both are absent only header is
            // reported.
            MaterialHeader header = (MaterialHeader) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // Taken from the root by cast, with no lookup, so it adds no failure case beyond a
            // root of another type.
            SmartRefreshLayout smarkLayout = (SmartRefreshLayout) rootView;

            id = R.id.webView;
            // If a view with this id is of a different class, it fails the cast with
            // ClassCastException before the null check.
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentSrlWebBinding((SmartRefreshLayout) rootView, header, smarkLayout,
                    webView);
        }
        // id here is R.id.header or R.id.webView, whichever lookup broke out; its resource name
        // completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
