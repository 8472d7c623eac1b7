/*
 * Sets up the application process: onCreate registers this object as the shared context,
 * initializes preferences and builds the Room database held in db, while initFactory, a hook from
 * BaseApplication, wires the SDK singletons. initFactory publishes this instance through
 * Companion, sets AppManager URLs, starts ServiceInitializer with the published instance, sets the
 * report mode, constructs WebBrowser and Config, initializes MMKV and sets the home wallpaper and
 * activity. setInstance must run before getInstance is called, or getInstance throws.
 */
package com.briteren.base.view;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.room.Room;

import com.briteren.R;
import com.briteren.WelcomeActivity;
import com.briteren.easybrowser.Ui.history.AppDatabase;
import com.valmelor.android.base_api_keep.BaseApplication;
import com.tencent.mmkv.MMKV;

import app.ui.util.Logger;
import app.ui.AppConstants;
import app.prefs.AppContextHolder;
import app.prefs.PreferenceStore;
import app.resources.manager.AppManager;
import app.sdk.core.home.HomeSettings;
import app.sdk.core.home.WebBrowser;
import app.sdk.core.service.ServiceInitializer;
import app.sdk.core.service.config.Config;
import app.sdk.core.service.mode.ReportMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class WeatherApplication  extends BaseApplication {
    public @Nullable AppDatabase db;
    /**
     * Static accessor for instance; it stays null until initFactory calls setInstance.
     */
    public static final @NotNull WeatherApplication.Companion Companion = new WeatherApplication.Companion(null);
    public static WeatherApplication instance;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Throws an uninitialized-property exception instead of returning null when setInstance
         * has not run yet.
         */
        public final @NotNull WeatherApplication getInstance() {
            WeatherApplication application = WeatherApplication.instance;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
            }
            return application;
        }

        public final void setInstance(@NotNull WeatherApplication application) {
            // Rejects a null argument with an exception, so instance is never set back to null
            // through this path.
            Intrinsics.checkNotNullParameter(application, "<set-?>");
            WeatherApplication.instance = application;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void attachBaseContext(@NotNull Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Runs after super so the base context is attached, letting classes in secondary dex files
        // load before onCreate.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        PreferenceStore.init(this);
       // Builds the database last, after the context holder and preferences are set up.
       this.initDB();
    }

    public final @Nullable AppDatabase getDb() {
        return this.db;
    }

    public @Nullable AppDatabase getAppDatabase() {
        return this.db;
    }

    public final void setDb(@Nullable AppDatabase database) {
        this.db = database;
    }

    public void initDB() {
        // build() only creates the Room handle and does not open the file. Calling initDB again
        // replaces db with a new handle.
        db = Room.databaseBuilder(
                this.getApplicationContext(), AppDatabase.class, "browser-db").build();
    }

    @Override
    public void initFactory() {
        AppManager.INSTANCE.initDB(this);
        // Must precede the getInstance call three lines below, which would throw if instance were
        // still null.
        WeatherApplication.Companion.setInstance(this);
        AppManager.INSTANCE.setPrivacyUrl(AppConstants.getPrivacyUrl());
        AppManager.INSTANCE.noPicMode(AppConstants.getUserAgreementUrl());
        ServiceInitializer.INSTANCE.init(WeatherApplication.Companion.getInstance());
        Logger.INSTANCE.getDb();
        this.initLocation();
        ReportMode.setMode("1");
        new WebBrowser("YOUR_APP_ID", "YOUR_APP_KEY", "test", "test", this.getString(R.string.app_name), "YOUR_ID_1", "YOUR_ID_2", "YOUR_ID_3", true);
        new Config("YOUR_KEY_1", "YOUR_KEY_2", "YOUR_SECRET_1", "YOUR_SECRET_2", false, "1.0.0", "YOUR_ID_4");
        // MMKV must be initialized before any MMKV store is opened.
        MMKV.initialize(this);

        HomeSettings
                .setWallPaper(R.mipmap.wall_paper);

        HomeSettings
                .openActivity(WelcomeActivity.class);
    }

    private final void initLocation() {
    }
}
