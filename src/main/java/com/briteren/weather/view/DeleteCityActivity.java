/*
 * Screen listing the cities cached under the "city" key and letting the user delete them. initData
 * loads the list and binds it to the list view, and itemClick removes an entry and writes the list
 * back to the same cache key. The add-city row opens AddCityActivity and closes this screen.
 * initView also loads an ad into the ad container. initData reads listView, so initView must run
 * first.
 */
package com.briteren.weather.view;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityDeleteCityBinding;
import com.briteren.weather.data.CityBean;
import com.valmelor.android.wifimaster.outlive.scope.AdScope;
import com.valmelor.android.wifimaster.outlive.view.AutoConfigAdViewScope;

import java.util.List;

import app.ads.sdk.constants.position.AdPositions;
import app.ads.sdk.core.view.config.配置;
import app.utils.CacheUtils;
import app.ui.util.PrefsHelper;
import app.ui.city.adapter.CityAdapter;

public class DeleteCityActivity extends BaseActivity<ActivityDeleteCityBinding> implements CityAdapter.OnItemClickListener {
    public List<CityBean> cities;
    public CityAdapter adapter;
    public ListView listView;
    public LinearLayout addCityLayout;
    public FrameLayout adLayout;

    private void initTitleBar() {
        binding.titleBar.setup("城市列表", null, null,
                v -> finish()
        );
    }

    private void loadAd() {
        AutoConfigAdViewScope adSpec = new AutoConfigAdViewScope();
        配置 config = new 配置();
        config.setActivity(this);
        config.setAdPosition(AdPositions.CITY_LIST);
        config.setContainer(adLayout);

        AdScope adScope = createAdScope(adSpec);
        // createAdScope may yield null, in which case no ad is shown and the container stays
        // empty.
        if (null != adScope) {
            adScope.show(config);
        }
    }

    @Override
    public void itemClick(View view) {
        // The tag must hold the row's position as an Integer. Casting to int selects
        // List.remove(int), so a tag of 2 deletes the third city rather than a matching object.
        int index = (int) view.getTag();
        cities.remove(index);
        adapter.notifyDataSetChanged();
        // Saving right away makes the deletion survive the next load of "city".
        CacheUtils.save(this, "city", cities);
    }

    @Override
    public void initView() {
        initTitleBar();
        listView = binding.lvCities;
        addCityLayout = binding.llAddCity;
        adLayout = binding.adLayout;

        //添加城市
        addCityLayout.setOnClickListener(v -> {
            Intent intent = new Intent(DeleteCityActivity.this, AddCityActivity.class);
            startActivity(intent);
            finish();
        });

        // 初始化广告布局
        adLayout.setVisibility(View.VISIBLE);
        loadAd();
        PrefsHelper.init(PrefsHelper.KEY_AD, getApplicationContext());
    }

    @Override
    public void initData() {
        cities = CacheUtils.load(this, "city");
        adapter = new CityAdapter(cities,this);
        adapter.setItemClickListener(this);
        // The adapter wraps the same cities list that itemClick mutates, so notifyDataSetChanged
        // reflects removals.
        listView.setAdapter(adapter);
    }
}
