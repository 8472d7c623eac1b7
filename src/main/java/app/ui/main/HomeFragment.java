/*
 * Shows the drawer home screen: a battery gauge whose colors, labels and wave level follow the
 * current charge, plus four entries that each open a tool activity. onCreateView inflates the
 * binding and keeps it in a field. onViewCreated then runs initView, which reads the charge
 * through getBatteryLevel, styles the gauge and wires the entries to the static click handlers. A
 * companion object keeps one shared fragment in a static field, created lazily on first request
 * and reachable through obtain.
 */
package app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briteren.R;
import com.briteren.databinding.DrawerHomeFragmentLayoutBinding;
import com.briteren.tools.antivirus.view.AntivirusActivity;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.briteren.tools.radiationshare.HotspotShareActivity;
import com.briteren.tools.radiationshare.RadiationCheckActivity;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeFragment extends Fragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Nullable
    public static HomeFragment instance;

    @Nullable
    public DrawerHomeFragmentLayoutBinding binding;

    // Reads the sticky battery broadcast and returns the charge in percent.
    public final int getBatteryLevel(@NotNull final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Registering with a null receiver subscribes nothing and just returns the last sticky
        // battery intent; the not-null check makes a missing intent throw instead of yielding a
        // value.
        Intent intent = context.getApplicationContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Intrinsics.checkNotNull(intent);
        int level = intent.getIntExtra("level", 0);
        int scale = intent.getIntExtra("scale", 100);
        // Scales to percent with integer division, which truncates: level 7 of scale 9 gives 700 /
        // 9 = 77, and level 45 of scale 100 gives 45.
        return (level * 100) / scale;
    }

    private final void initView() {
        if (binding != null) {
            // requireActivity throws if the fragment is detached; initView is reached from
            // onViewCreated, while the fragment is attached.
            int batteryLevel = getBatteryLevel(requireActivity());
            // A charge of 20 or less takes the low-charge palette and the bg_circle_red_wave ring,
            // so 20 lands here and 21 goes to the other branch.
            if (batteryLevel <= 20) {
                binding.drawBattery.waveLoadingView.setBorderColor(-65525);
                binding.drawBattery.waveLoadingView.setWaveColor(-65525);
                binding.drawBattery.waveLoadingView.setWaveBgColor(-11049);
                binding.drawBattery.circelRing.setBackgroundResource(R.drawable.bg_circle_red_wave);
            } else {
                binding.drawBattery.waveLoadingView.setBorderColor(-16758785);
                binding.drawBattery.waveLoadingView.setWaveColor(-16758785);
                binding.drawBattery.waveLoadingView.setWaveBgColor(-4929025);
                binding.drawBattery.circelRing.setBackgroundResource(R.drawable.bg_circle_wave);
            }
            // The same percent feeds both labels and the wave fill, so all three show one value.
            binding.drawBattery.batteryNum.setText(batteryLevel + "%");
            binding.drawBattery.spacePercent.setText("当前手机电量" + batteryLevel + "%");
            binding.drawBattery.waveLoadingView.setProgressValue(batteryLevel);
            // Each entry forwards to a static handler that starts one activity with this fragment
            // as the caller.
            binding.drawerContent1.setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    onRadiationCheckClick(HomeFragment.this, view);
                }
            });
            binding.drawerContent2.setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    onHotspotShareClick(HomeFragment.this, view);
                }
            });
            binding.drawerContent3.setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    onDeepCleanClick(HomeFragment.this, view);
                }
            });
            binding.drawerContent4.setOnClickListener(new View.OnClickListener(){

                @Override
                public final void onClick(View view) {
                    onAntivirusClick(HomeFragment.this, view);
                }
            });
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without the container; the binding is kept so initView can reach the gauge and
        // the entries.
        this.binding = DrawerHomeFragmentLayoutBinding.inflate(inflater);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Styling and listeners are set here, once the view exists; the charge is read only at
        // this point, so the gauge shows the level from when the view was created.
        initView();
    }

    private final void markFragmentUsed(Fragment fragment) {
    }

    public static final void onRadiationCheckClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The intent uses the fragment's context, and startActivity goes through the fragment,
        // which must be attached to a host for the call to succeed.
        fragment.startActivity(new Intent(fragment.getContext(), RadiationCheckActivity.class));
    }

    public static final void onHotspotShareClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), HotspotShareActivity.class));
    }

    public static final void onDeepCleanClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), DeepCleaningActivity.class));
    }

    public static final void onAntivirusClick(HomeFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.startActivity(new Intent(fragment.getContext(), AntivirusActivity.class));
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HomeFragment getInstance() {
            // Creates the shared fragment on the first call; later calls return the same object
            // until setInstance replaces it.
            if (peekInstance() == null) {
                setInstance(new HomeFragment());
            }
            HomeFragment peekInstance = peekInstance();
            Intrinsics.checkNotNull(peekInstance);
            return peekInstance;
        }

        @Nullable
        public final HomeFragment peekInstance() {
            return HomeFragment.getInstanceField();
        }

        public final void setInstance(@Nullable HomeFragment homeFragment) {
            HomeFragment.setInstanceField(homeFragment);
        }
    }

    public static final HomeFragment getInstanceField()
    {
        return instance;
    }

    public static final void setInstanceField(HomeFragment fragment)
    {
        instance = fragment;
    }

    @NotNull
    public static final HomeFragment obtain()
    {
        // Static shortcut for Companion.getInstance, returning the same shared fragment.
        return Companion.getInstance();
    }
}
