package app.web.ui.page;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteren.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import u7974u569au6a7au8c0bu80acu9b27u8218.u7da9u79c1.u808cu7ded.u8e91u6f15;

public class SmartWebLayout implements u8e91u6f15 {
    public final SmartRefreshLayout refreshLayout;
    public final WebView webView;

    public SmartWebLayout(Activity activity) {
        // Inflated with no parent, so the caller attaches getLayout() itself.
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_srl_web, null);
        // getLayout() returns this SmartRefreshLayout, not the inflated root view.
        this.refreshLayout = view.findViewById(R.id.smarkLayout);
        // Searched under the refresh layout, so the WebView must be nested inside it.
        this.webView = refreshLayout.findViewById(R.id.webView);
    }


    @Override
    @NonNull
    public ViewGroup getLayout() {
        return refreshLayout;
    }

    @Nullable
    @Override
    public WebView 肌緭() {
        return webView;
    }
}
