/*
 * Speed-test screen: initView binds the layout and NetSpeedViewModel, maps nine gauge labels, and
 * observeData starts the test and observes the speed, the network-status bus and the test status.
 * Speed updates only set a target, currentProgress, capped at 120. A 100 ms Timer, started on the
 * download status and stopped on finish or destroy, moves the gauge and needle toward that target
 * on the main thread through handler. On finish the screen opens NetTestSpeedResultActivity once,
 * passing the download and upload values, and then closes. The back key is blocked with a toast.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.briteren.R;
import com.briteren.databinding.ActivityNetSpeedBinding;
import com.briteren.tools.deepclean.view.BaseActivity;
import com.tencent.mmkv.MMKV;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import com.briteren.tools.nettest.view.ToastHelper;
import app.ui.util.PrefsHelper;
import com.briteren.tools.nettest.view.WifiUtils;
import app.ui.model.viewmodel.base.MessageBus;
import app.ui.model.viewmodel.net.base.NetworkType;
import app.ui.model.viewmodel.viewmodel.NetSpeedViewModel;
import com.briteren.tools.nettest.view.PermissionHelper;

/**
 * 测网速页
 */
public class NetSpeedActivity extends BaseStoryActivity implements BaseActivity.OnPermissionCallback {

    public ActivityNetSpeedBinding binding;
    public NetSpeedViewModel viewModel;
    /**
     * Labels matched by index to speedLevels; label i turns white once the gauge passes
     * speedLevels[i].
     */
    public TextView[] speedTexts = new TextView[9];
    /**
     * Scale mark values; this array must hold at least as many entries as speedTexts, because the
     * color loop indexes both arrays by speedTexts.length.
     */
    public int[] speedLevels = new int[] {0, 20, 30, 50, 60, 70, 90, 100, 120};
    public Timer timer;
    /**
     * Target the gauge moves toward, written by the speed observer; the gauge's actual position is
     * myCpb's progress.
     */
    public int currentProgress;
    /**
     * Cap on the target, also used as the shadow gauge's filled amount out of 165.
     */
    public final int maxSpeed = 120;
    public static final String TAG = NetSpeedActivity.class.getSimpleName();
    /**
     * Created with the activity on the main thread, so the Timer's background thread posts its
     * view updates here.
     */
    public Handler handler = new Handler();
    /**
     * Stops a repeated finish status from opening the result page twice.
     */
    public boolean hasNavigated = false;

