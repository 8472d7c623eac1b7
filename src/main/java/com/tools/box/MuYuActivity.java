/*
 * Hosts three tabbed screens in one container and switches between them by hiding and showing
 * fragments rather than replacing them. onCreate inflates the view binding and then calls
 * initView, which shows the first screen and wires each tab to a static handler. Each handler
 * marks exactly one of three tab images as selected and passes its fragment to showFragment.
 * showFragment hides every fragment recorded in mFragments, then either shows the target again or
 * adds it to the container and records it. Permission results are forwarded to the object returned
 * by the tools screen's getter.
 */
package com.tools.box;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tools.box.databinding.ActivityMuYuLayoutBinding;

import java.util.ArrayList;

import app.resources.MuyuFragment;
import toolkit.core.common.fragment.CityFragment;
import app.tools.multitools.fragment.MultiToolsFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MuYuActivity extends AppCompatActivity {

    /**
     * Fragments already added to the container, in order of first display; showFragment uses it to
     * choose between adding and showing, and hideFragments walks it.
     */
    @NotNull
    public ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    @Nullable
    public ActivityMuYuLayoutBinding bind;
    /**
     * Created once per activity, so repeated taps on the third tab pass the same instance, which
     * showFragment then finds in mFragments.
     */
    public final CityFragment cityFragment = CityFragment.Companion.newInstance();

    private void initView() {
        showFragment(MuyuFragment.Companion.getInstance());
        // The listeners are only wired when the binding exists, which is why onCreate assigns bind
        // before calling initView.
        if (null != bind) {
            bind.mainSelectImg1.setSelected(true);
            bind.mainSelectTab1.setOnClickListener(view -> onTab1Click(bind, this, view));
            bind.mainSelectTab2.setOnClickListener(view -> onTab2Click(bind, this, view));
            bind.mainSelectTab3.setOnClickListener(view -> onTab3Click(bind, this, view));
        }
    }

    /**
     * Static handler that receives the binding and activity from the lambda; it selects only the
     * third image and shows the city screen held in the field.
     */
    public static final void onTab3Click(ActivityMuYuLayoutBinding binding, MuYuActivity activity, View view) {
        binding.mainSelectImg1.setSelected(false);
        binding.mainSelectImg2.setSelected(false);
        binding.mainSelectImg3.setSelected(true);
        activity.showFragment(activity.cityFragment);
    }

    public static final void onTab1Click(ActivityMuYuLayoutBinding binding, MuYuActivity activity, View view) {
        binding.mainSelectImg1.setSelected(true);
        binding.mainSelectImg2.setSelected(false);
        binding.mainSelectImg3.setSelected(false);
        activity.showFragment(MuyuFragment.Companion.getInstance());
    }

    public static final void onTab2Click(ActivityMuYuLayoutBinding binding, MuYuActivity activity, View view) {
        binding.mainSelectImg1.setSelected(false);
        binding.mainSelectImg2.setSelected(true);
        binding.mainSelectImg3.setSelected(false);
        activity.showFragment(MultiToolsFragment.Companion.get());
    }



    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before initView runs, or the tab listeners would be skipped.
        bind = ActivityMuYuLayoutBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        initView();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NotNull final String[] permissions,
        @NotNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MultiToolsFragment.Companion.get().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void hideFragments() {
        for (Fragment fragment : mFragments) {
            // Each fragment gets its own transaction, committed synchronously, so all are hidden
            // before showFragment opens its own transaction.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(fragment);
            fragmentTransaction.commitNow();
        }
    }

    public final void showFragment(@Nullable Fragment fragment) {
        hideFragments();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // contains uses equals, so a fragment seen before is only shown. For example, tapping tab
        // 1, then tab 2, then tab 1 adds two fragments and then shows the first again.
        if (mFragments.contains(fragment)) {
            Intrinsics.checkNotNull(fragment);
            fragmentTransaction.show(fragment);
        } else {
            Intrinsics.checkNotNull(fragment);
            // On first display the fragment is added into the container and recorded, so later
            // calls hide and show it instead of adding a duplicate.
            fragmentTransaction.add(R.id.muyu_layout, fragment);
            mFragments.add(fragment);
        }
        fragmentTransaction.commitNow();
    }
}
