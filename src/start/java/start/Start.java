/*
 * Runs as a single JUnit test under Robolectric, with the steps handed over by main through the
 * start.steps property. run splits the steps, prepares battery, gallery and media-player state,
 * and launches the first activity. It then alternates step, which acts on the current top
 * activity, with report, which settles the main looper, unwinds finished activities, and prints
 * and draws the screen. The Screen stack and the activity field track the top of the stack. report
 * also records the last intent the top activity started, which the result, pick and follow steps
 * then answer. Steps run strictly in order, and the first exception ends the run.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

/**
 * The start command: runs the app in Robolectric as a phone would, with the stand-in servers of stubs/ on
 * 127.0.0.1, then takes the steps of its command line in order, printing the screen and writing a PNG after each.
 * Steps, separated by ";": activity:CLASS (before launch: instead of the launcher; later: open it) extra:KEY=VALUE
 * view:URI (before launch), click:ID tap:TEXT type:ID=TEXT row:N dialog:TEXT menu:TEXT back
 * grant:PERMISSION[,PERMISSION] result:CODE[:KEY=VALUE] pick:FILE page[:TITLE] swipe:X1,Y1,X2,Y2 cache:NAME=BYTES
 * wait:MS follow. Activities stack as on a phone: one that finishes gives the run, and its result, back to the one under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = Phone.Page.class)
public class Start {
    /** An activity of the stack, with the intent and request code (-1: no result asked) it was started with. */
    private record Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
    }

    /**
     * The top entry is the visible activity. Entries below it were paused and stopped but not
     * destroyed, so restart can bring them back.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    private Activity activity;
    /**
     * Set by report from the first activity start it finds after a step. It is kept across later
     * steps until another start replaces it.
     */
    private Intent lastStarted;
    private int lastRequestCode = -1;
    /**
     * The toast already printed, compared by identity so that each new toast is printed once.
     */
    private Toast lastToast;
    /**
     * Counts the PNGs written.
     */
    private int shot;

    /**
     * Joins the arguments with ";", so each argument may hold one step or several. It then runs
     * this class as a test and exits with 1 after printing the trace of any failure.
     */
    public static void main(String[] args) {
        System.setProperty("start.steps", String.join(";", args));
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Servers.start();
        List<String> steps = new ArrayList<>();
        // Blank pieces are skipped, so doubled or trailing separators are harmless: "back;;back;"
        // gives two steps.
        for (String s : System.getProperty("start.steps", "").split(";")) {
            if (!s.isBlank()) steps.add(s.trim());
        }
        // A phone always holds the sticky battery broadcast, a gallery, and plays any sound.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        // Registers Gallery under the media store authority, so the content URIs that pick hands
        // out resolve to it.
        Robolectric.setupContentProvider(Phone.Gallery.class, MediaStore.AUTHORITY);
        // Every media source reports a 1000 ms duration and no preparation delay, so players can
        // prepare without real files.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Defaults to the package's launcher activity. Leading activity, extra and view steps may
        // change it before anything starts.
        Intent launch = resolve(context, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        int i = 0;
        // Only the leading run of these steps shapes the launch. Later on, activity is handled by
        // step, while view and extra fall through to the unknown-step error.
        for (; i < steps.size() && steps.get(i).matches("(activity|extra|view):.*"); i++) {
            String v = value(steps.get(i));
            String[] kv = v.split("=", 2);
            // activity replaces the component. view replaces the whole intent, dropping earlier
            // extras. extra adds a string extra, empty when no "=" is given: extra:id=7 puts "7"
            // under id.
            if (steps.get(i).startsWith("activity:")) launch.setClassName(context, v);
            else if (steps.get(i).startsWith("view:")) launch = resolve(context, new Intent(Intent.ACTION_VIEW, Uri.parse(v)));
            else launch.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        // A request code of -1 marks the first screen as asking for no result.
        launch(launch, -1);
        report("launch " + launch.getComponent().getClassName());
        for (; i < steps.size(); i++) {
            step(steps.get(i));
            report(steps.get(i));
        }
    }

    /**
     * Restricts the query to the app's own package and takes the first matching activity's class.
     * At least one activity must match, or get(0) throws.
     */
    private static Intent resolve(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        return intent.setClassName(context, context.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
    }

    /** Starts the activity on top of the stack; the one below stops, or goes when it has finished. */
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        // Stops the current top before building the new one. If the top is already finishing, it
        // is destroyed and removed, so back never returns to it.
        Screen below = stack.peek();
        if (below != null) below.controller().pause().stop();
        if (below != null && activity.isFinishing()) stack.pop().controller().destroy();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        stack.push(new Screen(controller, intent, requestCode));
        activity = controller.get();
    }

    /** While the top activity has finished and one is under it: that one comes back, with the result if it asked for one. */
    private void returnFromFinished() {
        // Loops so that a chain of finished activities unwinds in one call. The bottom screen is
        // never popped, so a finished launch activity stays on screen marked as finishing.
        while (activity.isFinishing() && stack.size() > 1) {
            Screen done = stack.pop();
            done.controller().pause();
            Screen back = stack.peek();
            // The returning activity is restarted before it receives the result and resumed after,
            // the order in which onActivityResult precedes onResume. The finished activity is
            // destroyed only after that.
            activity = back.controller().restart().get();
            // A request code of -1 means the caller used a plain start, so no result is handed
            // back.
            if (done.requestCode() >= 0) {
                shadowOf(activity).receiveResult(done.intent(), shadowOf(done.controller().get()).getResultCode(),
                        shadowOf(done.controller().get()).getResultIntent());
            }
            back.controller().resume();
            done.controller().stop().destroy();
            // Lets the main looper run what the restart and the result posted before the loop
            // checks again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Dispatches on the step's prefix and acts on the current top activity. Most branches act once
     * and leave looper idling to report, while wait advances the looper itself.
     */
    private void step(String step) throws Exception {
        String v = value(step);
        if (step.startsWith("click:")) {
            find(v).performClick();
        } else if (step.startsWith("tap:")) {
            // A view matches when its whole text equals the value and either it, a clickable
            // ancestor, or its list row can take the click.
            Predicate<View> tappable = view -> hasText(view, v) && clickTarget(view) != null;
            Dialog dialog = dialog();
            // The showing dialog is searched first because it covers the activity. The activity's
            // views are searched only when the dialog has no match.
            View view = dialog != null ? first(dialog.getWindow().getDecorView(), tappable) : null;
            if (view == null) view = first(activity.getWindow().getDecorView(), tappable);
            if (view == null) throw new IllegalArgumentException("no \"" + v + "\" to tap on screen");
            View target = clickTarget(view);
            // A list row is clicked through performItemClick so that the list's item listener
            // fires, which a plain performClick on the row would not do.
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
            } else {
                target.performClick();
            }
        } else if (step.startsWith("menu:")) {
            // Builds a fresh options menu through onCreatePanelMenu instead of opening the real
            // panel, then matches titles exactly. When titles are equal, the last item wins.
            Menu menu = new RoboMenu(activity);
            activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
            MenuItem item = null;
            for (int k = 0; k < menu.size(); k++) {
                if (v.contentEquals(menu.getItem(k).getTitle())) item = menu.getItem(k);
            }
            if (item == null) throw new IllegalArgumentException("no \"" + v + "\" in the options menu");
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        } else if (step.startsWith("type:")) {
            // Only the first "=" splits, so the text may itself contain "=". With no "=" at all,
            // kv[1] does not exist and the step throws.
            String[] kv = v.split("=", 2);
            ((TextView) find(kv[0])).setText(kv[1]);
        } else if (step.startsWith("row:")) {
            // The number is an adapter position. The first shown list, in layout order, that can
            // click that position handles it. If no list can click it, nothing happens and no
            // error is raised.
            clickRow(activity.getWindow().getDecorView(), Integer.parseInt(v));
        } else if (step.startsWith("dialog:")) {
            Dialog dialog = dialog();
            if (dialog == null) throw new IllegalStateException("no dialog on screen");
            // Unlike tap, this clicks any shown view with the exact text, whether or not the view
            // is clickable.
            View button = first(dialog.getWindow().getDecorView(), view -> hasText(view, v));
            if (button == null) throw new IllegalArgumentException("no \"" + v + "\" in the dialog");
            button.performClick();
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("grant:")) {
            // Grants the listed permissions app-wide, then answers the last permission request, if
            // any, with each permission's current state. Permissions not listed come back denied
            // unless they were granted earlier.
            shadowOf(activity.getApplication()).grantPermissions(v.split(","));
            var request = shadowOf(activity).getLastRequestedPermission();
            if (request != null) {
                int[] results = new int[request.requestedPermissions.length];
                for (int k = 0; k < results.length; k++) {
                    results[k] = activity.checkSelfPermission(request.requestedPermissions[k]) == PackageManager.PERMISSION_GRANTED
                            ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        } else if (step.startsWith("result:")) {
            // CODE is the resultCode, for example -1 for RESULT_OK. One optional KEY=VALUE string
            // extra follows a second ":", as in result:-1:name=x.
            String[] parts = v.split(":", 2);
            Intent data = new Intent();
            if (parts.length > 1) {
                String[] kv = parts[1].split("=", 2);
                data.putExtra(kv[0], kv[1]);
            }
            // Answers lastStarted, the most recent start that report recorded, even if that start
            // happened several steps ago.
            shadowOf(activity).receiveResult(lastStarted, Integer.parseInt(parts[0]), data);
        } else if (step.startsWith("pick:")) {
            // Only answers a pending ACTION_PICK or ACTION_GET_CONTENT. The file is registered in
            // Gallery and returned as RESULT_OK data carrying its new content URI.
            String action = lastStarted == null ? null : lastStarted.getAction();
            if (!Intent.ACTION_PICK.equals(action) && !Intent.ACTION_GET_CONTENT.equals(action)) {
                throw new IllegalStateException("no picture was asked for");
            }
            shadowOf(activity).receiveResult(lastStarted, Activity.RESULT_OK, new Intent().setData(Phone.Gallery.add(new File(v))));
        } else if (step.equals("page") || step.startsWith("page:")) {
            // Requires a shown WebView. Its shadow records the last loaded URL, and a bare page
            // step uses that URL as the title.
            WebView web = (WebView) first(activity.getWindow().getDecorView(), view -> view instanceof WebView);
            if (web == null) throw new IllegalStateException("no web page on screen");
            Phone.Page page = Shadow.extract(web);
            String url = page.getLastLoadedUrl();
            page.title = v.isEmpty() ? url : v;
            // Plays the callbacks a finished load would give, in order: page started, title
            // received, page finished. The title callback is skipped when no chrome client was
            // set.
            page.getWebViewClient().onPageStarted(web, url, null);
            if (page.getWebChromeClient() != null) page.getWebChromeClient().onReceivedTitle(web, page.title);
            page.getWebViewClient().onPageFinished(web, url);
        } else if (step.startsWith("swipe:")) {
            // Coordinates are window pixels. For example, swipe:300,400,60,400 drags from right to
            // left.
            float[] p = new float[4];
            for (int k = 0; k < 4; k++) p[k] = Float.parseFloat(v.split(",")[k]);
            long down = SystemClock.uptimeMillis();
            // Sends seven events 10 ms apart: DOWN at the start point, MOVEs in 20% steps up to
            // the end, and UP repeating the end point and time. In the example, k=3 gives f=0.6,
            // so x = 300 + (60 - 300) * 0.6 = 156.
            for (int k = 0; k <= 6; k++) {
                int action = k == 0 ? MotionEvent.ACTION_DOWN : k == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                float f = Math.min(k, 5) / 5f;
                activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 10L * Math.min(k, 5), action,
                        p[0] + (p[2] - p[0]) * f, p[1] + (p[3] - p[1]) * f, 0));
            }
        } else if (step.startsWith("cache:")) {
            // Writes a zero-filled file of the given byte count into the activity's cache
            // directory, replacing any file with that name. For example, cache:big=1048576 writes
            // 1 MiB.
            String[] kv = v.split("=", 2);
            try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir(), kv[0]))) {
                out.write(new byte[Integer.parseInt(kv[1])]);
            }
        } else if (step.startsWith("wait:")) {
            // Advances the main looper clock in 10 ms slices until the requested time is reached
            // or passed. wait:25 runs three slices and covers 30 ms.
            for (long ms = 0; ms < Long.parseLong(v); ms += 10) { // real time too, for work on other threads
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
        } else if (step.startsWith("activity:")) {
            // Starts the named class from the app package on top of the stack with no result
            // asked, like a plain startActivity.
            launch(new Intent().setClassName(activity, v), -1);
        } else if (step.equals("follow")) {
            // Actually launches what the top activity last started, since Robolectric only records
            // starts. The recorded request code goes with it, so a later finish hands back a
            // result.
            if (lastStarted == null || lastStarted.getComponent() == null) throw new IllegalStateException("no activity was started");
            launch(lastStarted, lastRequestCode);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * Idling comes first so that posted work and finishes take effect. Unwinding then settles the
     * new top, and only after that are started intents read from that top.
     */
    private void report(String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        returnFromFinished();
        Intent next = null;
        // Drains every recorded start so that none is left for a later report, but keeps only the
        // first as lastStarted.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (next == null) {
                next = lastStarted = started.intent;
                lastRequestCode = started.requestCode;
            }
        }
        System.out.println("== " + step);
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
        if (ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + dialogTexts);
        }
        if (next != null) {
            Bundle extras = next.getExtras();
            System.out.println("started: " + next.getComponent() + " action=" + next.getAction() + " data=" + next.getData()
                    + " extras=" + (extras == null ? "{}" : extras.keySet().stream().map(k -> k + "=" + (extras.get(k) instanceof Object[] ? Arrays.toString((Object[]) extras.get(k)) : extras.get(k))).toList()));
        }
        // PNGs go to the start.out directory, target/start by default. They are named step-00,
        // step-01 and so on by shot, and a zero shot clears the directory first.
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        if (shot == 0) for (File old : dir.listFiles()) old.delete(); // the pictures of an earlier run
        View root = activity.getWindow().getDecorView();
        // A window that has not been laid out has zero size, and no PNG is written for that
        // report.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null) {
                View d = dialog.getWindow().getDecorView();
                // Draws the dialog's window centred over the activity. With a 720x1280 root and a
                // 600x400 dialog, the dialog is shifted 60 px right and 440 px down.
                canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
                d.draw(canvas);
            }
            File png = new File(dir, String.format("step-%02d.png", shot++));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + png.getPath());
        }
    }

    /** The dialog showing on top of the current activity, if any. */
    private Dialog dialog() {
        // Only the newest dialog Robolectric has seen is considered, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context == activity ? dialog : null;
    }

    private View find(String idName) {
        // Id names resolve in the app package. The activity's views are searched first, then the
        // showing dialog's, and an unknown name or a missing view throws.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        Dialog dialog = dialog();
        if (view == null && id != 0 && dialog != null) view = dialog.findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName);
        return view;
    }

    private static boolean clickRow(View view, int row) {
        if (view instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) view).findViewHolderForAdapterPosition(row);
            if (holder == null) return false;
            holder.itemView.performClick();
            return true;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            // AdapterView children cover only the visible rows, so row is offset by the first
            // visible position. A row that is off screen gives a null child.
            View child = list.getChildAt(row - list.getFirstVisiblePosition());
            return list.performItemClick(child, row, list.getItemIdAtPosition(row));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                if (group.getChildAt(k).isShown() && clickRow(group.getChildAt(k), row)) return true;
            }
        }
        return false;
    }

    /** What a finger on the view clicks: the view or the nearest clickable view holding it, or its list row; else null. */
    private static View clickTarget(View view) {
        // Walks up from the view. A child of an AdapterView counts as its row even when it is not
        // clickable, and reaching the root without a match gives null.
        for (View v = view; ; v = (View) v.getParent()) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) return v;
            if (!(v.getParent() instanceof View)) return null;
        }
    }

    private static boolean hasText(View view, String text) {
        // Compares against the whole text, so a partial or differently cased label does not match.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText());
    }

    /** The first shown view, in layout order, that passes the test. */
    private static View first(View view, Predicate<View> test) {
        // Hidden views are skipped together with their whole subtrees.
        if (!view.isShown()) return null;
        if (test.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                View found = first(group.getChildAt(k), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the non-empty texts of shown TextViews depth-first in layout order, which sets the
     * order of the printed lists.
     */
    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) texts(group.getChildAt(k), out);
        }
    }

    /**
     * Everything after the first ":" is the value, so values may themselves contain ":". A step
     * with no ":", such as back, has an empty value.
     */
    private static String value(String step) {
        return step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
    }
}
