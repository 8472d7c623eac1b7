/*
 * Data binding base for activity_mu_yu_layout. It exposes three images, three tab containers and
 * the muyu_layout frame, all filled by the subclass constructor. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with that layout id, using the default component unless one
 * is passed.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/**
 * Binding for the activity_mu_yu_layout layout.
 */
public abstract class ActivityMuYuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainSelectImg1;

  @NonNull
  public final ImageView mainSelectImg2;

  @NonNull
  public final ImageView mainSelectImg3;

  @NonNull
  public final LinearLayout mainSelectTab1;

  @NonNull
  public final LinearLayout mainSelectTab2;

  @NonNull
  public final LinearLayout mainSelectTab3;

  @NonNull
  public final FrameLayout muyuLayout;

  /**
   * The order of the arguments matters: the subclass passes the views in exactly this order from
   * its id-mapped array, images first, then tabs, then the frame.
   */
  public ActivityMuYuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainSelectImg1,
      ImageView mainSelectImg2,
      ImageView mainSelectImg3,
      LinearLayout mainSelectTab1,
      LinearLayout mainSelectTab2,
      LinearLayout mainSelectTab3,
      FrameLayout muyuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSelectImg1 = mainSelectImg1;
    this.mainSelectImg2 = mainSelectImg2;
    this.mainSelectImg3 = mainSelectImg3;
    this.mainSelectTab1 = mainSelectTab1;
    this.mainSelectTab2 = mainSelectTab2;
    this.mainSelectTab3 = mainSelectTab3;
    this.muyuLayout = muyuLayout;
  }

  @NonNull
  public static ActivityMuYuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component; the one-argument form below does
    // the same with no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMuYuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMuYuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal directly, passing the parent and attach
    // arguments through unchanged.
    return ViewDataBinding.<ActivityMuYuLayoutBinding>inflateInternal(inflater, R.layout.activity_mu_yu_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMuYuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMuYuLayoutBinding>inflateInternal(inflater, R.layout.activity_mu_yu_layout, null, false, component);
  }

  public static ActivityMuYuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMuYuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id; the cast assumes the view was
    // inflated from activity_mu_yu_layout.
    return (ActivityMuYuLayoutBinding)bind(component, view, R.layout.activity_mu_yu_layout);
  }
}
