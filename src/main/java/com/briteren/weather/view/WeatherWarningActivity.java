package com.briteren.weather.view;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityWeatherWarningBinding;
import com.briteren.weather.data.ReqWarningBean;
import com.briteren.weather.data.ResAlarmBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import app.ad.sdk.core.show.config.AdShowConfig;
import app.ad.sdk.core.show.listener.AdShowListener;
import app.ad.sdk.data.position.AdPosition;
import app.ui.AppConstants;
import app.ui.util.PrefsHelper;
import app.ui.weather.adapter.WeatherWarningAdapter;
import app.ui.weather.viewmodel.WeatherWarningViewModel;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherWarningActivity extends BaseActivity<ActivityWeatherWarningBinding> {

    @NotNull
    public final Lazy viewModel = LazyKt.lazy(new Function0<WeatherWarningViewModel>() {
        @Override
        @NotNull
        public final WeatherWarningViewModel invoke() {
            return ViewModelProviders.of(WeatherWarningActivity.this).get(WeatherWarningViewModel.class);
        }
    });
    public WeatherWarningAdapter adapter;

    public static final void onWarningChanged(final WeatherWarningActivity activity, final ResAlarmBean warnings) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullExpressionValue(warnings, "warnings");
        activity.showData(warnings);
    }

    public static final void onBackClick(final WeatherWarningActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.finish();
    }

    private final WeatherWarningViewModel getViewModel() {
        return (WeatherWarningViewModel) viewModel.getValue();
    }

    private final void showAds(String adConfig) {
        AutoConfigAdViewScope scope = new AutoConfigAdViewScope();
        // Kotlin default-arguments constructor: all seven parameters take their defaults
        AdShowConfig config = new AdShowConfig(null, null, null, null, null, null, null, 127, null);
        config.setActivity(this);
        config.setAdSlot(adConfig);
        config.setContainer(getBinding().flAdNew);
        AdScope adScope = createAdScope(scope);
        if (adScope != null) {
            adScope.show(config, new AdShowListener() {
                @Override
                public void onComplete() {}

                @Override
                public void onShow() {}

                @Override
                public void onClick() {}

                @Override
                public void onClose() {}
            });
        }
    }

    private final void showData(ResAlarmBean warnings) {
        WeatherWarningAdapter weatherWarningAdapter = this.adapter;
        if (weatherWarningAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            weatherWarningAdapter = null;
        }
        weatherWarningAdapter.setData(warnings.getRecords());
    }

    @Override
    public void initView() {
        PrefsHelper.init(PrefsHelper.KEY_PAGE, this);
        getBinding().layoutTitle.tvTitle.setText("天气预警");
        getBinding().layoutTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WeatherWarningActivity.onBackClick(WeatherWarningActivity.this, view);
            }
        });
        this.adapter = new WeatherWarningAdapter(this);
        RecyclerView recyclerView = getBinding().recyclerView;
        WeatherWarningAdapter weatherWarningAdapter = this.adapter;
        if (weatherWarningAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            weatherWarningAdapter = null;
        }
        recyclerView.setAdapter(weatherWarningAdapter);
        showAds(AdPosition.IN_WARNING);
    }

    @Override
    public void initData() {
        getViewModel().requestWarning(new ReqWarningBean(getIntent().getStringExtra(AppConstants.KEY_PARAM_CITY)));
        getViewModel().getWarnings().observe(this, new Observer() {
            @Override
            public final void onChanged(Object value) {
                WeatherWarningActivity.onWarningChanged(WeatherWarningActivity.this, (ResAlarmBean) value);
            }
        });
    }
}
