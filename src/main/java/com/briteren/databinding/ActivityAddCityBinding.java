/*
 * Gives typed access to the add-city screen's TitleBar and city ListView, found by id under the
 * root. The private constructor means instances come only from bind, after both views are known to
 * exist. inflate builds the layout, attaches it by hand when asked, and then binds.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.briteren.R;
import com.briteren.widget.TitleBar;

/** Binding for activity_add_city. */
public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ListView lvCities;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private ActivityAddCityBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull ListView lvCities) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.lvCities = lvCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the current id out of the block; if lv_cities is absent, the
    // NullPointerException text ends with its resource name.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.lv_cities;
      ListView lvCities = (ListView) rootView.findViewById(id);
      if (lvCities == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivityAddCityBinding((LinearLayout) rootView, titleBar, lvCities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
