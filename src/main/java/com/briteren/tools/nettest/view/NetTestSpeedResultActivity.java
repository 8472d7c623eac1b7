/*
 * Speed-test result page built on BaseResultActivity. start passes the two speed strings as
 * extras. The overrides turn on the title, back button and header with the result icon, and render
 * both speeds as two HTML lines with coloured numbers.
 */
package com.briteren.tools.nettest.view;

import android.content.Context;
import android.content.Intent;

import com.briteren.R;
import com.briteren.tools.deepclean.view.BaseResultActivity;

/**
 * Result of the speed test: the download and upload speeds in Mbps.
 */
public class NetTestSpeedResultActivity extends BaseResultActivity {

    public static final String EXTRA_DOWNLOAD = "download";
    public static final String EXTRA_UPLOAD = "upload";

    public static void start(Context context, String download, String upload) {
        context.startActivity(new Intent(context, NetTestSpeedResultActivity.class)
                .putExtra(EXTRA_DOWNLOAD, download).putExtra(EXTRA_UPLOAD, upload));
    }

    @Override
    public String getTitleText() {
        return "网络测速";
    }

    @Override
    public String getSpeedUpText() {
        // The extras are read on each call, and a missing one prints as the text null. Example:
        // download "52.3" and upload "10.1" give two lines, 52.3 Mbps and 10.1 Mbps, split by a br
        // tag.
        return "下载 <font color=\"#FFFEA0\">" + getIntent().getStringExtra(EXTRA_DOWNLOAD) + "</font> Mbps<br>上传 <font color=\"#FFFEA0\">"
                + getIntent().getStringExtra(EXTRA_UPLOAD) + "</font> Mbps";
    }

    @Override
    public String getCompleteText() {
        return "测速完成";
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
    public boolean needShowHeader() {
        return true;
    }

    @Override
    public int getResultIcon() {
        return R.mipmap.ic_netacc_result;
    }
}
