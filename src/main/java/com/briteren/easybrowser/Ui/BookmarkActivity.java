/*
 * Reads the bookmark count and each bookmark's title and link from PreferenceStore, shows the
 * titles in a simple list and opens the tapped link in BrowserActivity. links and the adapter's
 * titles are filled in the same loop, so one list position indexes both. The clear button resets
 * only the stored count and empties both lists.
 */
package com.briteren.easybrowser.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.briteren.databinding.ActivityBookmarkBinding;
import com.briteren.easybrowser.por.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PreferenceStore;

/**
 * Lists the bookmarks kept in PreferenceStore: bookMarkNumbers holds their count n, and
 * bookmarkTitle + i / bookmarkLink + i (i from 0 to n - 1) each one's title and link.
 */
public class BookmarkActivity extends AppCompatActivity {

    public ActivityBookmarkBinding binding;
    /**
     * Kept in step with the adapter's rows. The click listener reads it by position, so it and the
     * adapter must be filled or cleared together.
     */
    public List<String> links = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookmarkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The layout brings its own toolbar.
        if (getSupportActionBar() != null) getSupportActionBar().hide();

        List<String> titles = new ArrayList<>();
        // A missing count reads as 0. The list then stays empty and the empty-state text is shown.
        long count = PreferenceStore.getLong(PreferenceStore.bookMarkNumbers, 0L);
        // Example: a count of 3 reads indices 0, 1 and 2.
        for (int i = 0; i < count; i++) {
            String link = PreferenceStore.getString(PreferenceStore.bookmarkLink + i, "");
            String title = PreferenceStore.getString(PreferenceStore.bookmarkTitle + i, "");
            links.add(link);
            // A bookmark stored without a title shows its link instead, so a row is blank only
            // when both the title and the link are empty.
            titles.add(title.isEmpty() ? link : title);
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        binding.lvBookMain.setAdapter(adapter);
        binding.tvBookIsEmpty.setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);

        binding.lvBookMain.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra(MainActivity.EXTRA_TARGET_URL, links.get(position));
            startActivity(intent);
        });
        binding.clearAllbook.setOnClickListener(v -> {
            // Only the count goes back to 0. The stored title and link entries stay, but they are
            // no longer read because the loop stops at the count.
            PreferenceStore.putLong(PreferenceStore.bookMarkNumbers, 0L);
            links.clear();
            // Removes the rows from the adapter and refreshes the list, so links and the visible
            // rows stay matched at zero.
            adapter.clear();
            binding.tvBookIsEmpty.setVisibility(View.VISIBLE);
        });
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
