/*
 * Binds R.layout.fragment_agentweb, whose root is a MagnifierLayout containing a TextView, a
 * FrameLayout and a toolbar view. The toolbar view is wrapped in its own ToorbarMainBinding. bind
 * fetches the children in the order errorView, toolbar, web_parent_layout. The first missing child
 * ends the lookups with an exception naming it.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;
import com.briteren.widget.MagnifierLayout;

public final class FragmentAgentwebBinding implements ViewBinding {
    @NonNull
    public final MagnifierLayout rootView;

    @NonNull
    public final TextView errorView;

    /**
     * Refers to the same object as rootView; bind fills both from the root itself.
     */
    @NonNull
    public final MagnifierLayout linearLayout;

    /**
     * A nested binding that bind builds from the view found under R.id.toolbar; it is not the view
     * itself.
     */
    @NonNull
    public final ToorbarMainBinding toolbar;

    @NonNull
    public final FrameLayout webParentLayout;

    public FragmentAgentwebBinding(@NonNull MagnifierLayout rootView, @NonNull TextView errorView,
            @NonNull MagnifierLayout linearLayout, @NonNull ToorbarMainBinding toolbar,
            @NonNull FrameLayout webParentLayout) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.linearLayout = linearLayout;
        this.toolbar = toolbar;
        this.webParentLayout = webParentLayout;
    }

    @Override
    @NonNull
    public MagnifierLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAgentwebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_agentweb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAgentwebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.errorView;
            TextView errorView = (TextView) rootView.findViewById(id);
            if (errorView == null) {
                break missingId;
            }

            // No id lookup is done here: the root doubles as this field, so this step cannot fail
            // on a missing id, only on a root of another type.
            MagnifierLayout linearLayout = (MagnifierLayout) rootView;

            id = R.id.toolbar;
            // Kept as a plain View because it is handed to ToorbarMainBinding.bind below rather
            // than cast.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives a null view.
            ToorbarMainBinding binding_toolbar = ToorbarMainBinding.bind(toolbar);

            id = R.id.web_parent_layout;
            FrameLayout webParentLayout = (FrameLayout) rootView.findViewById(id);
            if (webParentLayout == null) {
                break missingId;
            }

            return new FragmentAgentwebBinding((MagnifierLayout) rootView, errorView, linearLayout,
                    binding_toolbar, webParentLayout);
        }
        // Example: with no view under R.id.web_parent_layout, errorView and the toolbar were
        // already bound, id equals R.id.web_parent_layout, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
