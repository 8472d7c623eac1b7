/*
 * Gives typed access to the delete-city screen's title bar, city list, add-city row and ad
 * container. bind checks four ids under the root in a fixed order and builds the binding only when
 * all are present. Otherwise it throws with the resource name of the first absent one. Both
 * inflate overloads create activity_delete_city and pass its root to bind.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.briteren.R;
import com.briteren.widget.TitleBar;

/** Binding for activity_delete_city. */
public final class ActivityDeleteCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ListView lvCities;

  @NonNull
  public final LinearLayout llAddCity;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * Private: the only caller is bind, after every view has been found.
   */
  private ActivityDeleteCityBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull ListView lvCities, @NonNull LinearLayout llAddCity, @NonNull FrameLayout adLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.lvCities = lvCities;
    this.llAddCity = llAddCity;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout itself; a requested attach is done with addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as title_bar, lv_cities, ll_add_city, ad_layout. A layout lacking both
    // ll_add_city and ad_layout reports only ll_add_city, because the first break ends the search.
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

      id = R.id.ll_add_city;
      LinearLayout llAddCity = (LinearLayout) rootView.findViewById(id);
      if (llAddCity == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = (FrameLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      // The top view of the tree must be a LinearLayout for this cast to succeed.
      return new ActivityDeleteCityBinding((LinearLayout) rootView, titleBar, lvCities, llAddCity, adLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
