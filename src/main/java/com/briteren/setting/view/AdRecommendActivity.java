package com.briteren.setting.view;

import android.view.View;
import android.widget.CompoundButton;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityAdRecommendBinding;
import com.tencent.mmkv.MMKV;

public final class AdRecommendActivity extends BaseActivity<ActivityAdRecommendBinding> {

    public static final void onBackClicked(AdRecommendActivity activity, View view) {
        activity.finish();
    }

    public static final void onSwitchChanged(CompoundButton v, boolean isChecked) {
        MMKV.defaultMMKV().encode("setting:ad_recommend", isChecked);
    }

    @Override
    public void initView() {
        ((ActivityAdRecommendBinding) getViewBinding()).layoutTitle.tvTitle.setText("个性化广告推荐");
        ((ActivityAdRecommendBinding) getViewBinding()).layoutTitle.ivBack.setOnClickListener((v) -> {
            onBackClicked(this, v);
        });
        ((ActivityAdRecommendBinding) getViewBinding()).switchBtn.setChecked(MMKV.defaultMMKV().decodeBool("setting:ad_recommend", true));
        ((ActivityAdRecommendBinding) getViewBinding()).switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSwitchChanged(buttonView, isChecked);
        });
    }
}
