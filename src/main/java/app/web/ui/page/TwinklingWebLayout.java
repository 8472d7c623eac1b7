package app.web.ui.page;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteren.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import u7974u569au6a7au8c0bu80acu9b27u8218.u7da9u79c1.u808cu7ded.u8e91u6f15;

public class TwinklingWebLayout implements u8e91u6f15 {
    public final TwinklingRefreshLayout refreshLayout;
    public Activity activity;
    public WebView webView = null;


    public TwinklingWebLayout(Activity activity) {
        this.activity = activity;
        // Inflated without a parent, so the returned layout is attached by whoever calls
        // getLayout().
        this.refreshLayout = (TwinklingRefreshLayout)LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        this.refreshLayout.唌橅咟();

        // The WebView must sit inside the refresh layout; this is null if R.id.webView is not
        // found there.
        this.webView = this.refreshLayout.findViewById(R.id.webView);
    }

    @Override
    @NonNull
    public ViewGroup getLayout() {
        return this.refreshLayout;
    }

    @Override
    @Nullable
    public WebView 肌緭() {
        return this.webView;
    }
}
