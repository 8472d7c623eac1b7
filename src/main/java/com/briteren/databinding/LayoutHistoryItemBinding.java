/*
 * Binds one row of R.layout.layout_history_item: a LinearLayout root with two TextViews and a view
 * under view_bottom. When inflate is given a parent, the row gets that parent's layout params
 * without being attached. bind resolves the three ids in order and throws on the first one that is
 * absent.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

public final class LayoutHistoryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final TextView historyUrl;

    /**
     * Typed as a plain View, so any widget class under view_bottom is accepted.
     */
    @NonNull
    public final View viewBottom;

    public LayoutHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView historyTitle,
            @NonNull TextView historyUrl, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.historyTitle = historyTitle;
        this.historyUrl = historyUrl;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHistoryItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw below reports the id that failed.
        int id;
        missingId: {
            id = R.id.history_title;
            TextView historyTitle = (TextView) rootView.findViewById(id);
            if (historyTitle == null) {
                break missingId;
            }

            id = R.id.history_url;
            TextView historyUrl = (TextView) rootView.findViewById(id);
            if (historyUrl == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            // There is no cast here, so this lookup can fail only by returning null, unlike the
            // two TextView lookups before it.
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root is cast here, after all three children are found; a root of another class
            // throws ClassCastException.
            return new LayoutHistoryItemBinding((LinearLayout) rootView, historyTitle, historyUrl,
                    viewBottom);
        }
        // Example: a row with history_title and history_url but no view_bottom reaches here with
        // id equal to R.id.view_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
