/*
 * Robolectric tests for the tools tab of MuYuActivity. Before each test, the activity is built and
 * its second tab is selected; after each test, the controller is destroyed. The tests click cards
 * and check the Intents, dialogs and toasts that follow. The background-picture test also
 * registers the nested Images provider, whose single "_data" row the test sets before each picker
 * result.
 */
package app.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.tools.box.CalculatorActivity;
import com.tools.box.MuYuActivity;
import com.tools.box.R;
import com.tools.box.TextLoopActivity;
import com.tools.box.tools.DrawActivity;
import com.tools.box.tools.EatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MultiToolsTest {
    /**
     * Set in showToolsTab and used by click and close. pictureSetsAndKeepsBackground replaces it
     * partway through to get a fresh activity.
     */
    ActivityController<MuYuActivity> c;

    @Before
    public void showToolsTab() {
        c = Robolectric.buildActivity(MuYuActivity.class).setup();
        // Every test starts on the second tab, whose cards and background button the tests click.
        c.get().bind.mainSelectTab2.performClick();
    }

    @After
    public void close() { c.destroy(); }

    /**
     * Clicks the view and takes the next activity started through the application. Returns null
     * when the click started nothing, which the card4 check relies on.
     */
    Intent click(int id) {
        c.get().findViewById(id).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirTools() {
        Intent eat = click(R.id.tools_card1);
        assertEquals(EatActivity.class.getName(), eat.getComponent().getClassName());
        // The extra key is read from EatActivity itself, so the test follows whatever key that
        // class uses.
        assertEquals("file:///android_asset/game/jintianchishenme/index.html", eat.getStringExtra(EatActivity.getUrlKey()));
        assertEquals(DrawActivity.class.getName(), click(R.id.tools_card2).getComponent().getClassName());
        assertEquals(CalculatorActivity.class.getName(), click(R.id.tools_card5).getComponent().getClassName());
        // Card 4 starts no activity. It shows a dialog instead, and the dialog's text field must
        // hold some text.
        assertNull(click(R.id.tools_card4));
        String tip = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input_text)).getText().toString();
        assertFalse(tip.isEmpty());
    }

    @Test
    public void textLoopAsksForTextAndScrollsIt() {
        click(R.id.tools_card3);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_input_text)).setText("你好");
        d.findViewById(R.id.protocol_agree).performClick();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TextLoopActivity.class.getName(), i.getComponent().getClassName());
        // The typed text reaches TextLoopActivity unchanged under the "inputText" extra.
        assertEquals("你好", i.getStringExtra("inputText"));
    }

    @Test
    public void tryEmptyTextForTextLoop() {
        click(R.id.tools_card3);
        ShadowDialog.getLatestDialog().findViewById(R.id.protocol_agree).performClick();
        // Agreeing with the field left empty gives a toast and starts nothing.
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storageGrantReachesTheToolsTabAndOpensPicker() {
        // Clicked while the permission is not held, so the activity asks for it. The grant and
        // result are then given by hand because Robolectric never answers a permission request.
        click(R.id.floating_bt_bg);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        // The permission is granted at the shadow level before the result arrives, so any check
        // the activity makes while handling it also passes.
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The granted result leads straight to the image picker, started for a result.
        assertEquals(Intent.ACTION_PICK, shadowOf(c.get()).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void pictureSetsAndKeepsBackground() throws Exception {
        assertNull(c.get().findViewById(R.id.tools_back_img).getBackground());
        // Granted before the click, so the click opens the picker without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.floating_bt_bg);
        ShadowActivity.IntentForResult pick = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A real 4 by 4 PNG in the cache dir, so the path returned by the provider points to a
        // decodable file.
        String path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "bg.png").getPath();
        Images.row = new Object[]{path};
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Images under the authority "tools.test", so the content Uri in the picker
        // result resolves to its query.
        Robolectric.setupContentProvider(Images.class, "tools.test");
        shadowOf(c.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tools.test/1")));
        assertNotNull(c.get().findViewById(R.id.tools_back_img).getBackground());
        // A picture the gallery gives no path for, or no row at all, keeps the background.
        for (Object[] row : new Object[][]{{null}, null}) {
            // {null} gives a row whose path is null. null gives a cursor with no rows.
            Images.row = row;
            click(R.id.floating_bt_bg);
            Intent again = shadowOf(c.get()).getNextStartedActivityForResult().intent;
            shadowOf(c.get()).receiveResult(again, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://tools.test/2")));
            assertNotNull(c.get().findViewById(R.id.tools_back_img).getBackground());
        }
        c.destroy();
        // Rebuilds the activity from scratch. The background is still there, so the chosen picture
        // outlives the activity instance.
        showToolsTab();
        assertNotNull(c.get().findViewById(R.id.tools_back_img).getBackground());
    }

    /**
     * Answers every query with a one-column "_data" cursor, ignoring the Uri and arguments. All
     * other operations do nothing.
     */
    public static class Images extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test sets this
         * field before each picker result.
         */
        static Object[] row;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor m = new MatrixCursor(new String[]{"_data"});
            if (row != null) m.addRow(row);
            return m;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
