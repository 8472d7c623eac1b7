/*
 * Binds the battery circle layout: a number text, a ring view, a percent text and a
 * WaveLoadingView, all under a LinearLayout root. DrawerHomeFragmentLayoutBinding calls bind on
 * its draw_battery view. These four ids must therefore exist inside that included view as well as
 * in layout_draw_battery itself.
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

import me.itangqi.waveloadingview.WaveLoadingView;

import com.briteren.R;

/**
 * Binding for layout_draw_battery, the battery circle of the home screen.
 */
public final class LayoutDrawBatteryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView batteryNum;

  /**
   * Typed as a plain View, so any widget at circel_ring is accepted; only its presence is checked.
   */
  @NonNull
  public final View circelRing;

  @NonNull
  public final TextView spacePercent;

  @NonNull
  public final WaveLoadingView waveLoadingView;

  public LayoutDrawBatteryBinding(@NonNull LinearLayout rootView, @NonNull TextView batteryNum, @NonNull View circelRing, @NonNull TextView spacePercent, @NonNull WaveLoadingView waveLoadingView) {
    this.rootView = rootView;
    this.batteryNum = batteryNum;
    this.circelRing = circelRing;
    this.spacePercent = spacePercent;
    this.waveLoadingView = waveLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_draw_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.battery_num;
      TextView batteryNum = (TextView) rootView.findViewById(id);
      if (batteryNum == null) {
        break missingId;
      }

      id = R.id.circel_ring;
      // No cast here, unlike the other lookups, so this step can fail only when the id is absent.
      View circelRing = rootView.findViewById(id);
      if (circelRing == null) {
        break missingId;
      }

      id = R.id.space_percent;
      TextView spacePercent = (TextView) rootView.findViewById(id);
      if (spacePercent == null) {
        break missingId;
      }

      id = R.id.wave_loading_view;
      // The widget declared in the layout must be this library's WaveLoadingView for the cast to
      // pass.
      WaveLoadingView waveLoadingView = (WaveLoadingView) rootView.findViewById(id);
      if (waveLoadingView == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout for this cast. When
      // DrawerHomeFragmentLayoutBinding calls bind, that view is its draw_battery view.
      return new LayoutDrawBatteryBinding((LinearLayout) rootView, batteryNum, circelRing, spacePercent, waveLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
