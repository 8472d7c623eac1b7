/*
 * Runs the launch screen. When the view is set up, it posts a persistent notification, then on
 * first launch shows a privacy dialog whose agreement initializes the app and records two
 * persisted boolean flags. After that it starts the permission request. Later launches go straight
 * to the permission request. Every permission outcome ends in toMain, which opens the main
 * activity and finishes this one. The flags live in SPreference delegates, reached through the
 * shared delegatedProperties array.
 */
package com.briteren;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.base.privacy.DefaultPrivacyMode;
import com.base.statusbar.StatusBarHelper;
import com.base.statusbar.WindowHelper;
import com.valmelor.android.base_api_interface.PrivacyModeInterface;
import com.valmelor.android.common.AppContext;
import com.valmelor.android.common.SPreference;
import com.valmelor.android.common.config.AppConfig;
import com.valmelor.android.config.ConfigManager;
import com.valmelor.android.feature.permission.PermissionRequester;
import com.valmelor.android.feature.permission.PermissionTracker;
import com.valmelor.android.feature.policy.check.PolicyChecker;
import com.valmelor.android.launcher.MainLauncher;
import com.valmelor.android.startup.init.AppInitializer;
import com.valmelor.android.wifimaster.splash.BaseWelcomActivity;
import com.widget.dialog.PrivacyDialog;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class WelcomeActivity extends BaseWelcomActivity {
    // Property handles passed to the SPreference delegates
    public static final KProperty<Object>[] delegatedProperties;
    public FrameLayout adViewContent;

    public final String TAG = "WelcomeActivity";

    /**
     * Defaults to true, so the privacy dialog keeps appearing until setFirst(false) runs, which
     * happens only when the user agrees.
     */
    public final SPreference firstPreference = new SPreference<>("isFirst", Boolean.TRUE);
    /**
     * Defaults to false until the user answers the privacy dialog.
     */
    public final SPreference privacyPreference = new SPreference<>("isPrivacy", Boolean.FALSE);

    static {
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(WelcomeActivity.class, "isFirst", "isFirst()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(WelcomeActivity.class, "isPrivacy", "isPrivacy()Z", 0))};
    }

    private final void setFirst(boolean value) {
        firstPreference.setValue(this, delegatedProperties[0], value);
    }

    private final boolean isFirst() {
        return (Boolean) firstPreference.getValue(this, delegatedProperties[0]);
    }

    private final void checkImeiPer(String from) {
        // All four callbacks end in toMain, directly or through rmFromNet. onFailure skips
        // tracking, onDenied records the denial, and onAllGranted also calls report after track.
        new PermissionRequester().request(new PermissionRequester.Callback() {
            @Override
            public void onAllGranted() {
                PermissionTracker.track(AppContext.getContext());
                PermissionTracker.report(AppContext.getContext());
                WelcomeActivity.this.rmFromNet();
                WelcomeActivity.this.showSplash();
            }

            @Override
            public void onFailure() {
                WelcomeActivity.this.toMain();
            }

            @Override
            public void onDenied() {
                PermissionTracker.trackDenied(AppContext.getContext());
                WelcomeActivity.this.rmFromNet();
                WelcomeActivity.this.showSplash();
            }

            @Override
            public void onPreGranted() {
                PermissionTracker.track(AppContext.getContext());
                WelcomeActivity.this.rmFromNet();
                WelcomeActivity.this.showSplash();
            }
        });
    }

    private final void checkPerPri(String from) {
        checkImeiPer(from);
    }

    /**
     * Forwards through realToMain to toMain, so by the time the callers reach showSplash the main
     * activity has already been started and finish() has been called.
     */
    private final void rmFromNet() {
        realToMain();
    }

    private final void realToMain() {
        toMain();
    }

    private final boolean isPrivacy() {
        return (Boolean) privacyPreference.getValue(this, delegatedProperties[1]);
    }

    private final void setPrivacy(boolean value) {
        privacyPreference.setValue(this, delegatedProperties[1], value);
    }

    /**
     * Falls back to the main screen when the policy is null, empty, or reading it throws.
     * Otherwise PolicyChecker gets adViewContent as its container and a callback that reaches
     * toMain.
     */
    private final void reqCheckPolicy() {
        try {
            if (ConfigManager.getInstance().getPolicy() == null
                    || ConfigManager.getInstance().getPolicy().isEmpty()) {
                toMain();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            toMain();
            return;
        }
        new PolicyChecker().check(this, this.adViewContent, () -> toMainFromLambda(this));
    }

    /**
     * Static bridge that lets the policy-check lambda call toMain on the given activity.
     */
    public static final void toMainFromLambda(WelcomeActivity activity) {
        activity.toMain();
    }

    private final void toStory(Class<?> aClass) {
        Intent intent = new Intent(AppContext.getContext(), aClass);
        // A new task is required when starting an activity from the application context rather
        // than an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // These run before super.onCreate, so window set-up happens before anything the base class
        // does in its own onCreate.
        WindowHelper.initWindow(this);
        WindowHelper.applyStyle(this);
        super.onCreate(bundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void initView() {
        createMusicNotification(this);
        StatusBarHelper.init(this);
        // adViewContent must be assigned here, because getContentView fails if it is still null.
        this.adViewContent = findViewById(R.id.adview_container);
        try {
            // Any failure while setting the version label is caught and logged, so the rest of the
            // start-up continues.
            TextView textView = findViewById(R.id.tv_version);
            if (textView != null) {
                textView.setText(AppConfig.versionName + "\u7248\u672c");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The return at the end of this branch defers the permission request until the user
        // answers the dialog.
        if (isFirst()) {
            PrivacyDialog privacyDialog = new PrivacyDialog();
            privacyDialog.show(getSupportFragmentManager(), "dialog");
            privacyDialog.setOnPrivacyListener(new PrivacyDialog.OnPrivacyListener() {
                @Override
                public void onResult(boolean agreed) {
                    // On agreement, initialization runs before the flags are saved and before
                    // permissions are requested. On refusal, isFirst stays true, so the dialog
                    // shows again next launch, and the activity finishes without opening the main
                    // screen.
                    if (agreed) {
                        AppInitializer.init(AppContext.getContext());
                        WelcomeActivity.this.setPrivacy(true);
                        WelcomeActivity.this.setFirst(false);
                        WelcomeActivity.this.checkPerPri("from_welcom_first");
                        return;
                    }
                    WelcomeActivity.this.setPrivacy(false);
                    WelcomeActivity.this.finish();
                }
            });
            return;
        }
        checkPerPri("from_welcom_later");
    }

    @Override
    public PrivacyModeInterface createPrivaceFragmentDialog() {
        // Hands the shared PrivacyResultCallback instance to the privacy mode as its result
        // callback.
        return new DefaultPrivacyMode(PrivacyResultCallback.instance);
    }

    public final void showSplash() {
    }

    /**
     * The target comes from MainLauncher rather than createMainActivity. Calling finish() removes
     * the launch screen from the back stack.
     */
    public final void toMain() {
        startActivity(new Intent(this, MainLauncher.getMainActivityClass()));
        finish();
    }

    @Override
    public int getContentViewId() {
        // Returns a view id, not a layout; the layout itself comes from getLayoutId.
        return R.id.adview_container;
    }

    @Override
    public Class<? extends AppCompatActivity> createMainActivity() {
        return com.briteren.easybrowser.Ui.MainActivity.class;
    }

    @Override
    public View getContentView() {
        // Throws NullPointerException if called before initView has assigned adViewContent.
        return Objects.requireNonNull(this.adViewContent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    public final void createMusicNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. On older versions the channel id passed to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("music", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The fixed id 1 means repeated calls replace the same notification instead of stacking
        // new ones.
        manager.notify(1, new NotificationCompat.Builder(context, "music")
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setCustomContentView(new RemoteViews(context.getPackageName(), R.layout.notify_custom))
                .build());
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarHelper.setMode(StatusBarHelper.DEFAULT_MODE, this);
    }

    /**
     * Adapts a Kotlin one-argument function: super(1) declares arity one. invoke unboxes the
     * argument as Boolean, so a null or non-Boolean argument throws, and it returns Unit as Kotlin
     * expects.
     */
    public static final class PrivacyResultCallback extends Lambda implements Function1 {
        public static final PrivacyResultCallback instance = new PrivacyResultCallback();

        @Override
        public Object invoke(Object obj) {
            onPrivacyResult(((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }

        public PrivacyResultCallback() {
            super(1);
        }

        public final void onPrivacyResult(boolean value) {
        }
    }
}
