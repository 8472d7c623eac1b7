/*
 * Shows a web page in a fragment backed by a SmartWebLayout and reloads it when the user pulls
 * down. createWebLayout builds the layout and keeps it in holder, which onViewCreated then reads,
 * so the layout must exist before the view is set up.
 */
package app.web.ui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;

public class TwinklingWebFragment extends NetSpeedViewModel {
    public SmartWebLayout holder = null;

    public static TwinklingWebFragment newInstance(Bundle args) {
        TwinklingWebFragment fragment = new TwinklingWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pulling the page down reloads it.
        holder.refreshLayout.setOnRefreshListener(refreshLayout -> {
            holder.webView.reload();
            // finishRefresh ends the pull indicator at once rather than waiting for the reloaded
            // page to finish loading.
            refreshLayout.finishRefresh();
        });
    }


    @Override
    public String getUrl() {
        return super.getUrl();
    }

    @Override
    public void initFragmentLayout(FrameLayout fragmentLayout) {
        fragmentLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public IWebLayout createWebLayout() {
        return this.holder = new SmartWebLayout(getActivity());
    }
}
