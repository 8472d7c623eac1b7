/*
 * Shows the About screen: a fixed title, a back arrow that finishes the activity, and the app
 * version.
 */
package com.briteren.setting.view;

import android.view.View;

import com.common.util.AppInfo;
import com.briteren.base.view.BaseActivity;
import com.briteren.databinding.ActivityAboutBinding;

public final class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    public static final void onBackClicked(AboutActivity activity, View view) {
        activity.finish();
    }

    @Override
    public void initView() {
        getViewBinding().layoutTitle.tvTitle.setText("关于我们");
        getViewBinding().layoutTitle.ivBack.setOnClickListener((v) -> {
            onBackClicked(this, v);
        });
    }

    @Override
    public void initData() {
        // Prefixes the version name, so "1.2.0" is shown as "V1.2.0".
        getViewBinding().tvVersionCode.setText("V" + AppInfo.getVersionName(this));
    }
}
