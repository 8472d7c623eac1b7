/*
 * Wraps the custom notification layout and exposes only its LinearLayout root; inflate loads
 * R.layout.notify_custom and bind casts the given view.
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

public final class NotifyCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * No child views are bound, so the root is the whole content of this binding.
   */
  public NotifyCustomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notify_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyCustomBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message "rootView"; a view that is not a LinearLayout
    // throws a ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotifyCustomBinding((LinearLayout) rootView);
  }
}
