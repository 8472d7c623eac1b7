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
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0003J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\rH\u0016J\u0010\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0012\u001a\u00020\r2\u0006\u0010\u0013\u001a\u00020\u0014H\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.¢\u0006\u0002\n\u0000R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002¢\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\t¨\u0006\u0015"}, d2 = {"Lcom/briteren/weather/view/WeatherWarningActivity;", "Lcom/briteren/base/view/BaseActivity;", "Lcom/briteren/databinding/ActivityWeatherWarningBinding;", "()V", "adapter", "Lcom/briteren/weather/adapter/WeatherWarningAdapter;", "mViewModel", "Lcom/briteren/weather/viewmodel/WeatherWarningViewModel;", "getMViewModel", "()Lcom/briteren/weather/viewmodel/WeatherWarningViewModel;", "mViewModel$delegate", "Lkotlin/Lazy;", "initData", "", "initView", "showAds", "adConfig", "", "showData", "it", "Lcom/briteren/weather/data/ResAlarmBean;", "app_flavors_huaweiRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class WeatherWarningActivity extends BaseActivity<ActivityWeatherWarningBinding> {

    @NotNull
    public final Lazy mViewModel$delegate = LazyKt.lazy(new Function0<WeatherWarningViewModel>() {
        @Override
        @NotNull
        public final WeatherWarningViewModel invoke() {
            return ViewModelProviders.of(WeatherWarningActivity.this).get(WeatherWarningViewModel.class);
        }
    });
    public WeatherWarningAdapter adapter;

    public static final void onWarningChanged(final WeatherWarningActivity this$0, final ResAlarmBean it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.showData(it);
    }

    public static final void onBackClick(final WeatherWarningActivity weatherWarningActivity, View view) {
        Intrinsics.checkNotNullParameter(weatherWarningActivity, "this$0");
        weatherWarningActivity.finish();
    }

    private final WeatherWarningViewModel getMViewModel() {
        return (WeatherWarningViewModel) mViewModel$delegate.getValue();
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

    private final void showData(ResAlarmBean it) {
        WeatherWarningAdapter weatherWarningAdapter = this.adapter;
        if (weatherWarningAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            weatherWarningAdapter = null;
        }
        weatherWarningAdapter.setData(it.getRecords());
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
        String str = AdPosition.IN_WARNING;
        Intrinsics.checkNotNullExpressionValue(str, "IN_WARNING");
        showAds(str);
    }

    @Override
    public void initData() {
        getMViewModel().requestWarning(new ReqWarningBean(getIntent().getStringExtra(AppConstants.KEY_PARAM_CITY)));
        getMViewModel().getWarnings().observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                WeatherWarningActivity.onWarningChanged(WeatherWarningActivity.this, (ResAlarmBean) obj);
            }
        });
    }
}
