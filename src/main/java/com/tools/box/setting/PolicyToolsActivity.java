/*
 * Shows a titled page in a WebView, with the title and address read from the starting intent under
 * the EXTRA_TITLE and EXTRA_CONTENT keys. onCreate inflates the layout first, then copies the
 * extras into the title and content fields. Only after that does it set the title text and load
 * content, so the fields must be filled before those two calls. The back button finishes the
 * screen, and Companion exposes the two key names to callers.
 */
package com.tools.box.setting;

import android.os.Bundle;
import android.view.View;

import com.tools.box.base.BaseActivity;
import com.tools.box.databinding.ActivityPolicyToolsBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyToolsActivity extends BaseActivity {
   @NotNull
   public static final Companion Companion = new Companion(null);
   @NotNull
   public static final String EXTRA_TITLE = "TITLE";
   @NotNull
   public static final String EXTRA_CONTENT = "CONTENT";
   @Nullable
   public ActivityPolicyToolsBinding bindingF;
   /**
    * Stays empty only when the activity has no intent; otherwise onCreate overwrites it.
    */
   @NotNull
   public String title = "";
   @NotNull
   public String content = "";

   @NotNull
   public final String getTitleText() {
      return this.title;
   }

   public final void setTitleText(@NotNull String title) {
      this.title = title;
   }

   @NotNull
   public final String getContent() {
      return this.content;
   }

   public final void setContent(@NotNull String content) {
      this.content = content;
   }

   @Nullable
   public final ActivityPolicyToolsBinding getBindingF() {
      return this.bindingF;
   }

   public final void setBindingF(@Nullable ActivityPolicyToolsBinding binding) {
      this.bindingF = binding;
   }

   @NotNull
   public final ActivityPolicyToolsBinding getBinding() {
      ActivityPolicyToolsBinding binding = this.bindingF;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.bindingF = ActivityPolicyToolsBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      if (this.getIntent() != null) {
         // String.valueOf turns a missing extra into the text null rather than the empty default,
         // so an absent title is shown as null.
         this.title = String.valueOf(this.getIntent().getStringExtra(EXTRA_TITLE));
         this.content = String.valueOf(this.getIntent().getStringExtra(EXTRA_CONTENT));
      }

      this.getBinding().backIv.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      this.getBinding().titleTv.setText(this.title);
      // The content extra is passed to loadUrl unchanged, so it must be an address the WebView can
      // load.
      this.getBinding().webview.loadUrl(this.content);
   }

   public static final void onBackClick(PolicyToolsActivity activity, View view) {
      activity.finish();
   }

   public static final class Companion {
      public Companion() {
      }

      @NotNull
      public final String getEXTRA_TITLE() {
         return PolicyToolsActivity.EXTRA_TITLE;
      }

      @NotNull
      public final String getEXTRA_CONTENT() {
         return PolicyToolsActivity.EXTRA_CONTENT;
      }

      // Used for the shared instance; the marker is always null.
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
