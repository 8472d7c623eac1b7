/*
 * Contract pairing a view that shows history rows or an empty state with a presenter that loads
 * pages and clears history.
 */
package app.browser.history;

import java.util.List;

/**
 * MVP 契约接口
 */
public interface HistoryContract {
    interface View {
        void showList(List<HistoryItem> items);

        void showEmpty();
    }

    interface Presenter {
        void onDestroy();

        void loadPage(int page, int pageSize);

        void clearHistory();
    }
}
