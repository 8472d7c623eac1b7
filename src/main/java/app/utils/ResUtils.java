/*
 * Resolves drawables by name at run time through Resources.getIdentifier, which returns 0 when no
 * such resource exists.
 */
package app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.briteren.R;

/** Finds weather drawables by name: backgrounds "bg_weather_<type>", icons by their own name. */
public final class ResUtils {

    public static int getDefaultBg() {
        return R.drawable.bg_weather_default;
    }

    /** The background of a weather type; the default one for a type that has none. */
    public static int getBgRes(Context context, int type) {
        // Type 3 looks up "bg_weather_3"; an id of 0 falls back to bg_weather_default.
        int id = context.getResources().getIdentifier("bg_weather_" + type, "drawable", context.getPackageName());
        return id != 0 ? id : getDefaultBg();
    }

    /** Null when no drawable has that name. */
    public static Drawable getDrawable(Context context, String name) {
        // The name is the bare resource name, without a file extension or an R.drawable prefix.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? ContextCompat.getDrawable(context, id) : null;
    }
}
