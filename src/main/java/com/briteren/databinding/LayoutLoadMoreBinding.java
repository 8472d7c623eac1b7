/*
 * Wraps the load-more layout, whose LinearLayout root is also its only bound view, so bind
 * performs no ID lookups and never reports a missing view.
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

public final class LayoutLoadMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadMoreLinear;

  public LayoutLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadMoreLinear) {
    this.rootView = rootView;
    this.loadMoreLinear = loadMoreLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadMoreBinding bind(@NonNull View rootView) {
    // With no findViewById call in this method, this check is where a null rootView fails, with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadMoreLinear and rootView are the same object; a view that is not a LinearLayout throws a
    // ClassCastException here.
    LinearLayout loadMoreLinear = (LinearLayout) rootView;

    return new LayoutLoadMoreBinding((LinearLayout) rootView, loadMoreLinear);
  }
}
