/*
 * Shows the about screen. onCreate inflates its layout, wires the included title bar's back button
 * to close the screen, sets the title text, and fills the version field from the app's version
 * name.
 */
package com.tools.box.setting;

import android.os.Bundle;
import android.view.View;

import com.tools.box.base.BaseActivity;
import com.tools.box.databinding.ActivityAboutToolBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import toolkit.core.common.utils.AppUtils;

public final class AboutToolActivity extends BaseActivity {
   @Nullable
   public ActivityAboutToolBinding bindingF;

   /**
    * Throws through checkNotNull if called before onCreate has set bindingF.
    */
   @NotNull
   public final ActivityAboutToolBinding getBinding() {
      ActivityAboutToolBinding binding = this.bindingF;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Nullable
   public final ActivityAboutToolBinding getBindingF() {
      return this.bindingF;
   }

   public final void setBindingF(@Nullable ActivityAboutToolBinding binding) {
      this.bindingF = binding;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.bindingF = ActivityAboutToolBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      this.getBinding().includeTitle.backIv.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      this.getBinding().includeTitle.titleTv.setText("关于我们");
      // The version name gets a V prefix, so a name of 1.2.0 displays as V1.2.0.
      this.getBinding().versionTv.setText("V" + AppUtils.getVersionName(this));
   }

   public static final void onBackClick(AboutToolActivity activity, View view) {
      activity.finish();
   }
}
