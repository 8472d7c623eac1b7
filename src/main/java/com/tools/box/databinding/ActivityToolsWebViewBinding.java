/*
 * Declares the data-binding class for activity_tools_web_view and exposes its WebView. Every
 * inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind with that
 * layout id, filling in DataBindingUtil.getDefaultComponent() when no component is given. The
 * instance returned is of a concrete subclass such as ActivityToolsWebViewBindingImpl, which
 * supplies the view lookups.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

/**
 * Binding for the activity_tools_web_view layout.
 */
public abstract class ActivityToolsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass the WebView they have already found; _localFieldCount goes to ViewDataBinding
   * unchanged, and the subclass here passes 0.
   */
  public ActivityToolsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityToolsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityToolsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToolsWebViewBinding>inflateInternal(inflater, R.layout.activity_tools_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityToolsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no root and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityToolsWebViewBinding>inflateInternal(inflater, R.layout.activity_tools_web_view, null, false, component);
  }

  public static ActivityToolsWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolsWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this class for the
    // given view.
    return (ActivityToolsWebViewBinding)bind(component, view, R.layout.activity_tools_web_view);
  }
}
