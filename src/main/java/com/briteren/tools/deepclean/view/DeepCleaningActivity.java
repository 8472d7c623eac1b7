/*
 * Cache cleaner screen. On start it shows the total size of the app's internal and external cache
 * folders. The clean button deletes their contents and shows the bytes actually freed. Both paths
 * use the same recursive walk, sum, with delete off or on, and format the total with
 * Formatter.formatFileSize.
 */
package com.briteren.tools.deepclean.view;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.briteren.R;

import java.io.File;

/**
 * Sums the app's own cache files (internal and external cache folders) and, when the user taps
 * the clean button, deletes them and shows how much was freed.
 */
public final class DeepCleaningActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_deep_cleaning);
        ((TextView) findViewById(R.id.tv_title)).setText("深度清理");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        TextView size = findViewById(R.id.tv_cache_size);
        size.setText("缓存文件 " + Formatter.formatFileSize(this, cacheBytes(false)));
        findViewById(R.id.btn_clean).setOnClickListener(v ->
                size.setText("已清理 " + Formatter.formatFileSize(this, cacheBytes(true))));
    }

    private long cacheBytes(boolean delete) {
        // getExternalCacheDir can return null when shared storage is unavailable, and sum counts
        // that as 0.
        return sum(getCacheDir(), delete) + sum(getExternalCacheDir(), delete);
    }

    /**
     * Bytes in the files under dir, the folder itself kept. With delete, counts only the files it
     * deleted, and removes the emptied sub-folders.
     */
    static long sum(File dir, boolean delete) {
        // listFiles gives null for a non-directory or on an I/O error; both count as 0 bytes.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return 0;
        }
        long bytes = 0;
        for (File f : files) {
            if (f.isDirectory()) {
                bytes += sum(f, delete);
                if (delete) {
                    // A sub-folder whose files were not all deleted stays, since deleting a
                    // non-empty folder fails.
                    f.delete();
                }
            } else {
                // The length is read before deleting, as a deleted file reports 0.
                long length = f.length();
                if (!delete || f.delete()) {
                    bytes += length;
                }
            }
        }
        return bytes;
    }
}