    @Override
    public String getPageId() {
        return "nettestspeedd";
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, NetSpeedActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the needle timer and drops its queued view updates along with the screen.
        toggleProgressTimer(false);
        // Removes every pending runnable, so a gauge update queued just before the timer was
        // cancelled does not touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed, so this screen cannot be left with back while it is
        // open; the on-screen back button ends up here too.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastHelper.show("正在工作中，请勿退出");
            return true;
        }
        // Other keys are passed to super only when a real event exists; a null event is simply
        // consumed.
        return event != null ? super.onKeyDown(keyCode, event) : true;
    }

    private void updateNetworkName() {
        // getNetworkType returns -1 without a network, and other types such as ethernet match no
        // case, so in those cases the label is left unchanged.
        switch (getNetworkType(this)) {
            case ConnectivityManager.TYPE_WIFI:
                binding.wifiName.setText(WifiUtils.getWifiName(this));
                break;
            case ConnectivityManager.TYPE_MOBILE:
                setMobileName();
                break;
        }
    }

    public void observeData() {
        // The test is started before the observers below are attached; LiveData still delivers its
        // latest value once the activity is active.
        startSpeedTest(this);
        viewModel.getSpeedLiveData().observe(this, new Observer<Float>() {
            @Override
            public void onChanged(Float value) {
                // Truncates the speed and caps it at 120; for example, 135.7 becomes 135 and then
                // 120.
                int speed = value.intValue();
                if (speed >= maxSpeed) {
                    speed = maxSpeed;
                }

                setCurrentProgress(speed);
            }
        });

        MessageBus.get().with("/net_status", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer value) {
                        Log.e(TAG, "onChanged: " + value);
                        // The NO_NET branch does nothing, so the last network name stays on
                        // screen.
                        if (value == NetworkType.MOBILE.code) {
                            setMobileName();
                        } else if (value == NetworkType.WIFI.code) {
                            Log.e(TAG, "onChanged: wifi name " + WifiUtils.getWifiName(NetSpeedActivity.this));
                            binding.wifiName.setText(WifiUtils.getWifiName(NetSpeedActivity.this));
                        } else if (value == NetworkType.NO_NET.code) {
                        }
                    }
                });

        viewModel.getStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if (status.intValue() == NetSpeedViewModel.STATUS_PING) {
                    binding.testSpeedStatus.setText("正在测试ping...");
                }
                if (status.intValue() == NetSpeedViewModel.STATUS_DOWNLOAD) {
                    binding.testSpeedStatus.setText("正在测试下载...");
                    // Starts the needle timer, or restarts it if the download status repeats.
                    toggleProgressTimer(true);
                }
                if (status.intValue() == NetSpeedViewModel.STATUS_UPLOAD) {
                    // A switcher advances only while it still shows its ImageView, so a repeated
                    // status does not flip it back.
                    if (binding.downSwitcher.getCurrentView() instanceof ImageView) {
                        binding.downSwitcher.showNext();
                    }
                    binding.testSpeedStatus.setText("正在测试上传...");
                }
                if (status.intValue() == NetSpeedViewModel.STATUS_FINISH) {
                    toggleProgressTimer(false);
                    if (binding.updateSwitcher.getCurrentView() instanceof ImageView) {
                        binding.updateSwitcher.showNext();
                    }
                    // finish() and the flag both run on the main thread, so a later finish status
                    // sees the flag and skips the launch.
                    if (!isNavigated()) {
                        NetTestSpeedResultActivity.start(NetSpeedActivity.this,viewModel.getDownloadSpeed().getValue(),viewModel.getUploadSpeed().getValue());
                        finish();
                        setHasNavigated(true);
                    }
                }
            }
        });
        // Reset runs after the observers are attached, so they receive the reset values.
        viewModel.reset();

        updateNetworkName();
    }

    @Override
    public void onPermissionGranted() {
        // Re-reads the network label once permission has been granted.
        updateNetworkName();
    }

    private void setMobileName() {
        binding.wifiName.setText("移动网络");
    }

    private void resetProgress() {
        viewModel.reset();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_net_speed);
        viewModel = ViewModelProviders.of(this).get(NetSpeedViewModel.class);
        binding.setModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
        // Restored state without the result flag goes straight to the result page
        if (savedInstanceState != null ? !savedInstanceState.getBoolean(EXTRA_FROM_RESULT) : false) {
            NetTestSpeedResultActivity.start(NetSpeedActivity.this,
                    String.valueOf(new Random().nextInt(10) + 4), String.valueOf(new Random().nextInt(10) + 4));
            finish();
            // Returning here skips the gauge setup and the observers entirely.
            return;
        }
        // Both gauges have a max of 165 while speed is capped at 120, so a full-speed reading
        // fills 120/165 of the arc, which is the range the shadow gauge outlines.
        binding.myCpbShadowHide.setMax(165);
        binding.myCpbShadowHide.setProgress(maxSpeed);
        binding.myCpb.setMax(165);
        binding.myCpb.setProgress(0);
        speedTexts[0] = binding.textView0CPB;
        speedTexts[1] = binding.textView20CPB;
        speedTexts[2] = binding.textView30CPB;
        speedTexts[3] = binding.textView50CPB;
        speedTexts[4] = binding.textView60CPB;
        speedTexts[5] = binding.textView70CPB;
        speedTexts[6] = binding.textView90CPB;
        speedTexts[7] = binding.textView100CPB;
        speedTexts[8] = binding.textView120CPB;

        resetProgress();
        observeData();


        // An early return here also skips the PrefsHelper.dispatch call at the end.
        if (PermissionHelper.isPermissionGranted()) {
            return;
        }

        if (PermissionHelper.needLocationPermission(this)) {
            if (!isFinishing()) {
                // Once the user taps 取消, this persisted flag suppresses the dialog on every later
                // visit, and the early return again skips dispatch.
                boolean promptDeclined = MMKV.defaultMMKV().decodeBool("isshow:wifi_per", false);
                if (promptDeclined) {
                    return;
                }
                AlertDialog dialog =
                        new AlertDialog.Builder(this)
                                .setCancelable(false)
                                .setMessage("获取WIFI列表信息需要申请定位权限")
                                .setPositiveButton("确认", (dialogInterface, which) -> {
                                    PermissionHelper.requestLocationPermission(this);
                                })
                                .setNegativeButton("取消", (dialogInterface, which) -> {
                                    MMKV.defaultMMKV().encode("isshow:wifi_per", true);
                                })
                                .create();
                dialog.show();
            }
        }

        // Reached only when permission is missing and the dialog was shown, not needed, or skipped
        // because the activity is finishing.
        PrefsHelper.dispatch(PrefsHelper.KEY_NET_SPEED, getApplicationContext());

    }

    private int getCurrentProgress() {
        return currentProgress;
    }

    private void setCurrentProgress(int progress) {
        currentProgress = progress;
    }

    private void toggleProgressTimer(boolean start) {
        // Null check covers a finish status that arrives without a download phase having started
        // the timer. A repeated download status replaces the running timer rather than adding a
        // second.
        if (timer != null) {
            // Cancelling stops future runs, but runnables already posted still execute unless the
            // handler is cleared, as onDestroy does.
            timer.cancel();
        }
        if (start) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Steps by 2 when the gap exceeds 30, by 1 when it exceeds 2, and
                            // otherwise holds; for example, with target 120 and gauge 0, it climbs
                            // by 2 to 90, then by 1 to 118, where it stops 2 short.
                            int progress = binding.myCpb.getProgress();
                            if (getCurrentProgress() - binding.myCpb.getProgress() > 30) {
                                progress = binding.myCpb.getProgress() + 2;
                            } else if (getCurrentProgress() - binding.myCpb.getProgress() > 2) {
                                progress = binding.myCpb.getProgress() + 1;
                            } else if (getCurrentProgress() - binding.myCpb.getProgress() < -30) {
                                progress = binding.myCpb.getProgress() - 2;
                            } else if (getCurrentProgress() - binding.myCpb.getProgress() < -2) {
                                progress = binding.myCpb.getProgress() - 1;
                            }

                            binding.textViewCurrentDbCPB.setText(String.format("%s", progress));
                            binding.myCpb.setProgress(progress);
                            // Maps 0–120 onto a rotation of 10° to 273°; at 120 the value is 10 +
                            // 263.0 = 273°.
                            binding.imageViewNeedle.setRotation((float)(10 + (progress*2.19166667)));
                            for (int i = 0; i < speedTexts.length; i++) {
                                // The comparison is strict, so at progress 50 the labels for 0, 20
                                // and 30 are white while the label for 50 stays dim.
                                if (speedLevels[i] < progress) {
                                    speedTexts[i].setTextColor(Color.WHITE);
                                } else {
                                    if (NetSpeedActivity.this != null) {
                                        speedTexts[i].setTextColor(ContextCompat.getColor(NetSpeedActivity.this,R.color.color_50_white));
                                    }
                                }
                            }
                        }
                    });
                }
            };
            // No initial delay and a 100 ms period: the 0 to 120 climb above takes 45 + 28 = 73
            // ticks, about 7.3 s.
            timer.schedule(task, 0, 100);
        }
    }

    /**
     * 获取网络类型，无网络时返回 -1
     * */
    public static int getNetworkType(Context context){
        // A null context gives -1, the same as having no network.
        if(context!=null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // Returns a ConnectivityManager TYPE_* constant such as TYPE_WIFI or TYPE_MOBILE.
                return networkInfo.getType();
            }else {
                return -1;
            }
        }else {
            return -1;
        }
    }

    public boolean isNavigated() {
        return hasNavigated;
    }

    /**
     * Returns the value just stored.
     */
    public boolean setHasNavigated(boolean hasNavigated) {
        this.hasNavigated = hasNavigated;
        return hasNavigated;
    }
}
