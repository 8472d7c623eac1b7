/*
 * Binds the views of the activity_bookmark layout to typed fields. inflate inflates the layout and
 * hands the root to bind, which looks up each required child by ID and builds the binding. If any
 * child is missing, bind throws a NullPointerException naming that view's resource. The root
 * LinearLayout is exposed twice, as rootView and as linearLayoutBookmark.
 */
package com.briteren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.briteren.R;

public final class ActivityBookmarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearAllbook;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayoutBookmark;

  @NonNull
  public final ListView lvBookMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBookIsEmpty;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given without checks; bind is the path that ensures none is null.
   */
  public ActivityBookmarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearAllbook,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayoutBookmark,
      @NonNull ListView lvBookMain, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvBookIsEmpty, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clearAllbook = clearAllbook;
    this.ivBack = ivBack;
    this.linearLayoutBookmark = linearLayoutBookmark;
    this.lvBookMain = lvBookMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBookIsEmpty = tvBookIsEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from the root's XML are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view manually, so the returned root is the
    // layout root and never the parent. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookmarkBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so a failure can report which view was missing.
    int id;
    // Each missing view breaks out of this labeled block to the shared error path below; only a
    // complete lookup reaches the return.
    missingId: {
      id = R.id.clear_Allbook;
      ImageView clearAllbook = (ImageView) rootView.findViewById(id);
      if (clearAllbook == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The layout's root is itself this view, so no lookup is needed; the cast fails if the root
      // is not a LinearLayout.
      LinearLayout linearLayoutBookmark = (LinearLayout) rootView;

      id = R.id.lv_book_Main;
      ListView lvBookMain = (ListView) rootView.findViewById(id);
      if (lvBookMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_bookIsEmpty;
      TextView tvBookIsEmpty = (TextView) rootView.findViewById(id);
      if (tvBookIsEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityBookmarkBinding((LinearLayout) rootView, clearAllbook, ivBack,
          linearLayoutBookmark, lvBookMain, toolbar, toolbarTitle, tvBookIsEmpty, viewLine);
    }
    // If, for example, the view_line lookup fails, id still holds R.id.view_line and the message
    // ends with its full name, such as "com.briteren:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
