/*
 * Wraps one SharedPreferences file behind static get and put helpers and key-name constants. init
 * must run first. Until then every getter returns the default it is given and every setter does
 * nothing.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    public static SharedPreferences preferences;

    /**
     * These strings are the names values are stored under in the file. Renaming one means values
     * saved under the old name are no longer found.
     */
    public static final String firstBoot = "first_boot";

    public static String metaBrowser = "meta_browser";
    public static String agreePrivacy = "agree_privacy";

    public static String noHistory = "no_history";
    public static String noBackground = "no_background";
    public static String simpleMode = "simple_mode";



    public static final String siteListCreated = "site_list_created";

    public static final String noPicMode = "no_pic_mode";


    public static String imagePath = "imagePath";
    public static String curEngines = "cur_engines";
    public static final String keySearchOpen = "key_search_open";



    //书签
    public static final String bookmarkTitle = "bookmarkTitle";
    public static final String bookmarkLink = "bookmarkLink";
    public static final String bookMarkNumbers = "book_mark_numbers";
    /**
     * Opens the file named by metaBrowser in private mode on the first call only. Later calls keep
     * that first instance.
     */
    public static void init(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(metaBrowser, Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static String getString(String key, String defaultValue) {
        return preferences != null ? preferences.getString(key, defaultValue) : defaultValue;
    }

    /**
     * The Long and Boolean defaults are unboxed once the file is open, so passing a null default
     * then throws NullPointerException.
     */
    public static Long getLong(String key, Long defaultValue) {
        return preferences != null ? preferences.getLong(key, defaultValue) : defaultValue;
    }

    public static Boolean getBoolean(String key, Boolean defaultValue) {
        return preferences != null ? preferences.getBoolean(key, defaultValue) : defaultValue;
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background. Getters see the new value at once.
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, Boolean value) {
        if (preferences != null) preferences.edit().putBoolean(key, value).apply();
    }

    public static void putLong(String key, Long value) {
        if (preferences != null) preferences.edit().putLong(key, value).apply();
    }



}
