/*
 * Gives typed access to the views of the activity_muyu layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up the ImageView and five TextViews by id, in a
 * fixed order, and builds the holder only if all of them are found. getRoot returns the
 * RelativeLayout that a caller sets as content.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.box.R;

/**
 * Binding for activity_muyu.
 */
public final class ActivityMuyuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMuyu;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShow;

  public ActivityMuyuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMuyu, @NonNull TextView tvAccount, @NonNull TextView tvClear, @NonNull TextView tvMore, @NonNull TextView tvSetting, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivMuyu = ivMuyu;
    this.tvAccount = tvAccount;
    this.tvClear = tvClear;
    this.tvMore = tvMore;
    this.tvSetting = tvSetting;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, so the caller must
    // attach it itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMuyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is always left to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_muyu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMuyuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so one
    // shared path can name it. For example, a layout lacking tv_clear fails after iv_muyu and
    // tv_account were found, and the message carries tv_clear's resource name.
    missingId: {
      id = R.id.iv_muyu;
      ImageView ivMuyu = (ImageView) rootView.findViewById(id);
      if (ivMuyu == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = (TextView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      return new ActivityMuyuBinding((RelativeLayout) rootView, ivMuyu, tvAccount, tvClear, tvMore, tvSetting, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
