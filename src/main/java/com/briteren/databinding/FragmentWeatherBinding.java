/*
 * Binds the weather screen: a FrameLayout root holding a background image, a location icon and
 * texts, two more TextViews, a ViewPager and a LinearLayout. bind walks eight ids in a fixed
 * order, from iv_bg to ll_round. The first id not found stops the walk, and its resource name goes
 * into a NullPointerException. The constructor is private, so a binding always holds all eight
 * views.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.briteren.R;

/** Binding for fragment_weather. */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Private, like FragmentCityBinding's root; read it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvGps;

  /**
   * Typed as TextView, and bind casts to TextView, so the layout must keep a TextView at
   * iv_add_city.
   */
  @NonNull
  public final TextView ivAddCity;

  /**
   * Like ivAddCity, iv_setting is read as a TextView, so an ImageView there fails the cast in
   * bind.
   */
  @NonNull
  public final TextView ivSetting;

  /**
   * This is the androidx ViewPager class; a ViewPager2 at view_pager would fail the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout llRound;

  private FragmentWeatherBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg, @NonNull ImageView ivLoc, @NonNull TextView tvLocation, @NonNull TextView tvGps, @NonNull TextView ivAddCity, @NonNull TextView ivSetting, @NonNull ViewPager viewPager, @NonNull LinearLayout llRound) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivLoc = ivLoc;
    this.tvLocation = tvLocation;
    this.tvGps = tvGps;
    this.ivAddCity = ivAddCity;
    this.ivSetting = ivSetting;
    this.viewPager = viewPager;
    this.llRound = llRound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to build layout parameters for the FrameLayout
    // root.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_loc;
      ImageView ivLoc = (ImageView) rootView.findViewById(id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      TextView tvGps = (TextView) rootView.findViewById(id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.iv_add_city;
      TextView ivAddCity = (TextView) rootView.findViewById(id);
      if (ivAddCity == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      TextView ivSetting = (TextView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = (LinearLayout) rootView.findViewById(id);
      if (llRound == null) {
        break missingId;
      }

      // All eight views are found before anything is built, so a failure leaves no half-filled
      // object behind.
      return new FragmentWeatherBinding((FrameLayout) rootView, ivBg, ivLoc, tvLocation, tvGps, ivAddCity, ivSetting, viewPager, llRound);
    }
    // getResourceName works here because id is always one of the R.id values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
