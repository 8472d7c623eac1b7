/*
 * Reads the width afresh from the given context's resource display metrics on each call.
 */
package app.main.netstate.utils.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
