/*
 * Holds typed references to the ad recommendation screen's title include and its switch, built
 * only after both views are found. inflate creates the layout, optionally adds it to a parent, and
 * hands it to bind. bind looks the views up by id and wraps the include in LayoutTitleBinding. If
 * a required view is absent, the resource name of its id is put in a NullPointerException.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

/**
 * Binding for activity_ad_recommend: the title bar and the ad recommendation switch.
 */
public final class ActivityAdRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SwitchCompat switchBtn;

  public ActivityAdRecommendBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the layout's own top view; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ad_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing id stops the search and is the one
    // reported.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included title is checked by its own binding class, so a child missing inside it fails
      // there, not here.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.switch_btn;
      SwitchCompat switchBtn = (SwitchCompat) rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding fits only a tree whose top view is one.
      return new ActivityAdRecommendBinding((LinearLayout) rootView, binding_layoutTitle, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
