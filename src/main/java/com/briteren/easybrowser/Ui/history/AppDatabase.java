/*
 * Declares the Room database with a single HistoryItem table at schema version 1; Room generates
 * the code behind historyDao.
 */
package com.briteren.easybrowser.Ui.history;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.browser.history.HistoryItem;

/**
 * The browser's Room database ("browser-db", built in WeatherApplication): the visited pages.
 */
@Database(entities = {HistoryItem.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract HistoryDao historyDao();
}
