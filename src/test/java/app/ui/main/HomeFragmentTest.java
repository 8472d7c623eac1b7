/*
 * Tests HomeFragment's battery display and its tool tiles. showAt posts a sticky battery intent,
 * then hosts a new fragment in a FragmentActivity and returns the fragment's binding. The tests
 * then read the percentage texts, the ring drawable and the activities the tiles start.
 */
package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.briteren.R;
import com.briteren.databinding.DrawerHomeFragmentLayoutBinding;
import com.briteren.tools.antivirus.view.AntivirusActivity;
import com.briteren.tools.deepclean.view.DeepCleaningActivity;
import com.briteren.tools.radiationshare.HotspotShareActivity;
import com.briteren.tools.radiationshare.RadiationCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private FragmentActivity activity;

    private DrawerHomeFragmentLayoutBinding showAt(int level) {
        // Sticky, so the intent is also delivered to a receiver registered later. With scale 100,
        // the level is the percentage itself.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow creates the fragment's views before showAt returns its binding.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.binding;
    }

    private int ringRes(DrawerHomeFragmentLayoutBinding b) {
        // The resource the ring background was inflated from shows which ring variant was chosen.
        return shadowOf(b.drawBattery.circelRing.getBackground()).getCreatedFromResId();
    }

    @Test
    public void tryAt20PercentShowsRed() {
        DrawerHomeFragmentLayoutBinding b = showAt(20);
        assertEquals("20%", b.drawBattery.batteryNum.getText().toString());
        assertEquals("当前手机电量20%", b.drawBattery.spacePercent.getText().toString());
        // 20 percent still shows the red ring, so the red range includes 20.
        assertEquals(R.drawable.bg_circle_red_wave, ringRes(b));
    }

    @Test
    public void tryAt21PercentShowsBlue() {
        DrawerHomeFragmentLayoutBinding b = showAt(21);
        assertEquals("21%", b.drawBattery.batteryNum.getText().toString());
        // 21 percent, one above that limit, shows the normal ring.
        assertEquals(R.drawable.bg_circle_wave, ringRes(b));
    }

    @Test
    public void tilesOpenTheirTools() {
        DrawerHomeFragmentLayoutBinding b = showAt(50);
        // Each target sits at the same index as the tile that opens it.
        Class<?>[] targets = {RadiationCheckActivity.class, HotspotShareActivity.class,
                DeepCleaningActivity.class, AntivirusActivity.class};
        android.view.View[] tiles = {b.drawerContent1, b.drawerContent2, b.drawerContent3, b.drawerContent4};
        for (int i = 0; i < 4; i++) {
            // Each click consumes its own started intent, so each assertion sees only that tile's
            // activity.
            tiles[i].performClick();
            assertEquals(targets[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
