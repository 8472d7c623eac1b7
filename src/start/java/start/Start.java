package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start command: runs the app in Robolectric as a phone would, with the stand-in servers of stubs/ on
 * 127.0.0.1, then takes the steps of its command line in order, printing the screen and writing a PNG after each.
 * Steps, separated by ";": activity:CLASS (before launch: instead of the launcher; later: open it) extra:KEY=VALUE
 * (before launch), click:ID type:ID=TEXT row:N dialog:TEXT back
 * grant:PERMISSION result:CODE[:KEY=VALUE] wait:MS follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    private Activity activity;
    private Intent lastStarted;
    private int shot;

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
        for (String s : System.getProperty("start.steps", "").split(";")) {
            if (!s.isBlank()) steps.add(s.trim());
        }
        // A phone always holds the sticky battery broadcast.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        launch.setClassName(context, context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name);
        int i = 0;
        for (; i < steps.size() && (steps.get(i).startsWith("activity:") || steps.get(i).startsWith("extra:")); i++) {
            String[] kv = value(steps.get(i)).split("=", 2);
            if (steps.get(i).startsWith("activity:")) launch.setClassName(context, kv[0]);
            else launch.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        launch(launch);
        report("launch " + launch.getComponent().getClassName());
        for (; i < steps.size(); i++) {
            step(steps.get(i));
            report(steps.get(i));
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activity = controller.get();
    }

    private void step(String step) throws Exception {
        String v = value(step);
        if (step.startsWith("click:")) {
            find(v).performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = v.split("=", 2);
            ((TextView) find(kv[0])).setText(kv[1]);
        } else if (step.startsWith("row:")) {
            clickRow(activity.getWindow().getDecorView(), Integer.parseInt(v));
        } else if (step.startsWith("dialog:")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            View button = withText(dialog.getWindow().getDecorView(), v);
            if (button == null) throw new IllegalArgumentException("no \"" + v + "\" in the dialog");
            button.performClick();
        } else if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("grant:")) {
            shadowOf(activity.getApplication()).grantPermissions(v);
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
            String[] parts = v.split(":", 2);
            Intent data = new Intent();
            if (parts.length > 1) {
                String[] kv = parts[1].split("=", 2);
                data.putExtra(kv[0], kv[1]);
            }
            shadowOf(activity).receiveResult(lastStarted, Integer.parseInt(parts[0]), data);
        } else if (step.startsWith("wait:")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(v)));
        } else if (step.startsWith("activity:")) {
            launch(new Intent().setClassName(activity, v));
        } else if (step.equals("follow")) {
            if (lastStarted == null) throw new IllegalStateException("no activity was started");
            launch(lastStarted);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void report(String step) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) lastStarted = next;
        System.out.println("== " + step);
        System.out.println("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        System.out.println("texts: " + texts);
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> dialogTexts = new ArrayList<>();
            texts(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + dialogTexts);
        }
        if (next != null) {
            Bundle extras = next.getExtras();
            System.out.println("started: " + next.getComponent() + " action=" + next.getAction() + " data=" + next.getData()
                    + " extras=" + (extras == null ? "{}" : extras.keySet().stream().map(k -> k + "=" + (extras.get(k) instanceof Object[] ? Arrays.toString((Object[]) extras.get(k)) : extras.get(k))).toList()));
        }
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                View d = dialog.getWindow().getDecorView();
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

    private View find(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (view == null && id != 0 && dialog != null && dialog.isShowing()) view = dialog.findViewById(id);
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

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                View found = withText(group.getChildAt(k), text);
                if (found != null) return found;
            }
        }
        return null;
    }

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

    private static String value(String step) {
        return step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
    }
}
