/*
 * Settings screen with one switch for personalized ad recommendations, backed by the
 * "setting:ad_recommend" preference, which defaults to true. Each toggle is written straight to
 * the preference, and the back arrow finishes the activity.
 */
package com.briteren.setting.view;

import android.view.View;
import android.widget.CompoundButton;

import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityAdRecommendBinding;
import com.valmelor.android.common.SPreference;

public final class AdRecommendActivity extends BaseActivity<ActivityAdRecommendBinding> {
    // Kept where "isPrivacy" is, since this screen opens before the privacy terms are agreed.
    private static final SPreference<Boolean> adRecommend = new SPreference<>("setting:ad_recommend", Boolean.TRUE);

    /**
     * Static, so every instance of this screen reads and writes the same preference object.
     */
    public static final void onBackClicked(AdRecommendActivity activity, View view) {
        activity.finish();
    }

    public static final void onSwitchChanged(CompoundButton v, boolean isChecked) {
        adRecommend.setValue(null, null, isChecked);
    }

    @Override
    public void initView() {
        getViewBinding().layoutTitle.tvTitle.setText("个性化广告推荐");
        getViewBinding().layoutTitle.ivBack.setOnClickListener((v) -> {
            onBackClicked(this, v);
        });
        // The stored value is applied before the listener is attached, so restoring the switch
        // does not trigger a write.
        getViewBinding().switchBtn.setChecked(adRecommend.getValue(null, null));
        getViewBinding().switchBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSwitchChanged(buttonView, isChecked);
        });
    }
}
