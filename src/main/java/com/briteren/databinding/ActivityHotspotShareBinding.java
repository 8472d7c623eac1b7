/*
 * Declares the data-binding holder for the hotspot share screen: a final field for each view with
 * an id, plus the title variable. The concrete subclass receives the views after the inflated tree
 * is mapped, stores them through this constructor, and supplies setTitle and the binding pass.
 * Every inflate and bind entry point goes through ViewDataBinding. The entry points without a
 * component argument use DataBindingUtil's default component. The deprecated overloads take a
 * component object.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.feature.common.model.TitleModel;
import com.briteren.R;
import com.briteren.tools.radiationshare.HotspotAnimView;

/**
 * Binding for activity_hotspot_share; its title variable fills the included title bar.
 */
public abstract class ActivityHotspotShareBinding extends ViewDataBinding {
  @NonNull
  public final HotspotAnimView animHotspot;

  @NonNull
  public final FrameLayout flAdFlow;

  @NonNull
  public final FrameLayout flAdNew;

  @NonNull
  public final LinearLayout groupHotspot;

  @NonNull
  public final LinearLayout groupHotspotSucc;

  @NonNull
  public final LayoutHotspotTitleBinding hotspotIncludeTop;

  @NonNull
  public final ImageView ivShareSuccess;

  @NonNull
  public final ImageView ivStartShare;

  @NonNull
  public final ImageView ivWebConfig;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last model passed to setTitle, and is null until one is set. getTitle returns it as
   * stored.
   */
  @Bindable
  public @Nullable TitleModel mTitle;

  /**
   * Receives views already picked from the mapped tree by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public ActivityHotspotShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotspotAnimView animHotspot, FrameLayout flAdFlow, FrameLayout flAdNew,
      LinearLayout groupHotspot, LinearLayout groupHotspotSucc,
      LayoutHotspotTitleBinding hotspotIncludeTop, ImageView ivShareSuccess, ImageView ivStartShare,
      ImageView ivWebConfig, TextView tvId, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animHotspot = animHotspot;
    this.flAdFlow = flAdFlow;
    this.flAdNew = flAdNew;
    this.groupHotspot = groupHotspot;
    this.groupHotspotSucc = groupHotspotSucc;
    this.hotspotIncludeTop = hotspotIncludeTop;
    this.ivShareSuccess = ivShareSuccess;
    this.ivStartShare = ivStartShare;
    this.ivWebConfig = ivWebConfig;
    this.tvId = tvId;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the model and schedules a rebind that writes its title into the included
   * title bar.
   */
  public abstract void setTitle(@Nullable TitleModel title);

  @Nullable
  public TitleModel getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_hotspot_share into root, attaching when asked, and returns
    // the binding the data-binding mapper creates for that layout.
    return ViewDataBinding.<ActivityHotspotShareBinding>inflateInternal(inflater, R.layout.activity_hotspot_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHotspotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotspotShareBinding>inflateInternal(inflater, R.layout.activity_hotspot_share, null, false, component);
  }

  /**
   * view must be the root of an activity_hotspot_share tree, since the lookup is by that layout
   * id.
   */
  public static ActivityHotspotShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotspotShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for activity_hotspot_share.
    return (ActivityHotspotShareBinding)bind(component, view, R.layout.activity_hotspot_share);
  }
}
