/*
 * Room data-access interface for the history table: pages of visits newest first, one insert per
 * visit, and a delete of all rows.
 */
package com.briteren.easybrowser.Ui.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.browser.history.HistoryItem;

@Dao
public interface HistoryDao {

    /**
     * Newest first; page counts from 1, so page 2 of size 20 holds rows 21 to 40.
     */
    @Query("SELECT * FROM HistoryItem ORDER BY timestamp DESC, id DESC LIMIT :pageSize OFFSET (:page - 1) * :pageSize")
    List<HistoryItem> queryPage(int page, int pageSize);

    /**
     * No conflict strategy is given, so Room's default ABORT applies to a clashing key.
     */
    @Insert
    void insert(HistoryItem item);

    @Query("DELETE FROM HistoryItem")
    void clearAll();
}
