/*
 * Reads and writes one SharedPreferences entry in the default preferences of AppContext's context,
 * which must already be set; thisRef and property are ignored.
 */
package com.valmelor.android.common;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.reflect.KProperty;

/**
 * A property delegate (Kotlin "by", or getValue/setValue from Java) kept under its key in the app's
 * default SharedPreferences, as a Boolean or an Integer when the default is one, else as a String.
 */
public class SPreference<T> {
    private final String key;
    private final T defaultValue;

    public SPreference(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppContext.getContext());
    }

    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, KProperty<?> property) {
        SharedPreferences p = prefs();
        Object v;
        // The read type follows the default, not T. A Boolean default reads a boolean, as the
        // privacy flag does with Boolean.FALSE. A null default falls to getString and may return
        // null, and any other type, such as Long, fails the String cast.
        if (defaultValue instanceof Boolean) v = p.getBoolean(key, (Boolean) defaultValue);
        else if (defaultValue instanceof Integer) v = p.getInt(key, (Integer) defaultValue);
        else v = p.getString(key, (String) defaultValue);
        return (T) v;
    }

    public void setValue(Object thisRef, KProperty<?> property, T value) {
        SharedPreferences.Editor e = prefs().edit();
        // The write type follows the value. A null value goes to putString, which removes the key,
        // and apply saves asynchronously.
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else e.putString(key, (String) value);
        e.apply();
    }
}
