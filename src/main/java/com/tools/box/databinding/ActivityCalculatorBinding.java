/*
 * Data binding base for activity_calculator. It exposes the key grid and the result text, and
 * every inflate and bind overload funnels into the ViewDataBinding helpers with that layout id.
 * The default component is used unless one is passed. The concrete subclass fills the two fields
 * from the views it maps.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/**
 * Binding for the activity_calculator layout.
 */
public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout keys;

  @NonNull
  public final TextView tvDisplay;

  public ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout keys,
      TextView tvDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the subclass constructor; keys is the grid whose TextView children
    // CalculatorActivity wires up as buttons.
    this.keys = keys;
    this.tvDisplay = tvDisplay;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, null, false, component);
  }

  public static ActivityCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id; the cast assumes the view was
    // inflated from activity_calculator.
    return (ActivityCalculatorBinding)bind(component, view, R.layout.activity_calculator);
  }
}
