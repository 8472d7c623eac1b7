/*
 * Binds the title bar layout title_bar_tool to two typed view fields, a back image and a title
 * text. Every inflate overload ends in inflateInternal with that layout. Both bind overloads cast
 * the binding of an existing view to this type, so callers get the same fields whichever entry
 * they use. The forms without a component fall back to DataBindingUtil's default component.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

public abstract class TitleBarToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called with views already found in the layout; the two view fields are final and are set only
   * here.
   */
  public TitleBarToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleBarToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleBarToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarToolBinding>inflateInternal(inflater, R.layout.title_bar_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleBarToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is inflated unattached, so the caller must add it to a view
    // hierarchy itself.
    return ViewDataBinding.<TitleBarToolBinding>inflateInternal(inflater, R.layout.title_bar_tool, null, false, component);
  }

  public static TitleBarToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarToolBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarToolBinding)bind(component, view, R.layout.title_bar_tool);
  }
}
