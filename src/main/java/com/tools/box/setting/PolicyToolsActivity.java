package com.tools.box.setting;

import android.os.Bundle;
import android.view.View;

import com.tools.box.base.BaseActivity;
import com.tools.box.databinding.ActivityPolicyToolsBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 6, 0},
   k = 1,
   xi = 48,
   d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00182\u00020\u0001:\u0001\u0018B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0014R\u0011\u0010\u0003\u001a\u00020\u00048F\u00a2\u0006\u0006\u001a\u0004\b\u0005\u0010\u0006R\u001c\u0010\u0007\u001a\u0004\u0018\u00010\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\u0006\"\u0004\b\t\u0010\nR\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0011\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000e\"\u0004\b\u0013\u0010\u0010\u00a8\u0006\u0019"},
   d2 = {"Lcom/tools/box/setting/PolicyToolsActivity;", "Lcom/tools/box/base/BaseActivity;", "()V", "binding", "Lcom/tools/box/databinding/ActivityPolicyToolsBinding;", "getBinding", "()Lcom/tools/box/databinding/ActivityPolicyToolsBinding;", "bindingF", "getBindingF", "setBindingF", "(Lcom/tools/box/databinding/ActivityPolicyToolsBinding;)V", "content", "", "getContent", "()Ljava/lang/String;", "setContent", "(Ljava/lang/String;)V", "title", "getTitle", "setTitle", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "Companion", "toolsbox_release"}
)
public final class PolicyToolsActivity extends BaseActivity {
   @NotNull
   public static final Companion Companion = new Companion(null);
   @NotNull
   public static final String EXTRA_TITLE = "TITLE";
   @NotNull
   public static final String EXTRA_CONTENT = "CONTENT";
   @Nullable
   public ActivityPolicyToolsBinding bindingF;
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
         this.title = String.valueOf(this.getIntent().getStringExtra(EXTRA_TITLE));
         this.content = String.valueOf(this.getIntent().getStringExtra(EXTRA_CONTENT));
      }

      this.getBinding().backIv.setOnClickListener((view) -> {
         onBackClick(this, view);
      });
      this.getBinding().titleTv.setText(this.title);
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
