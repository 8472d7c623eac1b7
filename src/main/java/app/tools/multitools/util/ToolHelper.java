/*
 * Maps the tool names shown in the tools tab to their activities and starts the matching one. The
 * name constants must equal the labels exactly, since open compares them in a String switch. The
 * other public methods take the same arguments and do nothing.
 */
package app.tools.multitools.util;

import android.content.Context;
import android.content.Intent;

import com.tools.box.CalculatorActivity;
import com.tools.box.TextLoopActivity;
import com.tools.box.tools.DrawActivity;
import com.tools.box.tools.EatActivity;

/**
 * Runs a tool by its name, as the tools tab labels it.
 */
public final class ToolHelper {
    public static final String EAT = "今天吃什么";
    public static final String DRAW = "画板";
    public static final String TEXT_LOOP = "滚动字幕";
    public static final String CALCULATOR = "计算器";
    public static final String EAT_PAGE = "file:///android_asset/game/jintianchishenme/index.html";

    /**
     * Starts the named tool's screen; a name that is no tool starts nothing.
     */
    public static void open(Context context, String name) {
        Intent intent;
        // A String switch compares names with equals and throws NullPointerException on a null
        // name.
        switch (name) {
            case EAT:
                // The eat tool is a web page, so its asset URL travels in the extra whose key
                // EatActivity supplies.
                intent = new Intent(context, EatActivity.class).putExtra(EatActivity.getUrlKey(), EAT_PAGE);
                break;
            case DRAW:
                intent = new Intent(context, DrawActivity.class);
                break;
            case TEXT_LOOP:
                intent = new Intent(context, TextLoopActivity.class);
                break;
            case CALCULATOR:
                intent = new Intent(context, CalculatorActivity.class);
                break;
            default:
                return;
        }
        context.startActivity(intent);
    }

    // A tool has nothing to share, copy, save, delete, rename, remove, refresh or reset: these do nothing.
    public static void share(Context context, String name) {
    }

    public static void copy(Context context, String name) {
    }

    public static void save(Context context, String name) {
    }

    public static void delete(Context context, String name) {
    }

    public static void rename(Context context, String name) {
    }

    public static void remove(Context context, String name) {
    }

    public static void refresh(Context context, String name) {
    }

    public static void reset(Context context, String name) {
    }
}
