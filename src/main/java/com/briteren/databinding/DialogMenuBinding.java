/*
 * Binds R.layout.dialog_menu: a LinearLayout root, fourteen LinearLayouts found by id, and one
 * TextView under tv_cancel. inflate creates the tree and defers to bind. bind walks the fifteen
 * ids in a fixed order, casting each result. It either returns a binding with all sixteen fields
 * set or throws, naming the first id it could not find. Callers read the public final fields
 * directly; the class has no behaviour beyond getRoot.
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

public final class DialogMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llBookmark;

    @NonNull
    public final LinearLayout llBrowser;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llCopyUrl;

    @NonNull
    public final LinearLayout llDownload;

    @NonNull
    public final LinearLayout llExit;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llMenu;

    @NonNull
    public final LinearLayout llMenuBottom;

    @NonNull
    public final LinearLayout llMenuOther;

    @NonNull
    public final LinearLayout llOther;

    @NonNull
    public final LinearLayout llReload;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final TextView tvCancel;

    /**
     * Most of the sixteen parameters share one type, so the compiler cannot catch a swapped pair;
     * the order must stay in step with the call at the end of bind.
     */
    public DialogMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llBookmark, @NonNull LinearLayout llBrowser,
            @NonNull LinearLayout llClearCache, @NonNull LinearLayout llCopyUrl,
            @NonNull LinearLayout llDownload, @NonNull LinearLayout llExit,
            @NonNull LinearLayout llHistory, @NonNull LinearLayout llMenu,
            @NonNull LinearLayout llMenuBottom, @NonNull LinearLayout llMenuOther,
            @NonNull LinearLayout llOther, @NonNull LinearLayout llReload,
            @NonNull LinearLayout llSetting, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llAdd = llAdd;
        this.llBookmark = llBookmark;
        this.llBrowser = llBrowser;
        this.llClearCache = llClearCache;
        this.llCopyUrl = llCopyUrl;
        this.llDownload = llDownload;
        this.llExit = llExit;
        this.llHistory = llHistory;
        this.llMenu = llMenu;
        this.llMenuBottom = llMenuBottom;
        this.llMenuOther = llMenuOther;
        this.llOther = llOther;
        this.llReload = llReload;
        this.llSetting = llSetting;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here means the inflater never attaches the root itself; without a parent, the
        // root also gets no layout params.
        View root = inflater.inflate(R.layout.dialog_menu, parent, false);
        // Attachment is done by hand so that bind always receives the layout root rather than the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMenuBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is read only on the failure path below.
        int id;
        // Fifteen lookups, each followed by a null check that leaves this block; only a complete
        // set reaches the return.
        missingId: {
            id = R.id.ll_add;
            // The cast runs before the null check, so a view with this id that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            LinearLayout llAdd = (LinearLayout) rootView.findViewById(id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_bookmark;
            LinearLayout llBookmark = (LinearLayout) rootView.findViewById(id);
            if (llBookmark == null) {
                break missingId;
            }

            id = R.id.ll_browser;
            LinearLayout llBrowser = (LinearLayout) rootView.findViewById(id);
            if (llBrowser == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = (LinearLayout) rootView.findViewById(id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_copy_url;
            LinearLayout llCopyUrl = (LinearLayout) rootView.findViewById(id);
            if (llCopyUrl == null) {
                break missingId;
            }

            id = R.id.ll_download;
            LinearLayout llDownload = (LinearLayout) rootView.findViewById(id);
            if (llDownload == null) {
                break missingId;
            }

            id = R.id.ll_exit;
            LinearLayout llExit = (LinearLayout) rootView.findViewById(id);
            if (llExit == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = (LinearLayout) rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_menu;
            LinearLayout llMenu = (LinearLayout) rootView.findViewById(id);
            if (llMenu == null) {
                break missingId;
            }

            // Example: if ll_menu_bottom is absent, the nine lookups from ll_add through ll_menu
            // have passed, id now equals R.id.ll_menu_bottom, and the five lookups after it are
            // skipped.
            id = R.id.ll_menu_bottom;
            LinearLayout llMenuBottom = (LinearLayout) rootView.findViewById(id);
            if (llMenuBottom == null) {
                break missingId;
            }

            id = R.id.ll_menu_other;
            LinearLayout llMenuOther = (LinearLayout) rootView.findViewById(id);
            if (llMenuOther == null) {
                break missingId;
            }

            id = R.id.ll_other;
            LinearLayout llOther = (LinearLayout) rootView.findViewById(id);
            if (llOther == null) {
                break missingId;
            }

            id = R.id.ll_reload;
            LinearLayout llReload = (LinearLayout) rootView.findViewById(id);
            if (llReload == null) {
                break missingId;
            }

            id = R.id.ll_setting;
            LinearLayout llSetting = (LinearLayout) rootView.findViewById(id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // This is the one lookup in this layout typed as TextView rather than LinearLayout.
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout; it is not searched for by id, so its own id
            // plays no part.
            return new DialogMenuBinding((LinearLayout) rootView, llAdd, llBookmark, llBrowser,
                    llClearCache, llCopyUrl, llDownload, llExit, llHistory, llMenu, llMenuBottom,
                    llMenuOther, llOther, llReload, llSetting, tvCancel);
        }
        // Reached only by a break; the message carries the full resource name of the missing id,
        // for example one ending in id/ll_menu_bottom for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
