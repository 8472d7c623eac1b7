/*
 * Persists values with Java serialization, one file per key, and stores ints separately in
 * preferences. put and get are the core; save and load are list-typed wrappers around them. load
 * turns a missing or unreadable file into an empty list. Errors are logged and never thrown.
 */
package app.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps serializable values in the app's files directory, one file per key (not the cache
 * directory, which cleaning empties), and ints in the "cache" preferences.
 */
public final class CacheUtils {
    private static final String TAG = "CacheUtils";

    public static void put(Context context, String key, Object value) {
        // Overwrites any earlier file for the key. A value that is not Serializable fails with an
        // IOException, which is only logged.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), key)))) {
            out.writeObject(value);
        } catch (IOException e) {
            Log.e(TAG, "put " + key, e);
        }
    }

    /** Null when nothing is stored under key or it cannot be read. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked, so a stored value of another type surfaces as a
            // ClassCastException where the caller uses it.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, "get " + key, e);
            return null;
        }
    }

    public static void save(Context context, String key, List<?> list) {
        put(context, key, list);
    }

    /** The stored list, or a new empty one when nothing is stored. */
    public static <T> List<T> load(Context context, String key) {
        List<T> list = get(context, key);
        // The empty list is not written back, so nothing is stored until save is called.
        return list != null ? list : new ArrayList<>();
    }

    public static void putInt(Context context, String key, int value) {
        // apply saves in the background; these ints are stored apart from the files that put
        // writes.
        context.getSharedPreferences("cache", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
