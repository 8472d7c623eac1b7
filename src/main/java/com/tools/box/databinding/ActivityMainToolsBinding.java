/*
 * Data binding base for activity_main_tools, which exposes no views of its own. Every inflate and
 * bind overload ends in the ViewDataBinding helpers with that layout id, using the default
 * component unless one is passed. The caller gets a subclass instance that serves for the root
 * view.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/**
 * Binding for the activity_main_tools layout.
 */
public abstract class ActivityMainToolsBinding extends ViewDataBinding {
  public ActivityMainToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads all delegate here or to the overload below; they differ only in
    // the parent and attach arguments.
    return ViewDataBinding.<ActivityMainToolsBinding>inflateInternal(inflater, R.layout.activity_main_tools, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainToolsBinding>inflateInternal(inflater, R.layout.activity_main_tools, null, false, component);
  }

  public static ActivityMainToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by this layout id; the cast assumes the view came from
    // activity_main_tools.
    return (ActivityMainToolsBinding)bind(component, view, R.layout.activity_main_tools);
  }
}
