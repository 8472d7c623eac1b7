/*
 * Binds the policy screen layout: inflate builds activity_policy_tools, and bind looks up a back
 * ImageView, a title TextView and a WebView under the root LinearLayout, throwing on the first one
 * that is absent.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tools.box.R;

/**
 * Binding for activity_policy_tools.
 */
public final class ActivityPolicyToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webview;

  public ActivityPolicyToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull TextView titleTv, @NonNull WebView webview) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then adds the view only when asked; a true
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_policy_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and id always holds the id being tried, so after a break the
      // message below names the first missing view; for example, webview when only backIv and
      // title_tv exist.
      id = R.id.backIv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a LinearLayout and each found view must have its declared widget type;
      // otherwise a cast here or above throws ClassCastException.
      return new ActivityPolicyToolsBinding((LinearLayout) rootView, backIv, titleTv, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
