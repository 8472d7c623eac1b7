/*
 * Gives typed access to the views of the history list layout: a FrameLayout root, a RecyclerView,
 * a PtrLayout, an empty-state TextView and a nested LayoutLoadMoreBinding. Both inflate overloads
 * load R.layout.layout_history_list and pass the root to bind. bind finds each child by ID and
 * returns a binding only when all of them are present.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;
import com.briteren.easybrowser.Ui.history.PtrLayout;

public final class LayoutHistoryListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final LayoutLoadMoreBinding loadMore;

  @NonNull
  public final PtrLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  public LayoutHistoryListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView contentList, @NonNull LayoutLoadMoreBinding loadMore,
      @NonNull PtrLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.loadMore = loadMore;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new layout root rather than the
    // parent, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.layout_history_list, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException; the one-argument overload passes null and false, so it never reaches
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of the labelled block with id still set to the ID that failed,
    // and the code after the block turns it into the error message; only a complete set of views
    // returns from inside the block.
    missingId: {
      id = R.id.content_list;
      RecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.load_more;
      View loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }
      // The load_more view has to be a LinearLayout, because LayoutLoadMoreBinding.bind casts it
      // to one.
      LayoutLoadMoreBinding binding_loadMore = LayoutLoadMoreBinding.bind(loadMore);

      id = R.id.swipe_refresh_layout;
      PtrLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws a
      // ClassCastException, but only after all four child lookups have succeeded.
      return new LayoutHistoryListBinding((FrameLayout) rootView, contentList, binding_loadMore,
          swipeRefreshLayout, tvEmpty);
    }
    // For example, if only tv_empty is absent, id still holds R.id.tv_empty and the exception
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
