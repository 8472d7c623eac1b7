/*
 * Gives AgentWeb a pull-to-refresh container holding its WebView: the constructor inflates the
 * layout and looks up both views once, and the IWebLayout getters return those same instances.
 */
package app.web.ui.page;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briteren.R;
import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartWebLayout implements IWebLayout {
    public final SmartRefreshLayout refreshLayout;
    public final WebView webView;

    public SmartWebLayout(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.fragment_srl_web, null);
        this.refreshLayout = view.findViewById(R.id.smarkLayout);
        // The WebView is searched for under the refresh layout, so it must be nested inside it in
        // the layout file.
        this.webView = refreshLayout.findViewById(R.id.webView);
    }


    @Override
    @NonNull
    public ViewGroup getLayout() {
        return refreshLayout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }
}
