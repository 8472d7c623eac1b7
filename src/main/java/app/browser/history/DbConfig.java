package app.browser.history;

public class DbConfig {

    public static final String DATABASE_NAME = "browser-db";
    /**
     * Rows per page of the history list; HistoryFragment's default pageSize.
     */
    public static final int PAGE_SIZE = 20;
    public static final int MAX_PAGES = 10;

    public static class KeyConfig {
        public static final String TAB_INFO = "tabInfo";
    }

    public static class DelayConfig {
        public static final int DELAY_MS = 1000;
    }
}
