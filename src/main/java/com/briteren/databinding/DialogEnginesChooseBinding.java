/*
 * Wraps R.layout.dialog_engines_choose, a LinearLayout root holding five TextViews, one of them
 * under the id tv_cancel. Both inflate overloads end in bind. bind resolves the five ids in
 * declaration order, stops at the first that is missing, and throws with that id's resource name.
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

public final class DialogEnginesChooseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBaidu;

    @NonNull
    public final TextView tvBiying;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvShenma;

    @NonNull
    public final TextView tvSougou;

    /**
     * The parameter order matches the order of the arguments bind passes; swapping two TextView
     * parameters would still compile but would bind the wrong views.
     */
    public DialogEnginesChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
            @NonNull TextView tvBiying, @NonNull TextView tvCancel, @NonNull TextView tvShenma,
            @NonNull TextView tvSougou) {
        this.rootView = rootView;
        this.tvBaidu = tvBaidu;
        this.tvBiying = tvBiying;
        this.tvCancel = tvCancel;
        this.tvShenma = tvShenma;
        this.tvSougou = tvSougou;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnginesChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root that is inflated without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnginesChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false keeps the parent's layout params on the root without
        // adding it; the flag below decides attachment.
        View root = inflater.inflate(R.layout.dialog_engines_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnginesChooseBinding bind(@NonNull View rootView) {
        int id;
        // Every null check jumps past the return to the throw, carrying the id that was assigned
        // last.
        missingId: {
            id = R.id.tv_baidu;
            TextView tvBaidu = (TextView) rootView.findViewById(id);
            if (tvBaidu == null) {
                break missingId;
            }

            id = R.id.tv_biying;
            TextView tvBiying = (TextView) rootView.findViewById(id);
            if (tvBiying == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // If a view with this id exists but is not a TextView, this line raises
            // ClassCastException instead of the missing-view message.
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_shenma;
            TextView tvShenma = (TextView) rootView.findViewById(id);
            if (tvShenma == null) {
                break missingId;
            }

            id = R.id.tv_sougou;
            TextView tvSougou = (TextView) rootView.findViewById(id);
            if (tvSougou == null) {
                break missingId;
            }

            return new DialogEnginesChooseBinding((LinearLayout) rootView, tvBaidu, tvBiying,
                    tvCancel, tvShenma, tvSougou);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // for example one ending in id/tv_cancel when that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
