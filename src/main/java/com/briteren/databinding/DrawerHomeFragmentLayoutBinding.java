/*
 * Holds the home drawer layout's views: the nested battery-circle binding and four content
 * LinearLayouts, all found under one LinearLayout root. inflate creates the view tree and hands it
 * to bind. bind checks the ids in a fixed order, draw_battery first and then drawer_content_1 to
 * drawer_content_4. It either returns a complete binding or throws for the first gap.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

/**
 * Binding for drawer_home_fragment_layout: the battery circle and the four tool tiles.
 */
public final class DrawerHomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutDrawBatteryBinding drawBattery;

  @NonNull
  public final LinearLayout drawerContent1;

  @NonNull
  public final LinearLayout drawerContent2;

  @NonNull
  public final LinearLayout drawerContent3;

  @NonNull
  public final LinearLayout drawerContent4;

  /**
   * Public, so callers may assemble a binding from views they found themselves; no null checks are
   * done here.
   */
  public DrawerHomeFragmentLayoutBinding(@NonNull LinearLayout rootView, @NonNull LayoutDrawBatteryBinding drawBattery, @NonNull LinearLayout drawerContent1, @NonNull LinearLayout drawerContent2, @NonNull LinearLayout drawerContent3, @NonNull LinearLayout drawerContent4) {
    this.rootView = rootView;
    this.drawBattery = drawBattery;
    this.drawerContent1 = drawerContent1;
    this.drawerContent2 = drawerContent2;
    this.drawerContent3 = drawerContent3;
    this.drawerContent4 = drawerContent4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root therefore gets no parent layout parameters
    // until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHomeFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.draw_battery;
      View drawBattery = rootView.findViewById(id);
      if (drawBattery == null) {
        break missingId;
      }
      // The nested bind checks the battery layout's own four ids before any drawer_content id is
      // looked up, so a gap there is reported first.
      LayoutDrawBatteryBinding binding_drawBattery = LayoutDrawBatteryBinding.bind(drawBattery);

      id = R.id.drawer_content_1;
      // Each cast trusts the layout: a view of another class at this id raises ClassCastException
      // rather than the missing-view exception.
      LinearLayout drawerContent1 = (LinearLayout) rootView.findViewById(id);
      if (drawerContent1 == null) {
        break missingId;
      }

      id = R.id.drawer_content_2;
      LinearLayout drawerContent2 = (LinearLayout) rootView.findViewById(id);
      if (drawerContent2 == null) {
        break missingId;
      }

      id = R.id.drawer_content_3;
      LinearLayout drawerContent3 = (LinearLayout) rootView.findViewById(id);
      if (drawerContent3 == null) {
        break missingId;
      }

      id = R.id.drawer_content_4;
      LinearLayout drawerContent4 = (LinearLayout) rootView.findViewById(id);
      if (drawerContent4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view passed to bind must be a LinearLayout that
      // holds all of these ids.
      return new DrawerHomeFragmentLayoutBinding((LinearLayout) rootView, binding_drawBattery, drawerContent1, drawerContent2, drawerContent3, drawerContent4);
    }
    // Example: a layout lacking drawer_content_3 leaves id at R.id.drawer_content_3, and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
