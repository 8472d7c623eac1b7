/*
 * Builds SettingActivity and clicks each of the six rows of its list in turn, checking which
 * activity each row starts. For the four web rows, it also checks the url and title extras.
 * Finally, the back icon must finish the activity.
 */
package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.R;
import com.briteren.setting.view.AboutActivity;
import com.briteren.setting.view.AdRecommendActivity;
import com.briteren.setting.view.SettingActivity;
import com.briteren.setting.view.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void rowsOpenTheirScreensAndBackCloses() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // All six rows are laid out as children, so getChildAt reaches every one.
        assertEquals(6, list.getChildCount());
        // Holds the url and title pairs for rows 1 to 4; row i uses web[i - 1].
        String[][] web = {
                {AppConstants.getUserAgreementUrl(), "用户协议"},
                {AppConstants.getPrivacyUrl(), "隐私政策"},
                {"https://docs.example/agreement/authorization.html", "系统权限申请与使用清单"},
                {"https://docs.example/agreement/triple.html", "个人信息第三方共享清单"}};
        for (int i = 0; i < 6; i++) {
            list.getChildAt(i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Row 0 opens AdRecommendActivity, row 5 opens AboutActivity, and rows 1 to 4 open
            // WebViewActivity.
            String target = i == 0 ? AdRecommendActivity.class.getName()
                    : i == 5 ? AboutActivity.class.getName() : WebViewActivity.class.getName();
            assertEquals(target, started.getComponent().getClassName());
            if (i >= 1 && i <= 4) {
                assertEquals(web[i - 1][0], started.getStringExtra("url"));
                assertEquals(web[i - 1][1], started.getStringExtra("title"));
            }
        }
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
