/*
 * Binds fragment_muty_tools, a FrameLayout holding a background image, a floating TextView, five
 * card TextViews and an included title bar. bind checks each id in declaration order and wraps the
 * included view in its own TitleBarToolBinding, so callers reach the title bar's views through
 * includeTitle. inflate builds the layout and hands its root to bind.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.box.R;

/**
 * Binding for fragment_muty_tools.
 */
public final class FragmentMutyToolsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView floatingBtBg;

  /**
   * Holds the nested binding for the include rather than the included view itself.
   */
  @NonNull
  public final TitleBarToolBinding includeTitle;

  @NonNull
  public final ImageView toolsBackImg;

  @NonNull
  public final TextView toolsCard1;

  @NonNull
  public final TextView toolsCard2;

  @NonNull
  public final TextView toolsCard3;

  @NonNull
  public final TextView toolsCard4;

  @NonNull
  public final TextView toolsCard5;

  public FragmentMutyToolsBinding(@NonNull FrameLayout rootView, @NonNull TextView floatingBtBg, @NonNull TitleBarToolBinding includeTitle, @NonNull ImageView toolsBackImg, @NonNull TextView toolsCard1, @NonNull TextView toolsCard2, @NonNull TextView toolsCard3, @NonNull TextView toolsCard4, @NonNull TextView toolsCard5) {
    this.rootView = rootView;
    this.floatingBtBg = floatingBtBg;
    this.includeTitle = includeTitle;
    this.toolsBackImg = toolsBackImg;
    this.toolsCard1 = toolsCard1;
    this.toolsCard2 = toolsCard2;
    this.toolsCard3 = toolsCard3;
    this.toolsCard4 = toolsCard4;
    this.toolsCard5 = toolsCard5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMutyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added only when attachToParent is true; the parent, which must then
    // be non-null, also supplies layout params.
    View root = inflater.inflate(R.layout.fragment_muty_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutyToolsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one failure path: breaking out leaves id at the failing view's id. For
    // example, a missing tools_card3 is reported only after the first two cards and the title bar
    // were bound.
    missingId: {
      id = R.id.floating_bt_bg;
      TextView floatingBtBg = (TextView) rootView.findViewById(id);
      if (floatingBtBg == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only its presence is checked here.
      // TitleBarToolBinding.bind then resolves the included layout's own views; it runs before the
      // later lookups, so it is built even if one of them then fails.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleBarToolBinding binding_includeTitle = TitleBarToolBinding.bind(includeTitle);

      id = R.id.tools_back_img;
      ImageView toolsBackImg = (ImageView) rootView.findViewById(id);
      if (toolsBackImg == null) {
        break missingId;
      }

      id = R.id.tools_card1;
      TextView toolsCard1 = (TextView) rootView.findViewById(id);
      if (toolsCard1 == null) {
        break missingId;
      }

      id = R.id.tools_card2;
      TextView toolsCard2 = (TextView) rootView.findViewById(id);
      if (toolsCard2 == null) {
        break missingId;
      }

      id = R.id.tools_card3;
      TextView toolsCard3 = (TextView) rootView.findViewById(id);
      if (toolsCard3 == null) {
        break missingId;
      }

      id = R.id.tools_card4;
      TextView toolsCard4 = (TextView) rootView.findViewById(id);
      if (toolsCard4 == null) {
        break missingId;
      }

      id = R.id.tools_card5;
      TextView toolsCard5 = (TextView) rootView.findViewById(id);
      if (toolsCard5 == null) {
        break missingId;
      }

      // The root must be a FrameLayout and the five cards must be TextViews; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new FragmentMutyToolsBinding((FrameLayout) rootView, floatingBtBg, binding_includeTitle, toolsBackImg, toolsCard1, toolsCard2, toolsCard3, toolsCard4, toolsCard5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
