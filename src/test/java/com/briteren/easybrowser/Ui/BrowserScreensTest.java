/*
 * Robolectric tests for the history, bookmark, search and settings screens, plus the magnifier
 * widget. History tests fill the application's own Room database on a worker thread and then poll
 * with await, because the fragment loads pages asynchronously and posts results to the main
 * looper. Bookmarks live in PreferenceStore as indexed title and link keys plus a count, and
 * settings tests read back the keys each switch writes. PreferenceStore is rebuilt before every
 * test.
 */
package com.briteren.easybrowser.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.room.Room;

import com.briteren.R;
import com.briteren.base.view.WeatherApplication;
import com.briteren.easybrowser.Ui.history.AppDatabase;
import com.briteren.easybrowser.Ui.history.HistoryActivity;
import com.briteren.easybrowser.Ui.history.HistoryDao;
import com.briteren.easybrowser.por.BrowserActivity;
import com.briteren.setting.view.AboutActivity;
import com.briteren.setting.view.WebViewActivity;
import com.briteren.widget.MagnifierLayout;
import com.tools.box.FeedBackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.browser.history.HistoryFragment;
import app.browser.history.HistoryItem;
import app.prefs.PreferenceStore;
import app.ui.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class BrowserScreensTest {

    /**
     * Held so tests can cast it to WeatherApplication and reach its database.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Same reset as the home-screen tests: a fresh store bound to this test's application.
        PreferenceStore.preferences = null;
        PreferenceStore.init(app);
    }

    /**
     * Title "t"+i, url "u"+i and timestamp i, so a higher i is newer. Every newest-first assertion
     * relies on timestamp matching the index.
     */
    private static HistoryItem item(int i) {
        HistoryItem item = new HistoryItem();
        item.title = "t" + i;
        item.url = "u" + i;
        item.timestamp = i;
        return item;
    }

    /** Room refuses the main thread, as the app's database is built. */
    private void addHistory(int from, int to) throws Exception {
        // Inserts rows from through to, both inclusive. join() makes sure they are committed
        // before the activity is built.
        HistoryDao dao = ((WeatherApplication) app).getDb().historyDao();
        Thread t = new Thread(() -> { for (int i = from; i <= to; i++) dao.insert(item(i)); });
        t.start();
        t.join();
    }

    /**
     * Polls up to 300 rounds. Each round sleeps 10 ms of real time for the database thread, then
     * advances the paused main looper 20 ms so posted callbacks run. If the condition never holds
     * within about 3 s, the final assert fails.
     */
    private static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * HistoryActivity places HistoryFragment directly in android.R.id.content.
     */
    private static HistoryFragment history(HistoryActivity activity) {
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void daoPagesNewestFirstCountingFromOne() {
        // A private in-memory database that allows main-thread queries, so the DAO can be called
        // directly without touching the application's database.
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        HistoryDao dao = db.historyDao();
        for (int i = 1; i <= 25; i++) dao.insert(item(i));
        // Pages count from 1. With 25 rows and size 20, page 1 holds u25 down to u6, page 2 holds
        // u5 down to u1 (5 rows), and page 3 is empty.
        List<HistoryItem> first = dao.queryPage(1, 20);
        assertEquals(20, first.size());
        assertEquals("u25", first.get(0).url);
        List<HistoryItem> second = dao.queryPage(2, 20);
        assertEquals(5, second.size());
        assertEquals("u5", second.get(0).url);
        assertEquals("u1", second.get(4).url);
        assertTrue(dao.queryPage(3, 20).isEmpty());
        // After clearAll, even the first page comes back empty.
        dao.clearAll();
        assertTrue(dao.queryPage(1, 20).isEmpty());
        db.close();
    }

    @Test
    public void historyRowOpensBrowserAndClosesHistory() throws Exception {
        addHistory(1, 3);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment fragment = history(activity);
        // Waits for three bound rows. Child 0 is the newest, u3, so its click must open u3.
        await(() -> fragment.recyclerView.getChildCount() == 3);
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        fragment.recyclerView.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u3", started.getStringExtra(MainActivity.EXTRA_TARGET_URL));
        // A row click both starts the browser and finishes the history screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void historyPullRefreshesThenLoadsNextPageAtEnd() throws Exception {
        // With 25 rows, the first load stops at one page of 20.
        addHistory(1, 25);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment fragment = history(activity);
        await(() -> fragment.adapter.getItemCount() == 20);
        // u26 is added after the first load. The drag goes down at y=10, moves to 400 and lifts, a
        // 390 px pull that triggers a refresh. The refresh reloads page 1, which is still 20 items
        // but now headed by u26.
        addHistory(26, 26);
        long t = SystemClock.uptimeMillis();
        fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 400, 0));
        fragment.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 400, 0));
        await(() -> fragment.adapter.getItemCount() == 20 && "u26".equals(fragment.adapter.items.get(0).url));
        // Scrolling far past the end asks for page 2. That page holds u6 down to u1, giving 26
        // items with u1 last at index 25.
        fragment.recyclerView.scrollBy(0, 100000);
        await(() -> fragment.adapter.getItemCount() == 26);
        assertEquals("u1", fragment.adapter.items.get(25).url);
    }

    @Test
    public void historyReturnAndEmptyLastPageKeepRowsOnce() throws Exception {
        // Exactly one full page, so any duplicate rows after returning would be easy to spot.
        addHistory(1, 20);
        ActivityController<HistoryActivity> controller = Robolectric.buildActivity(HistoryActivity.class).setup();
        HistoryFragment fragment = history(controller.get());
        await(() -> fragment.adapter.getItemCount() == 20);
        // After pause and resume, about 30 looper rounds let any reload finish. The count must
        // stay 20, meaning a return does not append rows twice.
        controller.pause().resume();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(20, fragment.adapter.getItemCount());
        // A full first page lets the list ask for a second, which is empty.
        fragment.recyclerView.scrollBy(0, 100000);
        // The loading flag is set as soon as the scroll reaches the end, before the empty page
        // arrives.
        assertTrue(fragment.refreshLayout.loading);
        await(() -> !fragment.refreshLayout.loading);
        // After the empty page the footer hides again. The empty view stays hidden because rows
        // exist, and no rows are added.
        assertEquals(View.GONE, fragment.refreshLayout.footer.getVisibility());
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        assertEquals(20, fragment.adapter.getItemCount());
    }

    @Test
    public void magnifierShowsWhileHeldOnlyAndDrawsWithoutBackground() {
        // Laid out at 600x600 with no background. A DOWN at (100,300) followed by 500 ms of looper
        // time turns magnification on, and drawing onto a bitmap must then succeed. UP turns it
        // off. A DOWN followed by disabling the widget before the delay runs must leave it off.
        MagnifierLayout magnifier = new MagnifierLayout(app);
        magnifier.layout(0, 0, 600, 600);
        magnifier.handleTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(magnifier.magnifying);
        magnifier.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
        magnifier.handleTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0));
        assertFalse(magnifier.magnifying);
        magnifier.handleTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 300, 0));
        magnifier.setMagnifierEnabled(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(magnifier.magnifying);
    }

    @Test
    public void tryEmptyHistoryShowsEmptyText() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With an empty database, the fragment shows its empty view once loading ends.
        await(() -> history(activity).emptyView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void clearHistoryEmptiesListAndDatabase() throws Exception {
        addHistory(1, 2);
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        HistoryFragment fragment = history(activity);
        await(() -> fragment.adapter.getItemCount() == 2);
        // The clear menu item must empty both the adapter and the database. The database is
        // checked on a worker thread because the application's database refuses main-thread
        // queries.
        shadowOf(activity).clickMenuItem(HistoryActivity.MENU_CLEAR);
        await(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.adapter.getItemCount());
        // Starts at -1 so a query that never ran cannot pass as zero rows.
        final int[] left = {-1};
        Thread t = new Thread(() -> left[0] = ((WeatherApplication) app).getDb().historyDao().queryPage(1, 20).size());
        t.start();
        t.join();
        assertEquals(0, left[0]);
    }

    @Test
    public void bookmarksListOpenAndClear() {
        // Bookmark 0 has a title and a link, bookmark 1 only a link, and the count is 2. The list
        // shows the title when present and otherwise the link, while clicking a row opens its
        // link.
        PreferenceStore.putString(PreferenceStore.bookmarkTitle + 0, "A");
        PreferenceStore.putString(PreferenceStore.bookmarkLink + 0, "http://a/");
        PreferenceStore.putString(PreferenceStore.bookmarkLink + 1, "http://b/");
        PreferenceStore.putLong(PreferenceStore.bookMarkNumbers, 2L);
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.tvBookIsEmpty.getVisibility());
        assertEquals("A", activity.binding.lvBookMain.getAdapter().getItem(0));
        assertEquals("http://b/", activity.binding.lvBookMain.getAdapter().getItem(1));
        shadowOf(activity.binding.lvBookMain).performItemClick(1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://b/", started.getStringExtra(MainActivity.EXTRA_TARGET_URL));
        // The clear button empties the list, shows the empty text and writes count 0. Default 9
        // proves the 0 was actually stored.
        activity.binding.clearAllbook.performClick();
        assertEquals(0, activity.binding.lvBookMain.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.binding.tvBookIsEmpty.getVisibility());
        assertEquals(0L, (long) PreferenceStore.getLong(PreferenceStore.bookMarkNumbers, 9L));
    }

    @Test
    public void tryEmptyBookmarkListShowsEmptyText() {
        // No bookmark count stored means no rows, so the empty text shows.
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.tvBookIsEmpty.getVisibility());
    }

    @Test
    public void searchOpensChosenEngine() {
        // Query "a b" with the default engine gives the BAIDU prefix plus the encoded query, with
        // the space as %20. Choosing the BIYING row in the engine dialog closes it and switches
        // the prefix for the next search.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("a b");
        activity.findViewById(R.id.btn_search).performClick();
        assertEquals(SearchActivity.BAIDU + "a%20b", shadowOf(activity).getNextStartedActivity().getStringExtra(MainActivity.EXTRA_TARGET_URL));
        activity.findViewById(R.id.tv_engine).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_biying).performClick();
        assertFalse(dialog.isShowing());
        activity.findViewById(R.id.btn_search).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(SearchActivity.BIYING + "a%20b", started.getStringExtra(MainActivity.EXTRA_TARGET_URL));
    }

    @Test
    public void tryEmptyQueryOpensNothing() {
        // A whitespace-only query launches nothing.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText("  ");
        activity.findViewById(R.id.btn_search).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void settingsStoreWhatTheAppReads() {
        // An image path is stored first so the clear-background row has something to clear. The
        // default "x" would show if the row removed the key instead of overwriting it.
        PreferenceStore.putString(PreferenceStore.imagePath, "/sdcard/bg.png");
        WebSettingActivity activity = Robolectric.buildActivity(WebSettingActivity.class).setup().get();
        // Each switch writes its own key. No-history and no-picture become true. The search switch
        // writes keySearchOpen false, read with default true so the write is visible.
        assertFalse(activity.binding.switchNoHistory.isChecked());
        activity.binding.switchNoHistory.performClick();
        assertTrue(PreferenceStore.getBoolean(PreferenceStore.noHistory, false));
        activity.binding.switchNoPicture.performClick();
        assertTrue(PreferenceStore.getBoolean(PreferenceStore.noPicMode, false));
        activity.binding.switchNoSearch.performClick();
        assertFalse(PreferenceStore.getBoolean(PreferenceStore.keySearchOpen, true));
        activity.binding.noBackground.performClick();
        assertEquals("", PreferenceStore.getString(PreferenceStore.imagePath, "x"));
        // The engine dialog stores the chosen engine's URL prefix constant under curEngines.
        activity.binding.setSearchEngine.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhihu).performClick();
        assertEquals(SearchActivity.ZHIHU, PreferenceStore.getString(PreferenceStore.curEngines, ""));
        // The home-background row asks for an image with ACTION_PICK for result.
        activity.binding.setHomeBackground.performClick();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        // The privacy row opens WebViewActivity with AppConstants' privacy URL in the "url" extra.
        // The about and kefu rows open their own activities.
        WebSettingActivity activity = Robolectric.buildActivity(WebSettingActivity.class).setup().get();
        activity.binding.privacy.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppConstants.getPrivacyUrl(), web.getStringExtra("url"));
        activity.binding.about.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.kefu.performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
