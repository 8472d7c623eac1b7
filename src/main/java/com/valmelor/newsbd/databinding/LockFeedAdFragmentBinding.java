/*
 * Declares the abstract binding for the lock_feed_ad_fragment layout. It exposes two views and a
 * LockModel variable, while a subclass supplies setLockModel. Every inflate and bind overload ends
 * up calling the ViewDataBinding helpers with this layout's id. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.valmelor.newsbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelor.newsbd.R;

import core.feature.lock.ui.model.LockModel;

public abstract class LockFeedAdFragmentBinding extends ViewDataBinding {
  /**
   * Final and non-null: the constructor receives this view from the mapped view array of the
   * subclass.
   */
  @NonNull
  public final FrameLayout adContenaer;

  @NonNull
  public final AppCompatTextView scrollMoretv;

  /**
   * Written only by the subclass's setLockModel, and returned unchanged by getLockModel.
   */
  @Bindable
  public @Nullable LockModel mLockModel;

  /**
   * _localFieldCount is passed to ViewDataBinding to size the observed fields, and the two views
   * are stored as given.
   */
  public LockFeedAdFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContenaer, AppCompatTextView scrollMoretv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContenaer = adContenaer;
    this.scrollMoretv = scrollMoretv;
  }

  public abstract void setLockModel(@Nullable LockModel lockModel);

  @Nullable
  public LockModel getLockModel() {
    return mLockModel;
  }

  @NonNull
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null for the inflated view to be attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding through the data
    // binding mapper.
    return ViewDataBinding.<LockFeedAdFragmentBinding>inflateInternal(inflater, R.layout.lock_feed_ad_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LockFeedAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LockFeedAdFragmentBinding>inflateInternal(inflater, R.layout.lock_feed_ad_fragment, null, false, component);
  }

  /**
   * The view must be the inflated root of lock_feed_ad_fragment so that the mapper can resolve it.
   */
  public static LockFeedAdFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockFeedAdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper chooses the concrete binding from the layout id and the view's tag, and the
    // result is cast to this type.
    return (LockFeedAdFragmentBinding)bind(component, view, R.layout.lock_feed_ad_fragment);
  }
}
