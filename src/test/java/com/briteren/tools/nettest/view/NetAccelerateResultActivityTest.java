/*
 * Robolectric tests for NetAccelerateResultActivity and the ExitDialog. The activity's speed-up
 * percentage is drawn once, stored in MMKV and reused by later instances, and its button and back
 * views launch cleaning and finish. The dialog test checks window width and the order of listener
 * callbacks.
 */
package com.briteren.tools.nettest.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.briteren.R;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.exitdialog.ExitDialog;

@RunWith(RobolectricTestRunner.class)
public class NetAccelerateResultActivityTest {

    @Before
    public void setUp() {
        // MMKV must be initialized before the activity or the test calls defaultMMKV.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    private static String text(NetAccelerateResultActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void drawsPageKeepsFigureAndOpensCleaning() {
        NetAccelerateResultActivity first = Robolectric.buildActivity(NetAccelerateResultActivity.class).setup().get();
        assertEquals("优化加速", text(first, R.id.result_title));
        assertEquals("速度已达到最佳", text(first, R.id.result_complete));
        assertEquals("内存经常报警，来清理一下垃圾吧", text(first, R.id.result_warning));
        assertEquals("快速清理｜一键完成", text(first, R.id.result_sub_title));
        assertEquals("立即|清理", text(first, R.id.result_button));
        assertEquals(View.VISIBLE, first.findViewById(R.id.result_share).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.result_loading).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.result_second_banner).getVisibility());
        // The figure is stored under "result:netacc" and must fall in 30 to 49. The default 0 lies
        // outside that range, so passing proves a value was stored.
        int kept = MMKV.defaultMMKV().decodeInt("result:netacc", 0);
        assertTrue(kept >= 30 && kept < 50);
        assertEquals("网速提升" + kept + "%", text(first, R.id.result_speed_up));

        NetAccelerateResultActivity again = Robolectric.buildActivity(NetAccelerateResultActivity.class).setup().get();
        // A second instance shows the stored figure rather than drawing a new one.
        assertEquals("网速提升" + kept + "%", text(again, R.id.result_speed_up));
        // The button opens DeepCleaningActivity, and result_back finishes the activity.
        again.findViewById(R.id.result_button).performClick();
        assertEquals(DeepCleaningActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        again.findViewById(R.id.result_back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void exitDialogIsSeventyPercentWideAndReachesListener() {
        NetAccelerateResultActivity activity = Robolectric.buildActivity(NetAccelerateResultActivity.class).setup().get();
        // Records callbacks in the order they fire.
        final StringBuilder heard = new StringBuilder();
        ExitDialog exit = new ExitDialog();
        exit.setListener(new ExitDialog.ExitDialogListener() {
            @Override
            public void cancel() {
                heard.append("cancel ");
            }

            @Override
            public void onExitClicked() {
                heard.append("exit ");
            }
        });
        exit.showDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Width is 70 percent of the screen width, truncated to int. For example, a 320 px screen
        // gives (int)(0.7 * 320) = 224.
        assertEquals((int) (0.7 * width), dialog.getWindow().getAttributes().width);
        // The exit button reports onExitClicked but leaves the dialog open. The "cacel" button
        // reports cancel and dismisses it, so the log reads "exit cancel ".
        dialog.findViewById(R.id.exit).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cacel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("exit cancel ", heard.toString());
    }
}
