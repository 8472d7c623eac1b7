/*
 * Binds one city row: a LinearLayout root holding a city name text and a delete text. The inflate
 * overloads build item_city and pass it to bind, which requires tv_city_name and then tv_delete.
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

/** Binding for item_city. */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityName, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the row that parent's layout parameters without adding the row;
    // adding happens only through the branch below.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_city_name;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // tv_delete is looked up only after tv_city_name is found. A missing name therefore hides
      // whether tv_delete exists.
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, tvCityName, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
