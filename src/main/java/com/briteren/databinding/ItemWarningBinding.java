/*
 * Binds a warning entry: title, time and content TextViews under a LinearLayout root. bind looks
 * them up in that order. Construction is private, so every returned binding holds all three views.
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

/** Binding for item_warning. */
public final class ItemWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView tvWarningTime;

  @NonNull
  public final TextView tvWarningContent;

  private ItemWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWarningTitle, @NonNull TextView tvWarningTime, @NonNull TextView tvWarningContent) {
    this.rootView = rootView;
    this.tvWarningTitle = tvWarningTitle;
    this.tvWarningTime = tvWarningTime;
    this.tvWarningContent = tvWarningContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no LayoutParams to build from, so the root's XML
    // layout_width and layout_height are not applied until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_warning_title;
      TextView tvWarningTitle = (TextView) rootView.findViewById(id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_time;
      TextView tvWarningTime = (TextView) rootView.findViewById(id);
      if (tvWarningTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_content;
      TextView tvWarningContent = (TextView) rootView.findViewById(id);
      if (tvWarningContent == null) {
        break missingId;
      }

      return new ItemWarningBinding((LinearLayout) rootView, tvWarningTitle, tvWarningTime, tvWarningContent);
    }
    // Example: with tv_warning_time absent, the walk finds tv_warning_title, sets id to
    // R.id.tv_warning_time and breaks. The message names that id, and tv_warning_content is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
