/*
 * Binds a title bar with a left icon and title text on a RelativeLayout root. It has no inflate
 * methods, so it only wraps a view tree that something else has already inflated.
 */
package com.briteren.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

/**
 * Binding for layout_hotspot_title, the title bar included by activity_hotspot_share.
 */
public final class LayoutHotspotTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView titleText;

  public LayoutHotspotTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up left_icon and then title_text; a missing one throws with its resource name. A root of
   * the wrong type throws ClassCastException at construction, after both lookups.
   */
  @NonNull
  public static LayoutHotspotTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutHotspotTitleBinding((RelativeLayout) rootView, leftIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
