/*
 * Static helpers for activities: ImmersionBar status bar styling and full-screen mode, Slidr
 * swipe-back, short toasts, stripping page elements from a WebView, queueing an APK download with
 * the system DownloadManager, and fetching an image over HTTP. The only shared state is the static
 * immersionBar field, which releaseImmersionBar destroys when it is set. The bar and slide helpers
 * cast their Context to Activity, so callers must pass an Activity.
 */
package com.briteren.easybrowser.Utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.briteren.R;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Desc：公共方法工具
 */


public class comm extends Activity {

    //状态栏颜色修改
    public static void setStatusBarColor(Context context) {
        // Fitting system windows keeps content from being drawn under the status bar, and the bar
        // is tinted with colorPrimary; init applies the chain.
        ImmersionBar.with((Activity) context).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
    }

    //侧滑返回初始化
    public static void setupSlideMenu(Context context) {
        // edge(true) makes the slide gesture respond only when it starts at the left edge of the
        // screen.
        SlidrConfig config = new SlidrConfig.Builder().position(SlidrPosition.LEFT).edge(true).build();
        Slidr.attach((Activity) context, config);
    }

    //全屏并隐藏系统栏
    public static void hideStatusBar(Context context) {
        ImmersionBar.with((Activity) context)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    //大一统Toast
    public static void showToast(Context context, String message) {
        // Using the application context keeps the toast from holding a reference to a short-lived
        // activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    //释放保存的实例
    public static void releaseImmersionBar() {
        // Does nothing while the field is null.
        if (immersionBar != null)
            immersionBar.destroy();
    }

    public static ImmersionBar immersionBar;

    //去除js推广
    public static void removeAds(WebView webView) {
        // The jQuery calls run in the page already loaded, so the page must define $ and only
        // elements present at call time are removed; the negative margin pulls the content up by
        // 90 px.
        webView.loadUrl(
                "javascript: " +
                        "$('.adsbygoogle').remove();" +
                        "$('#topBanner').remove();" +
                        "$('.bar-budejie').remove();" +
                        "$('#content').css('margin-top','-90px');" +
                        "$('#downApp').remove();" +
                        "$('#wrapper .top-bar').remove();"
        );
    }


    //apk下载
    public static void downloadApk(String url, TextView title, Context context) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(title.getText());
        request.setDescription("文件下载");
        // Every download goes to the same file name at the external storage root, so each call
        // targets the same path.
        File path = new File(Environment.getExternalStorageDirectory(), "BrowserDownload.apk");
        request.setDestinationUri(Uri.fromFile(path));
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }

    //下载图片
    public static Bitmap downloadBitmap(String imgUrl) {
        Bitmap bm = null;
        try {
            URL url = new URL(imgUrl);
            // Blocking network call; only the connect step is limited, to 6 seconds.
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(6000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            bm = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            // Any failure, including Android's exception for network use on the main thread, is
            // printed and yields null; a stream BitmapFactory cannot decode also yields null.
            e.printStackTrace();
        }
        return bm;
    }
}
