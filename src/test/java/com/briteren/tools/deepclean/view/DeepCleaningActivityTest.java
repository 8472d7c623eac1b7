/*
 * Robolectric tests for DeepCleaningActivity, which sums the size of the app's cache directory
 * when it opens and deletes its contents when the clean button is clicked. A second test checks
 * that the antivirus and radiation screens show their notice strings.
 */
package com.briteren.tools.deepclean.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.format.Formatter;
import android.widget.TextView;

import com.briteren.R;
import com.briteren.tools.antivirus.view.AntivirusActivity;
import com.briteren.tools.radiationshare.RadiationCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DeepCleaningActivityTest {

    /**
     * Creates missing parent directories, then writes the given number of zero bytes.
     */
    private static void write(File f, int bytes) throws Exception {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void sumsCacheThenDeletesOnClickAndShowsFreed() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 3000 bytes at the top level plus 2000 in a subdirectory give 5000. That total is
        // formatted with the same Formatter and context as the screen, so units and locale match.
        File nested = new File(cache, "web/page.bin");
        write(new File(cache, "a.tmp"), 3000);
        write(nested, 2000);
        String size = Formatter.formatFileSize(RuntimeEnvironment.getApplication(), 5000);

        DeepCleaningActivity activity = Robolectric.buildActivity(DeepCleaningActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.tv_cache_size);
        assertEquals("缓存文件 " + size, text.getText().toString());
        // Measuring the cache must not delete anything.
        assertTrue(nested.exists());

        // After the click, the label reports the same 5000 bytes as freed. The nested directory is
        // removed too, while the cache directory itself remains, empty.
        activity.findViewById(R.id.btn_clean).performClick();
        assertEquals("已清理 " + size, text.getText().toString());
        assertFalse(nested.getParentFile().exists());
        assertTrue(cache.isDirectory());
        assertEquals(0, cache.list().length);
    }

    @Test
    public void antivirusAndRadiationSayTheyCannot() {
        // Each screen's tv_notice shows its own notice string resource.
        Activity antivirus = Robolectric.buildActivity(AntivirusActivity.class).setup().get();
        assertEquals(antivirus.getString(R.string.antivirus_notice),
                ((TextView) antivirus.findViewById(R.id.tv_notice)).getText().toString());
        Activity radiation = Robolectric.buildActivity(RadiationCheckActivity.class).setup().get();
        assertEquals(radiation.getString(R.string.radiation_notice),
                ((TextView) radiation.findViewById(R.id.tv_notice)).getText().toString());
    }
}
