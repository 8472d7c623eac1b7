/*
 * Provides AgentWeb a TwinklingRefreshLayout root with a WebView inside: the constructor inflates
 * it, turns on pure scroll mode and finds the WebView once, and the IWebLayout getters return
 * those views.
 */
package app.web.ui.page;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteren.R;
import com.just.agentweb.IWebLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TwinklingWebLayout implements IWebLayout {
    public final TwinklingRefreshLayout refreshLayout;
    public Activity activity;
    public WebView webView = null;


    public TwinklingWebLayout(Activity activity) {
        this.activity = activity;
        // The inflated root is cast directly, so the layout file's root element must be a
        // TwinklingRefreshLayout or this throws ClassCastException.
        this.refreshLayout = (TwinklingRefreshLayout)LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        this.refreshLayout.setPureScrollModeOn();

        this.webView = this.refreshLayout.findViewById(R.id.webView);
    }

    @Override
    @NonNull
    public ViewGroup getLayout() {
        return this.refreshLayout;
    }

    @Override
    @Nullable
    public WebView getWebView() {
        return this.webView;
    }
}
