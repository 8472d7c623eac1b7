/*
 * Shows stored history as a paged list with pull-to-refresh and load-more, and opens a tapped row
 * in the browser. onCreateView builds the widgets and creates the presenter. onResume asks the
 * presenter for the current page, and results come back through showList or showEmpty. Those
 * append rows to the adapter and close the refresh layout's loading state. Refresh clears the rows
 * and restarts at page 1, while load-more requests the next page number.
 */
package app.browser.history;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.R;
import com.briteren.easybrowser.Ui.history.PtrLayout;
import com.briteren.easybrowser.por.BrowserActivity;

import java.util.List;

/**
 * 历史页面列表
 * Fragment
 */
public class HistoryFragment extends Fragment implements HistoryContract.View {

    public TextView emptyView;

    /**
     * 1-based page number, advanced by load-more and reset to 1 by refresh, so it names the last
     * page requested.
     */
    public int page = 1;
    public int pageSize = DbConfig.PAGE_SIZE;

    public HistoryAdapter adapter;
    public PtrLayout refreshLayout;
    public RecyclerView recyclerView;
    public HistoryContract.Presenter presenter;

    /**
     * Skips the request while no presenter exists yet.
     */
    private void loadPage(int page, int pageSize) {
        if (presenter == null) return;
        presenter.loadPage(page, pageSize);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_history_list, container, false);

        emptyView = view.findViewById(R.id.tv_empty);

        refreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setHasMore(true);
        refreshLayout.setOnLoadListener(new PtrLayout.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared before page 1 is requested because showList appends rather than
                // replaces.
                adapter.clearItems();
                adapter.notifyDataSetChanged();

                HistoryFragment.this.page = 1;
                loadPage(HistoryFragment.this.page, pageSize);
            }

            @Override
            public void onLoadMore() {
                // The counter advances before the request, even if that page later comes back
                // empty.
                HistoryFragment.this.page += 1;
                loadPage(HistoryFragment.this.page, pageSize);
            }
        });

        recyclerView = view.findViewById(R.id.content_list);
        adapter = new HistoryAdapter(getContext());

        adapter.setItemClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HistoryItem item) {
                String url = item.url;
                // Rows whose url is empty are ignored.
                if (url.isEmpty()) return;

                if (getActivity() != null) {
                    // 启动浏览器 打开历史链接
                    Intent intent = new Intent(getActivity(), BrowserActivity.class);
                    intent.putExtra("targetUrl", url);
                    startActivity(intent);
                    // 关闭历史页面
                    getActivity().finish();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // A new presenter is made with each new view, since onDestroyView releases the previous
        // one.
        presenter = new HistoryPresenter(getContext(), this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending loads and drops the presenter's view reference, so no result reaches
        // widgets that are gone.
        presenter.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the current page on the first display, and on a return only while no rows are shown,
        // so the rows already listed are not appended again.
        if (adapter.getItemCount() == 0) loadPage(page, pageSize);
    }

    @Override
    public void showList(List<HistoryItem> items) {
        emptyView.setVisibility(View.GONE);

        refreshLayout.setRefreshing(false);
        // Passes true as finishLoad's second argument only when a full page came back; with
        // pageSize 20, a page of 20 rows passes true and 7 rows pass false.
        if (items != null && items.size() >= pageSize) {
            refreshLayout.finishLoad(false, true);
        } else {
            refreshLayout.finishLoad(false, false);
        }

        adapter.addItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // An empty later page only ends the refresh or load-more; the text shows with no rows.
        refreshLayout.finishLoad(false, false);
        // Rows from earlier pages stay visible, so the empty text appears only when nothing has
        // been loaded.
        if (adapter.getItemCount() == 0) emptyView.setVisibility(View.VISIBLE);
    }
}
