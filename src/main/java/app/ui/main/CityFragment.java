/*
 * One page of the city pager. The city arrives in the arguments bundle, and initView reads it,
 * gets a fragment-scoped WeatherViewModel, observes its weather and requests it. Each result fills
 * the page. Only the resumed page sets the shared activity-scoped background value, both when a
 * result arrives and on resume, so the background follows the visible city.
 */
package app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.briteren.R;
import com.briteren.databinding.FragmentCityBinding;
import com.briteren.weather.data.CityBean;
import com.briteren.weather.data.ReqWeatherBean;
import com.briteren.weather.data.ResWeatherBean;
import com.briteren.weather.view.WeatherWarningActivity;

import app.ui.AppConstants;
import app.ui.base.BaseBindingFragment;
import app.ui.viewmodel.WeatherViewModel;

/** One city's page: its current weather and forecast, and its warnings when it has any. */
public class CityFragment extends BaseBindingFragment<FragmentCityBinding> {

    public static CityFragment newInstance(CityBean city) {
        Bundle args = new Bundle();
        // Passing the city in arguments lets it survive the fragment being recreated, where
        // constructor fields would be lost.
        args.putSerializable(AppConstants.KEY_CITY, city);
        CityFragment fragment = new CityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private CityBean city;
    private WeatherViewModel viewModel;

    /** Shared with WeatherFragment, which sets the background from it. */
    private WeatherViewModel screenViewModel() {
        return ViewModelProviders.of(requireActivity()).get(WeatherViewModel.class);
    }

    @Override
    public void initView(FragmentCityBinding view) {
        city = (CityBean) requireArguments().getSerializable(AppConstants.KEY_CITY);
        // This model is scoped to the fragment, so every page keeps its own weather apart from the
        // shared activity-scoped model.
        viewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        viewModel.weather().observe(getViewLifecycleOwner(), this::showWeather);
        // The request runs every time the view is created, including when a page comes back.
        viewModel.requestWeather(new ReqWeatherBean(city.getAreaCode(), ""));
    }

    @Override
    public void initListener() {
        getBinding().tvWarning.setOnClickListener(v -> startActivity(new Intent(getActivity(), WeatherWarningActivity.class)
                .putExtra(AppConstants.KEY_PARAM_CITY, city.getAreaCode())));
    }

    /** Only the shown page is resumed, so only it sets the background. */
    @Override
    public void onResume() {
        super.onResume();
        ResWeatherBean weather = viewModel.weather().getValue();
        // Weather is null until the first result, so a page resumed before loading leaves the
        // background alone.
        if (weather != null) {
            screenViewModel().bgLiveData().setValue(weather.getType());
        }
    }

    private void showWeather(ResWeatherBean weather) {
        FragmentCityBinding binding = getBinding();
        if (weather == null) {
            binding.tvWeather.setText(R.string.weather_none);
            return;
        }
        binding.tvTemp.setText(getString(R.string.weather_temp, weather.getTemp()));
        binding.tvWeather.setText(weather.getText());
        binding.ivWeather.setImageResourceName(weather.getIcon());
        binding.tvWarning.setText(weather.getWarning());
        // An empty warning hides the label, so only a city with warnings offers the warnings
        // screen.
        binding.tvWarning.setVisibility(weather.getWarning().isEmpty() ? View.GONE : View.VISIBLE);
        // Clearing first keeps a repeated update from stacking a second set of forecast rows.
        binding.llForecast.removeAllViews();
        for (ResWeatherBean.Forecast day : weather.getForecast()) {
            TextView row = new TextView(getMContext());
            row.setText(getString(R.string.weather_forecast_row, day.getDate(), day.getText(), day.getLow(), day.getHigh()));
            row.setTextColor(getResources().getColor(R.color.weather_text));
            binding.llForecast.addView(row);
        }
        // If A's weather arrives while B is shown, A is not resumed and B keeps the background; A
        // sets it in its own onResume.
        if (isResumed()) {
            screenViewModel().bgLiveData().setValue(weather.getType());
        }
    }
}
