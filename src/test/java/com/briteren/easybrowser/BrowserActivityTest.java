/*
 * Tests BrowserActivity opened with a "targetUrl" extra. It covers loading, pull to reload, back
 * handling, the more-menu actions, history recording, the long-press magnifier and the comm
 * helpers. Before each test, PreferenceStore is reset and initialised, then the activity, its
 * browserFragment and that fragment's WebView are fetched for the tests to drive.
 */
package com.briteren.easybrowser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.briteren.R;
import com.briteren.base.view.WeatherApplication;
import com.briteren.easybrowser.Ui.history.HistoryActivity;
import com.briteren.easybrowser.Ui.history.HistoryDao;
import com.briteren.easybrowser.Utils.comm;
import com.briteren.easybrowser.por.BrowserActivity;
import com.common.web.page.BaseWebFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.browser.history.HistoryItem;
import app.prefs.PreferenceStore;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    static final String URL = "https://example.org/";
    BrowserActivity a;
    BaseWebFragment f;
    WebView web;

    @Before
    public void open() {
        // Clears the static store left by an earlier test before init binds it to this test's
        // application.
        PreferenceStore.preferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        a = Robolectric.buildActivity(BrowserActivity.class, new Intent().putExtra("targetUrl", URL)).setup().get();
        f = a.browserFragment;
        web = f.webView;
    }

    static MotionEvent touch(int action, float y) {
        // Arguments are downTime, eventTime, action, x, y and metaState. The tests pass action 0
        // for down, 1 for up and 2 for move.
        return MotionEvent.obtain(0, 0, action, 50, y, 0);
    }

    @Test
    public void loadsUrlPullReloadsBackGoesBackThenLeaves() {
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(ContextCompat.getColor(a, R.color.colorPrimary), a.getWindow().getStatusBarColor());
        View pull = a.findViewById(R.id.smarkLayout);
        // Down at y 10, moves to 200 and 400, then up: a 390 px downward drag that must trigger
        // exactly one reload.
        for (MotionEvent e : new MotionEvent[]{touch(0, 10), touch(2, 200), touch(2, 400), touch(1, 400)}) {
            pull.dispatchTouchEvent(e);
        }
        assertEquals(1, shadowOf(web).getReloadInvocations());
        shadowOf(web).setCanGoBack(true);
        // With history to go back to, the back key is consumed and goBack runs once.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        // With no history left, a full back press, down then up, finishes the activity.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(a.isFinishing());
    }

    /**
     * Opens the more menu, clicks one item and checks that the click also dismissed the dialog.
     */
    private void menu(int id) {
        a.findViewById(R.id.iv_more).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void moreMenuAddsBookmarkCopiesUrlOpensHistory() {
        menu(R.id.ll_add);
        // The first bookmark goes under key suffix 0, and the count becomes 1.
        assertEquals(URL, PreferenceStore.getString(PreferenceStore.bookmarkLink + 0, ""));
        assertEquals(1L, (long) PreferenceStore.getLong(PreferenceStore.bookMarkNumbers, 0L));
        menu(R.id.ll_copy_url);
        ClipboardManager cm = a.getSystemService(ClipboardManager.class);
        assertEquals(URL, cm.getPrimaryClip().getItemAt(0).getText().toString());
        menu(R.id.ll_history);
        assertEquals(HistoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        menu(R.id.ll_exit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void finishedPageIsRecordedUnlessNoHistory() throws Exception {
        HistoryDao dao = ((WeatherApplication) a.getApplication()).getDb().historyDao();
        // The WebViewClient callback is called directly. noHistory is set between the two calls,
        // so only the first page should be recorded.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        PreferenceStore.putBoolean(PreferenceStore.noHistory, true);
        shadowOf(web).getWebViewClient().onPageFinished(web, URL + "b");
        List<HistoryItem> rows;
        // Polls for up to 5 s because the row is written asynchronously. Each query runs on the io
        // scheduler and blocks for its result, so it stays off the main thread.
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(50);
            rows = Single.fromCallable(() -> dao.queryPage(1, 20)).subscribeOn(Schedulers.io()).blockingGet();
        } while (rows.isEmpty() && System.currentTimeMillis() < end);
        // Exactly one row, the page finished before noHistory was set.
        assertEquals(1, rows.size());
        assertEquals(URL, rows.get(0).url);
    }

    @Test
    public void longPressShowsMagnifierUntilRelease() {
        web.dispatchTouchEvent(touch(0, 300));
        // 600 ms of looper time lets the delayed long-press check run while the finger is still
        // down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(f.binding.linearLayout.magnifying);
        web.dispatchTouchEvent(touch(1, 300));
        // Lifting the finger ends magnifying.
        assertFalse(f.binding.linearLayout.magnifying);
    }

    @Test
    public void commCalls() {
        comm.showToast(a, "hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        comm.removeAds(web);
        // removeAds loads a javascript: URL into the WebView.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));
        TextView title = new TextView(a);
        title.setText("page");
        comm.downloadApk(URL + "a.apk", title, a);
        // downloadApk enqueues exactly one DownloadManager request.
        assertEquals(1, shadowOf(a.getSystemService(DownloadManager.class)).getRequestCount());
        // A URL that cannot be fetched gives null instead of throwing.
        assertNull(comm.downloadBitmap("http://127.0.0.1:1/none.png"));
    }
}
