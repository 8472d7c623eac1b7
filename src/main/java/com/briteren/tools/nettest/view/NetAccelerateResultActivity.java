/*
 * Network-acceleration result screen built on BaseResultActivity, which it fills through
 * overridden getters that supply its texts, icons and visibility flags. The speed-gain percentage
 * is randomized once, while FunctionRecord holds no "accelerate" record, and is stored in MMKV
 * under "result:netacc". Later visits read the stored value back. goToRubish opens
 * DeepCleaningActivity, and the back button goes through onKeyDown.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.briteren.R;
import com.briteren.tools.deepclean.view.BaseResultActivity;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.tencent.mmkv.MMKV;

import java.util.Random;

import app.ui.model.viewmodel.record.permission.FunctionRecord;

/**
 * 网络加速结果页
 */
public class NetAccelerateResultActivity extends BaseResultActivity {

    /**
     * Page name reported through reportPage whenever the title text is requested.
     */
    public static final String pageName = "NetAccelerate";

    public static void start(Context context) {
        context.startActivity(new Intent(context, NetAccelerateResultActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void goToRubish() {
        startActivity(new Intent(this, DeepCleaningActivity.class));
    }

    @Override
    public void onBackClick() {
        // Sends the back button through the same key handling as the hardware back key, passing a
        // null event because no real key event exists.
        onKeyDown(KeyEvent.KEYCODE_BACK, null);
    }

    @Override
    public String getTitleText() {
        // Reporting happens on every title request, so the report count follows how often the base
        // class asks for the title.
        reportPage(pageName);
        return "优化加速";
    }

    @Override
    public String getSpeedUpText() {
        // Base value of 30, which is also what is shown if reading the stored value fails.
        int speed = 30;
        // Exceptions are swallowed, and whatever speed holds is shown: 30 if the failure came
        // before the random add, otherwise the randomized value.
        try {

            // 首次进入随机生成一个数据，以后都是这个数据
            if (!FunctionRecord.hasRecord("accelerate")) {
                Random random = new Random();
                // nextInt(20) yields 0–19, so the stored value is 30–49; for example, 17 gives 47.
                speed += random.nextInt(20);
                MMKV.defaultMMKV().encode("result:netacc", speed);
            } else {
                speed = MMKV.defaultMMKV().decodeInt("result:netacc", 30);
            }
        } catch (Exception e) {

        }
        // The number is wrapped in a font tag colored #FFFEA0, which only takes effect if the
        // caller renders the string as HTML.
        return "网速提升<font color=\"#FFFEA0\">" + speed + "</font>%";
    }

    @Override
    public boolean isShowTitle() {

        return true;
    }

    @Override
    public boolean isShowBackButton() {
        return true;
    }


    @Override
    public int getIconRes() {
        return R.mipmap.result_clean_ic;
    }

    @Override
    public boolean isShowAd() {
        return true;
    }

    @Override
    public String getButtonText() {
        return "立即|清理";
    }

    @Override
    public boolean isShowButton() {
        return true;
    }

    @Override
    public String getSubTitle() {
        return "快速清理｜一键完成";
    }

    @Override
    public int getResultIcon() {
        return R.mipmap.ic_netacc_result;
    }

    @Override
    public boolean needShowHeader() {
        return true;
    }


    @Override
    public String getWarningText() {
        return "内存经常报警，来清理一下垃圾吧";
    }

    @Override
    public String getCompleteText() {
        return "速度已达到最佳";
    }

    @Override
    public boolean needShowLoading() {
        return false;
    }

    @Override
    public boolean isShowShareButton() {
        return true;
    }

    @Override
    public boolean isShowSecondBanner() {
        return false;
    }
}
