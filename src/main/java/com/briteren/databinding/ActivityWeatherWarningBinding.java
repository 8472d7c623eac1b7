/*
 * Gives typed access to the weather warning screen's title include, list and ad container. bind
 * finds them by id under the root, wraps the title include in LayoutTitleBinding, and builds the
 * binding only when all three exist. It otherwise throws with the first missing id's resource
 * name. Both inflate overloads create activity_weather_warning and hand its root to bind.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.briteren.R;

/** Binding for activity_weather_warning. */
public final class ActivityWeatherWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout flAdNew;

  /**
   * Private so that every instance comes from bind with all views checked.
   */
  private ActivityWeatherWarningBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recyclerView, @NonNull FrameLayout flAdNew) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.flAdNew = flAdNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout itself. Attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherWarningBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked as layout_title, recycler_view, fl_ad_new. If only fl_ad_new is absent, id
    // still holds it at the break and the message names it.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include's own views are checked by LayoutTitleBinding.bind before the list is looked
      // up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fl_ad_new;
      FrameLayout flAdNew = (FrameLayout) rootView.findViewById(id);
      if (flAdNew == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWeatherWarningBinding((LinearLayout) rootView, binding_layoutTitle, recyclerView, flAdNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
