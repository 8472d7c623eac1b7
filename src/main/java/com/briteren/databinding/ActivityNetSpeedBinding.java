/*
 * Declares the data-binding holder for the speed test screen, with a final field for each view
 * that has an id and a model variable read by the subclass. The subclass maps the inflated tree,
 * passes the views to this constructor, and implements setModel and the binding pass. The inflate
 * and bind overloads resolve to ViewDataBinding helpers for activity_net_speed. Those without a
 * component argument use DataBindingUtil's default component.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briteren.R;

import app.ui.model.viewmodel.viewmodel.NetSpeedViewModel;

/**
 * Binding for activity_net_speed: the dial, its labels and needle, the status and network name, and
 * the ping, download and upload figures bound to the model.
 */
public abstract class ActivityNetSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewSwitcher downSwitcher;

  @NonNull
  public final ImageView imageViewNeedle;

  @NonNull
  public final ProgressBar myCpb;

  @NonNull
  public final ProgressBar myCpbShadowHide;

  @NonNull
  public final TextView testSpeedStatus;

  @NonNull
  public final TextView textView0CPB;

  @NonNull
  public final TextView textView100CPB;

  @NonNull
  public final TextView textView120CPB;

  @NonNull
  public final TextView textView20CPB;

  @NonNull
  public final TextView textView30CPB;

  @NonNull
  public final TextView textView50CPB;

  @NonNull
  public final TextView textView60CPB;

  @NonNull
  public final TextView textView70CPB;

  @NonNull
  public final TextView textView90CPB;

  @NonNull
  public final TextView textViewCurrentDbCPB;

  @NonNull
  public final ViewSwitcher updateSwitcher;

  @NonNull
  public final TextView wifiName;

  /**
   * Holds the model last given to setModel. It is null until set, and getModel returns it
   * unchanged.
   */
  @Bindable
  public @Nullable NetSpeedViewModel mModel;

  /**
   * Views arrive in slot order from the subclass. _localFieldCount is the number of observable
   * fields ViewDataBinding keeps listeners for.
   */
  public ActivityNetSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ViewSwitcher downSwitcher, ImageView imageViewNeedle, ProgressBar myCpb,
      ProgressBar myCpbShadowHide, TextView testSpeedStatus, TextView textView0CPB,
      TextView textView100CPB, TextView textView120CPB, TextView textView20CPB,
      TextView textView30CPB, TextView textView50CPB, TextView textView60CPB,
      TextView textView70CPB, TextView textView90CPB, TextView textViewCurrentDbCPB,
      ViewSwitcher updateSwitcher, TextView wifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.downSwitcher = downSwitcher;
    this.imageViewNeedle = imageViewNeedle;
    this.myCpb = myCpb;
    this.myCpbShadowHide = myCpbShadowHide;
    this.testSpeedStatus = testSpeedStatus;
    this.textView0CPB = textView0CPB;
    this.textView100CPB = textView100CPB;
    this.textView120CPB = textView120CPB;
    this.textView20CPB = textView20CPB;
    this.textView30CPB = textView30CPB;
    this.textView50CPB = textView50CPB;
    this.textView60CPB = textView60CPB;
    this.textView70CPB = textView70CPB;
    this.textView90CPB = textView90CPB;
    this.textViewCurrentDbCPB = textViewCurrentDbCPB;
    this.updateSwitcher = updateSwitcher;
    this.wifiName = wifiName;
  }

  /**
   * The subclass stores the model and requests a rebind; the texts follow the model only once a
   * pass runs with a lifecycle owner present.
   */
  public abstract void setModel(@Nullable NetSpeedViewModel model);

  /**
   * Returns the stored model, or null if none was set.
   */
  @Nullable
  public NetSpeedViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_net_speed into root, attaching when asked, and returns the
    // binding the mapper creates for that layout.
    return ViewDataBinding.<ActivityNetSpeedBinding>inflateInternal(inflater, R.layout.activity_net_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ActivityNetSpeedBinding>inflateInternal(inflater, R.layout.activity_net_speed, null, false, component);
  }

  public static ActivityNetSpeedBinding bind(@NonNull View view) {
    // view must be the root of an activity_net_speed tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper producing this type for activity_net_speed.
    return (ActivityNetSpeedBinding)bind(component, view, R.layout.activity_net_speed);
  }
}
