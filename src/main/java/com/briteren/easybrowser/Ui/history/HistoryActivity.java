/*
 * Hosts the history list fragment in the content area and adds one menu action that is always
 * visible. Clearing deletes every row through the fragment's presenter on an IO thread. Back on
 * the main thread it resets the fragment's page counter to 1, empties its adapter and shows its
 * empty state, so the next load starts from the first page.
 */
package com.briteren.easybrowser.Ui.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.briteren.R;

import app.browser.history.HistoryFragment;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows HistoryFragment; the menu item clears the whole history.
 */
public class HistoryActivity extends AppCompatActivity {

    public static final int MENU_CLEAR = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.browser_history);
        // This runs only on first creation. After a restore the fragment manager re-adds the
        // existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HistoryFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_CLEAR, Menu.NONE, R.string.history_clear).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != MENU_CLEAR) return super.onOptionsItemSelected(item);
        // Looked up by the container id it was added under in onCreate.
        final HistoryFragment fragment = (HistoryFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Room refuses the main thread, so the rows are deleted on an IO thread.
        Completable.fromAction(fragment.presenter::clearHistory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    fragment.page = 1;
                    fragment.adapter.clearItems();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.showEmpty();
                });
        return true;
    }
}
