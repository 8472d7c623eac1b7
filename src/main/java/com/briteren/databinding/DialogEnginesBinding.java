/*
 * Gives typed access to the views of R.layout.dialog_engines: a LinearLayout root and seven
 * TextViews. inflate builds the view tree and passes it to bind, while bind alone can wrap a tree
 * that already exists. bind looks up each child by id in a fixed order and throws on the first one
 * that is absent, so any instance it returns has every field non-null.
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

public final class DialogEnginesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvBaidu;

    @NonNull
    public final TextView tvBilibili;

    @NonNull
    public final TextView tvBiying;

    @NonNull
    public final TextView tvDouban;

    @NonNull
    public final TextView tvShenma;

    @NonNull
    public final TextView tvSougou;

    @NonNull
    public final TextView tvZhihu;

    /**
     * Takes the views as given; only bind checks that each one was found before calling here.
     */
    public DialogEnginesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
            @NonNull TextView tvBilibili, @NonNull TextView tvBiying, @NonNull TextView tvDouban,
            @NonNull TextView tvShenma, @NonNull TextView tvSougou, @NonNull TextView tvZhihu) {
        this.rootView = rootView;
        this.tvBaidu = tvBaidu;
        this.tvBilibili = tvBilibili;
        this.tvBiying = tvBiying;
        this.tvDouban = tvDouban;
        this.tvShenma = tvShenma;
        this.tvSougou = tvSougou;
        this.tvZhihu = tvZhihu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnginesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnginesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the parent only supplies layout params; attaching
        // happens in the next step, at most once.
        View root = inflater.inflate(R.layout.dialog_engines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnginesBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup so that, after a break, it names the view that was
        // not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below; reaching the
        // return means all seven lookups succeeded.
        missingId: {
            id = R.id.tv_baidu;
            TextView tvBaidu = (TextView) rootView.findViewById(id);
            if (tvBaidu == null) {
                break missingId;
            }

            id = R.id.tv_bilibili;
            TextView tvBilibili = (TextView) rootView.findViewById(id);
            if (tvBilibili == null) {
                break missingId;
            }

            id = R.id.tv_biying;
            TextView tvBiying = (TextView) rootView.findViewById(id);
            if (tvBiying == null) {
                break missingId;
            }

            id = R.id.tv_douban;
            TextView tvDouban = (TextView) rootView.findViewById(id);
            if (tvDouban == null) {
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

            id = R.id.tv_zhihu;
            TextView tvZhihu = (TextView) rootView.findViewById(id);
            if (tvZhihu == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a LinearLayout fails
            // here with a ClassCastException.
            return new DialogEnginesBinding((LinearLayout) rootView, tvBaidu, tvBilibili, tvBiying,
                    tvDouban, tvShenma, tvSougou, tvZhihu);
        }
        // Example: if tv_douban is absent, the first three lookups pass, the fourth breaks with id
        // equal to R.id.tv_douban, and the message carries that id's full resource name; the last
        // three are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
