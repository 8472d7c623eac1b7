/*
 * Binds the dialog_setting layout: inflate builds it, and bind finds an EditText, a RecyclerView
 * and a save TextView under the root LinearLayout, failing on the first missing one with its
 * resource name.
 */
package com.tools.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tools.box.R;

/**
 * Binding for dialog_setting.
 */
public final class DialogSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etTxt;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  public DialogSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etTxt, @NonNull RecyclerView rvList, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etTxt = etTxt;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view joins it through addView, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break as soon as a lookup returns null, with id naming that view, so
    // the exception reports, for instance, rv_list when et_txt exists but rv_list does not.
    missingId: {
      id = R.id.et_txt;
      EditText etTxt = (EditText) rootView.findViewById(id);
      if (etTxt == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a LinearLayout fails this
      // cast.
      return new DialogSettingBinding((LinearLayout) rootView, etTxt, rvList, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
