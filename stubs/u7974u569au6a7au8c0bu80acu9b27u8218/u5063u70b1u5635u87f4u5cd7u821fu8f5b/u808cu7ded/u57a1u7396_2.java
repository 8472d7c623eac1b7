// Stands in for the status-bar library's builder (a library whose names are scrambled): built per
// activity, it colours the status bar or hides the system bars when applied. Only the members the
// app calls.
package u7974u569au6a7au8c0bu80acu9b27u8218.u5063u70b1u5635u87f4u5cd7u821fu8f5b.u808cu7ded;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class u57a1u7396_2 {

    private Activity activity;
    private int colorRes;
    private boolean full;
    private u523bu69d2u5531u9567u8a74 hide;

    private u57a1u7396_2(Activity activity) {
        this.activity = activity;
    }

    public static u57a1u7396_2 枲趈酳鴙導(Activity activity) {
        return new u57a1u7396_2(activity);
    }

    /** Part of the colour chain; this stand-in needs nothing from it. */
    public u57a1u7396_2 斃燸卺驼暲各撟嫺眧樬硱(boolean on) {
        return this;
    }

    /** The status bar colour, a colour resource. */
    public u57a1u7396_2 鎂敚粒奐諺蛬猁峭千疮绪斾(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** Content drawn under the whole screen. */
    public u57a1u7396_2 杹藗瀶姙笻件稚嵅蔂(boolean full) {
        this.full = full;
        return this;
    }

    public u57a1u7396_2 哠畳鲜郣新剙鳰活茙郺嵝(u523bu69d2u5531u9567u8a74 hide) {
        this.hide = hide;
        return this;
    }

    /** Applies what was set to the activity's window. */
    public void 蘫聫穯搞哪曁雥贀忬琖嶹() {
        Window window = activity.getWindow();
        if (colorRes != 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
        if (full) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        if (hide == u523bu69d2u5531u9567u8a74.FLAG_HIDE_BAR) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /** Lets go of the activity. */
    public void 卝閄侸靤溆鲁扅() {
        activity = null;
    }
}
