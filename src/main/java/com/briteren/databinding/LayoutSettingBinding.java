/*
 * Binds the settings layout: a LinearLayout root holding eight LSettingItem rows, four ImageViews,
 * three RelativeLayouts, three SwitchCompat switches and an underline view. inflate loads
 * R.layout.layout_setting, and bind looks up the nineteen children by ID in a fixed order,
 * returning a binding only if every one is found.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;
import com.leon.lib.settingview.LSettingItem;

public final class LayoutSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LSettingItem about;

  @NonNull
  public final LSettingItem agreement;

  @NonNull
  public final ImageView headimage;

  @NonNull
  public final ImageView ivLefticon;

  @NonNull
  public final ImageView ivLefticonHistory;

  @NonNull
  public final ImageView ivLefticonSearch;

  @NonNull
  public final LSettingItem kefu;

  @NonNull
  public final LSettingItem noBackground;

  @NonNull
  public final LSettingItem privacy;

  @NonNull
  public final RelativeLayout rlNoHistory;

  @NonNull
  public final RelativeLayout rlNoPicture;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final LSettingItem setHomeBackground;

  @NonNull
  public final LSettingItem setSearchEngine;

  @NonNull
  public final LSettingItem simpleMainPage;

  @NonNull
  public final SwitchCompat switchNoHistory;

  @NonNull
  public final SwitchCompat switchNoPicture;

  @NonNull
  public final SwitchCompat switchNoSearch;

  /**
   * Declared as a plain View, so a view of any type at R.id.underline passes the lookup.
   */
  @NonNull
  public final View underline;

  /**
   * Stores the views exactly as given, with no checks of its own; bind is the path that ensures
   * none of them is null.
   */
  public LayoutSettingBinding(@NonNull LinearLayout rootView, @NonNull LSettingItem about,
      @NonNull LSettingItem agreement, @NonNull ImageView headimage, @NonNull ImageView ivLefticon,
      @NonNull ImageView ivLefticonHistory, @NonNull ImageView ivLefticonSearch,
      @NonNull LSettingItem kefu, @NonNull LSettingItem noBackground,
      @NonNull LSettingItem privacy, @NonNull RelativeLayout rlNoHistory,
      @NonNull RelativeLayout rlNoPicture, @NonNull RelativeLayout rlSearch,
      @NonNull LSettingItem setHomeBackground, @NonNull LSettingItem setSearchEngine,
      @NonNull LSettingItem simpleMainPage, @NonNull SwitchCompat switchNoHistory,
      @NonNull SwitchCompat switchNoPicture, @NonNull SwitchCompat switchNoSearch,
      @NonNull View underline) {
    this.rootView = rootView;
    this.about = about;
    this.agreement = agreement;
    this.headimage = headimage;
    this.ivLefticon = ivLefticon;
    this.ivLefticonHistory = ivLefticonHistory;
    this.ivLefticonSearch = ivLefticonSearch;
    this.kefu = kefu;
    this.noBackground = noBackground;
    this.privacy = privacy;
    this.rlNoHistory = rlNoHistory;
    this.rlNoPicture = rlNoPicture;
    this.rlSearch = rlSearch;
    this.setHomeBackground = setHomeBackground;
    this.setSearchEngine = setSearchEngine;
    this.simpleMainPage = simpleMainPage;
    this.switchNoHistory = switchNoHistory;
    this.switchNoPicture = switchNoPicture;
    this.switchNoSearch = switchNoSearch;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    // If attachToParent is true, parent must be non-null; the inflate call only used it for layout
    // parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before it runs, so a break leaves id holding the ID that failed; that
    // value is used after the block.
    missingId: {
      // The order of the lookups decides which ID is reported: if several views are missing, the
      // one earliest in this sequence is named, from about first to underline last.
      id = R.id.about;
      LSettingItem about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.agreement;
      LSettingItem agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.headimage;
      ImageView headimage = rootView.findViewById(id);
      if (headimage == null) {
        break missingId;
      }

      id = R.id.iv_lefticon;
      ImageView ivLefticon = rootView.findViewById(id);
      if (ivLefticon == null) {
        break missingId;
      }

      id = R.id.iv_lefticon_history;
      ImageView ivLefticonHistory = rootView.findViewById(id);
      if (ivLefticonHistory == null) {
        break missingId;
      }

      id = R.id.iv_lefticon_search;
      ImageView ivLefticonSearch = rootView.findViewById(id);
      if (ivLefticonSearch == null) {
        break missingId;
      }

      id = R.id.kefu;
      LSettingItem kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      // The IDs mix camelCase (noBackground, rlNoHistory, setSearchEngine) and snake_case
      // (set_home_background, simple_main_page), and each must match its layout entry exactly as
      // spelled.
      id = R.id.noBackground;
      LSettingItem noBackground = rootView.findViewById(id);
      if (noBackground == null) {
        break missingId;
      }

      id = R.id.privacy;
      LSettingItem privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.rlNoHistory;
      RelativeLayout rlNoHistory = rootView.findViewById(id);
      if (rlNoHistory == null) {
        break missingId;
      }

      id = R.id.rlNoPicture;
      RelativeLayout rlNoPicture = rootView.findViewById(id);
      if (rlNoPicture == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.set_home_background;
      LSettingItem setHomeBackground = rootView.findViewById(id);
      if (setHomeBackground == null) {
        break missingId;
      }

      id = R.id.setSearchEngine;
      LSettingItem setSearchEngine = rootView.findViewById(id);
      if (setSearchEngine == null) {
        break missingId;
      }

      id = R.id.simple_main_page;
      LSettingItem simpleMainPage = rootView.findViewById(id);
      if (simpleMainPage == null) {
        break missingId;
      }

      id = R.id.switch_no_history;
      SwitchCompat switchNoHistory = rootView.findViewById(id);
      if (switchNoHistory == null) {
        break missingId;
      }

      id = R.id.switch_no_picture;
      SwitchCompat switchNoPicture = rootView.findViewById(id);
      if (switchNoPicture == null) {
        break missingId;
      }

      id = R.id.switch_no_search;
      SwitchCompat switchNoSearch = rootView.findViewById(id);
      if (switchNoSearch == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nineteen lookups succeed, so a layout with
      // a different root type throws a ClassCastException here and not a missing-ID error.
      return new LayoutSettingBinding((LinearLayout) rootView, about, agreement, headimage,
          ivLefticon, ivLefticonHistory, ivLefticonSearch, kefu, noBackground, privacy,
          rlNoHistory, rlNoPicture, rlSearch, setHomeBackground, setSearchEngine, simpleMainPage,
          switchNoHistory, switchNoPicture, switchNoSearch, underline);
    }
    // getResourceName gives the full resource name, so if switch_no_search is the only view
    // absent, the message ends with the name of R.id.switch_no_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
