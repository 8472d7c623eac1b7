/*
 * Binds the city page's ScrollView layout: temperature and weather texts, a PluginImageView, a
 * warning text and a forecast container. The constructor is private, so inflate or bind is the
 * only way to get an instance. bind checks the five ids from tv_temp to ll_forecast in order
 * before building the binding.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.briteren.R;
import com.briteren.widget.PluginImageView;

/** Binding for fragment_city. */
public final class FragmentCityBinding implements ViewBinding {
  /**
   * Private, unlike the view fields; callers read it through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final PluginImageView ivWeather;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final LinearLayout llForecast;

  /**
   * Private, so every instance has passed the id checks in bind.
   */
  private FragmentCityBinding(@NonNull ScrollView rootView, @NonNull TextView tvTemp, @NonNull PluginImageView ivWeather, @NonNull TextView tvWeather, @NonNull TextView tvWarning, @NonNull LinearLayout llForecast) {
    this.rootView = rootView;
    this.tvTemp = tvTemp;
    this.ivWeather = ivWeather;
    this.tvWeather = tvWeather;
    this.tvWarning = tvWarning;
    this.llForecast = llForecast;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_temp;
      TextView tvTemp = (TextView) rootView.findViewById(id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      // A plain ImageView at iv_weather would fail this cast; the layout must declare the
      // PluginImageView class.
      PluginImageView ivWeather = (PluginImageView) rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.ll_forecast;
      // ll_forecast is checked last. When several ids are missing, the exception reports an
      // earlier one, for instance tv_weather before tv_warning.
      LinearLayout llForecast = (LinearLayout) rootView.findViewById(id);
      if (llForecast == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. A view tree with another root type throws
      // ClassCastException even when all five children exist.
      return new FragmentCityBinding((ScrollView) rootView, tvTemp, ivWeather, tvWeather, tvWarning, llForecast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
