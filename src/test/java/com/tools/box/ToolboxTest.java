/*
 * Exercises the toolbox screens: MuYuActivity's tabs, counter, sounds, text picker and saved text;
 * the settings rows and the feedback, about and policy screens; ToolsActivity's list, filter and
 * launch; the calculator, marquee, web page and drawing tools; and the link-text builder and
 * privacy dialog. The static helpers idle the main looper, read the next activity the application
 * was asked to start, read a TextView's text, and build an intent with one string extra. next
 * consumes the started-activity queue, so each call checks the launch made by the click just
 * before it.
 */
package com.tools.box;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tools.box.setting.AboutToolActivity;
import com.tools.box.setting.PolicyToolsActivity;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.DrawActivity;
import com.tools.box.tools.EatActivity;
import com.tools.box.utils.NoUnderlineSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.feature.settings.util.PrivacyDialog;
import app.feature.settings.util.ViewUtilsKt;
import app.ui.AppConstants;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ToolboxTest {
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    /**
     * Each call removes the intent it reads, so calls must match launches one for one; with
     * nothing started, getComponent is called on null and throws.
     */
    static String next() { return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName(); }
    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
    static Intent with(Class<?> c, String k, String v) { return new Intent(RuntimeEnvironment.getApplication(), c).putExtra(k, v); }

    @Test
    public void tabsSelectOneImageAndAddEachFragmentOnce() {
        ActivityController<MuYuActivity> c = Robolectric.buildActivity(MuYuActivity.class).setup();
        MuYuActivity a = c.get();
        // Tab 3 is clicked twice to show that reselecting does not add its fragment again, so
        // three distinct tabs leave exactly three fragments.
        a.bind.mainSelectTab2.performClick();
        a.bind.mainSelectTab3.performClick();
        a.bind.mainSelectTab3.performClick();
        a.bind.mainSelectTab1.performClick();
        // Only the last tab's image stays selected.
        assertTrue(a.bind.mainSelectImg1.isSelected());
        assertFalse(a.bind.mainSelectImg2.isSelected() || a.bind.mainSelectImg3.isSelected());
        assertEquals(3, a.mFragments.size());
        c.destroy();
    }

    @Test
    public void woodenFishCountsPlaysPicksAndKeepsSavedText() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every source reports a 100 ms duration and no preparation delay, so players can start at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Players are collected in creation order, so the last one is the sound most recently set
        // up.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> players.add(shadow));
        ActivityController<MuYuActivity> c = Robolectric.buildActivity(MuYuActivity.class).setup();
        MuYuActivity a = c.get();
        // Clearing first resets the count, so one tap gives exactly 1.
        a.findViewById(R.id.tv_clear).performClick();
        a.findViewById(R.id.iv_muyu).performClick();
        assertEquals("功德数  1", text(a, R.id.tv_account));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        a.findViewById(R.id.tv_more).performClick();
        // The picker dialog appears through posted work, so the looper is idled before reading it.
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rv_list);
        assertEquals(14, rv.getAdapter().getItemCount());
        ((EditText) d.findViewById(R.id.et_txt)).setText("善哉");
        // Picking position 2 switches the sound to muyu3.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("善哉", text(a, R.id.tv_show));
        ShadowMediaPlayer picked = players.get(players.size() - 1);
        assertEquals(R.raw.muyu3, picked.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, picked.getState());
        // The previous player has reached END, so the old sound is released when a new one is
        // picked.
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 2).getState());
        d.findViewById(R.id.tv_save).performClick();
        // Saving closes the dialog, and the text survives into a new activity instance, as checked
        // after destroy.
        assertFalse(d.isShowing());
        a.findViewById(R.id.tv_setting).performClick();
        assertEquals(SettingToolActivity.class.getName(), next());
        c.destroy();
        c = Robolectric.buildActivity(MuYuActivity.class).setup();
        assertEquals("善哉", text(c.get(), R.id.tv_show));
        c.destroy();
    }

    @Test
    public void settingsRowsOpenFeedbackAboutAndPolicy() {
        // recreate() shows the settings fragment is restored, not added a second time, leaving one
        // fragment.
        ActivityController<SettingToolActivity> sc = Robolectric.buildActivity(SettingToolActivity.class).setup().recreate();
        SettingToolActivity s = sc.get();
        assertEquals(1, s.getSupportFragmentManager().getFragments().size());
        s.findViewById(R.id.row_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), next());
        s.findViewById(R.id.row_about).performClick();
        assertEquals(AboutToolActivity.class.getName(), next());
        s.findViewById(R.id.row_privacy).performClick();
        // The whole intent is kept so it can be passed on to PolicyToolsActivity.
        Intent i = shadowOf(s).getNextStartedActivity();
        assertEquals(AppConstants.getPrivacyUrl(), i.getStringExtra(PolicyToolsActivity.EXTRA_CONTENT));
        PolicyToolsActivity p = Robolectric.buildActivity(PolicyToolsActivity.class, i).setup().get();
        assertEquals("隐私政策", p.getBinding().titleTv.getText().toString());
        // The policy page loads the URL it received into its WebView.
        assertEquals(AppConstants.getPrivacyUrl(), shadowOf(p.getBinding().webview).getLastLoadedUrl());

        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting swaps the form layout for the second layout.
        f.findViewById(R.id.commit_feed).performClick();
        assertEquals(View.GONE, f.findViewById(R.id.feed_back_layout_1).getVisibility());
        assertEquals(View.VISIBLE, f.findViewById(R.id.feed_back_layout_2).getVisibility());
        AboutToolActivity about = Robolectric.buildActivity(AboutToolActivity.class).setup().get();
        assertEquals("V1.0.0", about.getBinding().versionTv.getText().toString());
    }

    @Test
    public void toolsActivityListsFiltersAndOpensTool() throws Exception {
        ToolsActivity t = Robolectric.buildActivity(ToolsActivity.class,
                with(ToolsActivity.class, "功能", "计算器,画板").putExtra("标题", "工具箱")).setup().get();
        // Idled so the list is filled before it is counted.
        idle();
        assertEquals("工具箱", t.toolbar.getTitle().toString());
        assertEquals(2, t.recyclerView.getAdapter().getItemCount());
        // button1 in the first row opens the first listed tool, the calculator.
        t.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button1).performClick();
        assertEquals(CalculatorActivity.class.getName(), next());
        // One of the two tools matches 画; an unknown name matches none.
        assertEquals(1, filter(t, "画"));
        assertEquals(0, filter(t, "无此工具"));
    }

    static int filter(ToolsActivity t, String s) throws InterruptedException {
        RecyclerView.Adapter<?> ad = t.recyclerView.getAdapter();
        // Filtering finishes asynchronously, so a change from this count is the signal to wait
        // for.
        int before = ad.getItemCount();
        ((Filterable) ad).getFilter().filter(s);
        // Waits up to 100 rounds of 10 ms. A filter that keeps the count unchanged, for example a
        // query matching both tools, runs the loop out and returns that count.
        for (int i = 0; i < 100 && ad.getItemCount() == before; i++) { Thread.sleep(10); idle(); }
        return ad.getItemCount();
    }

    @Test
    public void calculatorWorksOutExpression() {
        CalculatorActivity c = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Each key is found by its label among the key grid's children and clicked, in order.
        for (String k : new String[]{"1", "+", "2", "×", "3", "="}) {
            for (int i = 0; i < c.binding.keys.getChildCount(); i++) {
                TextView key = (TextView) c.binding.keys.getChildAt(i);
                if (key.getText().toString().equals(k)) key.performClick();
            }
        }
        // 1+2×3 gives 7, not the left-to-right 9, so multiplication binds tighter than addition.
        assertEquals("7", c.binding.tvDisplay.getText().toString());
        // 0.1+0.2 comes out as 0.3, not the raw double sum 0.30000000000000004.
        assertEquals("0.3", CalculatorActivity.evaluate("0.1+0.2"));
        // Division by zero and a trailing operator both return the ERROR constant instead of
        // throwing.
        assertEquals(CalculatorActivity.ERROR, CalculatorActivity.evaluate("1÷0"));
        assertEquals(CalculatorActivity.ERROR, CalculatorActivity.evaluate("1+"));
    }

    @Test
    public void textLoopEatAndDrawDoTheirJob() {
        TextLoopActivity loop = Robolectric.buildActivity(TextLoopActivity.class, with(TextLoopActivity.class, "inputText", "你好")).setup().get();
        assertEquals("你好", loop.marquee.marqueeText.getText().toString());
        // 100 ms of virtual time lets the marquee's scroll steps run and move its offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(loop.marquee.scrollOffset != 0);
        String page = "file:///android_asset/game/jintianchishenme/index.html";
        EatActivity eat = Robolectric.buildActivity(EatActivity.class, with(EatActivity.class, EatActivity.getUrlKey(), page)).setup().get();
        assertEquals(page, shadowOf(eat.binding.webview).getLastLoadedUrl());
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // A down at (10,10) and a move to (60,40) are enough to record a stroke in the view's
        // path.
        draw.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertFalse(draw.drawView.path.isEmpty());
    }

    @Test
    public void linkTextColoursAndClicksAndPrivacyDialogReports() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        boolean[] hit = new boolean[2];
        // Builds the text from two pieces; only the second is given a colour and a click listener.
        ViewUtilsKt.setLinkText(tv, b -> {
            b.addText("请阅读", null);
            b.addText("隐私政策", s -> {
                s.setColor("#FF0000");
                s.setClickListener(true, v -> { hit[0] = true; return Unit.INSTANCE; });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Spanned sp = (Spanned) tv.getText();
        // The 3-character prefix carries no link; the 4-character link spans offsets 3 to 7.
        assertEquals(0, sp.getSpans(0, 3, ClickableSpan.class).length);
        sp.getSpans(3, 7, ClickableSpan.class)[0].onClick(tv);
        assertTrue(hit[0]);
        // #FF0000 becomes ARGB 0xFFFF0000, with full alpha added.
        assertEquals(0xFFFF0000, sp.getSpans(3, 7, ForegroundColorSpan.class)[0].getForegroundColor());
        // The link also carries exactly one NoUnderlineSpan.
        assertEquals(1, sp.getSpans(3, 7, NoUnderlineSpan.class).length);

        // Any set-up activity serves as the dialog's host.
        PrivacyDialog d = new PrivacyDialog(Robolectric.buildActivity(FeedBackActivity.class).setup().get());
        d.setOnDialogClickListener(new PrivacyDialog.PrivacyDialogListener() {
            public void onConfirm() { hit[1] = true; }
            // Agreeing must never reach onCancel.
            public void onCancel() { fail(); }
        });
        d.show();
        // Agreeing calls onConfirm and dismisses the dialog.
        d.findViewById(R.id.protocol_agree).performClick();
        assertTrue(hit[1]);
        assertFalse(d.isShowing());
    }
}
