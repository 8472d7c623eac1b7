/*
 * Robolectric tests for the home screen, MainActivity. Each test builds a fresh, fully resumed
 * activity with start(), then clicks views, fires a fling, or feeds in permission callbacks and
 * activity results. It then reads, through the activity's shadow, which screen was launched next.
 * PreferenceStore is rebuilt before every test, but within one test a second start() still sees
 * what the first activity stored, which is how the background test checks that the image survives
 * a restart.
 */
package com.briteren.easybrowser;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;

import com.briteren.R;
import com.briteren.easybrowser.Ui.*;
import com.briteren.easybrowser.Ui.history.HistoryActivity;
import com.briteren.easybrowser.por.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;

import app.prefs.PreferenceStore;
import io.github.xudaojie.qrcodelib.CaptureActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Clearing the static field before init means each test gets a store set up against the
     * current application instead of whatever the previous test left behind.
     */
    @Before
    public void freshPrefs() {
        PreferenceStore.preferences = null;
        PreferenceStore.init(RuntimeEnvironment.getApplication());
    }

    /**
     * setup() drives create, start, post-create, resume and visible, so the returned activity has
     * its views inflated and its click listeners bound.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so each call consumes one
     * launch. Null means nothing was started since the last call.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Compares by component class name. An intent without an explicit component would throw
     * NullPointerException here instead of failing the assert.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * Grants on the application shadow, so permission checks from any activity report both storage
     * and camera as granted.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
    }

    @Test
    public void cardsIconsAndFlingOpenTheirScreens() {
        MainActivity a = start();
        // Each search-site card must start BrowserActivity with an http(s) targetUrl. next(a)
        // drains the queue, so every pass sees only its own click's intent.
        for (int id : new int[]{R.id.cardview_douban, R.id.cardview_bilibili, R.id.cardview_zhihu, R.id.cardview_baidu,
                R.id.cardview_shenma, R.id.cardview_sougou, R.id.cardview_biying}) {
            a.findViewById(id).performClick();
            Intent i = next(a);
            assertOpens(BrowserActivity.class, i);
            assertTrue(i.getStringExtra("targetUrl").startsWith("http"));
        }
        // Parallel arrays: ids[k] must open screens[k], so both must keep the same length and
        // order.
        int[] ids = {R.id.cardview_history, R.id.cardview_book, R.id.tv_search, R.id.iv_menu};
        Class<?>[] screens = {HistoryActivity.class, BookmarkActivity.class, SearchActivity.class, WebSettingActivity.class};
        for (int k = 0; k < ids.length; k++) {
            a.findViewById(ids[k]).performClick();
            assertOpens(screens[k], next(a));
        }
        // The first event is a down at y=300 and the second an up (action 1) at y=450, a 150 px
        // downward drag with velocityY 800. That gesture is expected to open SearchActivity.
        a.onFling(MotionEvent.obtain(0, 0, 0, 100, 300, 0), MotionEvent.obtain(0, 0, 1, 100, 450, 0), 0, 800);
        assertOpens(SearchActivity.class, next(a));
    }

    /**
     * Writes either a real 4x4 PNG or plain text bytes to a temp file, giving one decodable and
     * one undecodable image path.
     */
    private static File image(boolean readable) throws Exception {
        File f = File.createTempFile("home", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            if (readable) Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            else out.write("not a picture".getBytes());
        }
        return f;
    }

    /**
     * Clicks the background icon and checks that it asked for ACTION_PICK. It then registers a
     * cursor on a fake content URI whose every column resolves to index 0 and returns path, and
     * delivers RESULT_OK with that URI, so the activity resolves the file path through the content
     * resolver.
     */
    private static void pick(MainActivity a, String path) {
        a.findViewById(R.id.iv_background).performClick();
        Intent pick = next(a);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri uri = Uri.parse("content://test.pictures/7");
        shadowOf(a.getContentResolver()).setCursor(uri, new BaseCursor() {
            // moveToFirst returning true makes the cursor look like one row. close is a no-op so
            // the single cursor object survives being closed.
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String c) { return 0; }
            @Override public String getString(int i) { return path; }
            @Override public void close() { }
        });
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void pickedImageBecomesBackgroundAndComesBackOnNextStart() throws Exception {
        // Granting first keeps the click from turning into a storage permission request instead of
        // the picker.
        grant();
        MainActivity a = start();
        pick(a, image(true).getPath());
        assertNotNull(a.findViewById(R.id.linearLayout_main).getBackground());
        // The second start() is a new activity in the same test with no preference reset in
        // between, so its background can only come from the stored image path.
        assertNotNull(start().findViewById(R.id.linearLayout_main).getBackground());
    }

    @Test
    public void unreadablePickedImageLeavesNoBackground() throws Exception {
        grant();
        MainActivity a = start();
        // Text bytes fail to decode, so the layout must keep a null background.
        pick(a, image(false).getPath());
        assertNull(a.findViewById(R.id.linearLayout_main).getBackground());
    }

    @Test
    public void scanAsksCameraPermissionThenOpensLink() {
        MainActivity a = start();
        // The storage request for the background, refused once, does not hold the scanner back.
        a.findViewById(R.id.iv_background).performClick();
        // Request code 2 stands for the storage request, answered as denied.
        a.onRequestPermissionsResult(2, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        a.findViewById(R.id.iv_scaner).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        // The scanner click must request only CAMERA under PERMISSION_CAMERA_REQUEST, even after
        // the earlier storage refusal.
        assertEquals(MainActivity.PERMISSION_CAMERA_REQUEST, asked.requestCode);
        assertArrayEquals(new String[]{CAMERA}, asked.requestedPermissions);
        grant();
        // The shadow is granted before the callback. Result 0 is PERMISSION_GRANTED, after which
        // the capture screen starts.
        a.onRequestPermissionsResult(1, new String[]{CAMERA}, new int[]{0});
        Intent scan = next(a);
        assertOpens(CaptureActivity.class, scan);
        // The scanner returns its text in the "result" extra. An http link is passed on unchanged
        // as BrowserActivity's targetUrl.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "https://example.org/q"));
        Intent open = next(a);
        assertOpens(BrowserActivity.class, open);
        assertEquals("https://example.org/q", open.getStringExtra("targetUrl"));
    }

    @Test
    public void scanResultWithoutHttpShowsToast() {
        grant();
        MainActivity a = start();
        a.findViewById(R.id.iv_scaner).performClick();
        // A result not starting with http launches nothing. Instead it shows a toast made of a
        // fixed prefix followed by the raw result.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent().putExtra("result", "WIFI:abc"));
        assertNull(next(a));
        assertEquals("扫码结果WIFI:abc", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewLinkOpensBrowserAndBackTwiceLeaves() {
        // An ACTION_VIEW intent carrying a link makes the activity forward that URI to
        // BrowserActivity while starting up.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/v"));
        MainActivity a = Robolectric.buildActivity(MainActivity.class, view).setup().get();
        assertEquals("https://example.org/v", next(a).getStringExtra("targetUrl"));
        // The first back press only toasts and launches nothing.
        a.onBackPressed();
        assertEquals("再按一次就退出程序", ShadowToast.getTextOfLatestToast());
        assertNull(next(a));
        // System.exit from the second press would stop the JVM. This manager turns checkExit into
        // a SecurityException the test can catch, and its no-op checkPermission lets the old
        // manager be set back afterwards.
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit"); }
        });
        try {
            a.onBackPressed();
            fail("second press should leave");
        } catch (SecurityException left) {
            // Before exiting, the activity has already launched a home-category intent.
            assertTrue(next(a).hasCategory(Intent.CATEGORY_HOME));
        } finally {
            // Restored in finally so a failure cannot leave exit blocked for later tests.
            System.setSecurityManager(old);
        }
    }
}
