/*
 * Hosts a CityFragment in the container view of the settings layout. onCreate inflates and sets
 * the layout, then commits a fragment transaction at once, adding a new fragment instance only on
 * a fresh start.
 */
package com.tools.box.setting;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.tools.box.R;
import com.tools.box.base.BaseActivity;
import com.tools.box.databinding.ActivitySettingToolBinding;

import toolkit.core.common.fragment.CityFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingToolActivity extends BaseActivity {
   @Nullable
   public ActivitySettingToolBinding bindingF;

   @NotNull
   public final ActivitySettingToolBinding getBinding() {
      ActivitySettingToolBinding binding = this.bindingF;
      Intrinsics.checkNotNull(binding);
      return binding;
   }

   @Nullable
   public final ActivitySettingToolBinding getBindingF() {
      return this.bindingF;
   }

   public final void setBindingF(@Nullable ActivitySettingToolBinding binding) {
      this.bindingF = binding;
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.bindingF = ActivitySettingToolBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.getBinding().getRoot());
      // On a recreated screen the transaction stays empty, so committing it changes nothing.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      // A recreated screen gets its list back from the saved state, so it is added only once.
      if (savedInstanceState == null) transaction.add(R.id.container, CityFragment.Companion.newInstance());
      // Runs the transaction synchronously, so the fragment is attached before onCreate returns,
      // and it does not throw if state has already been saved.
      transaction.commitNowAllowingStateLoss();
   }
}
