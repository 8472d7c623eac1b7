/*
 * Keeps one flag per name in MMKV's default store so callers can tell a first use from every later
 * one.
 */
package app.ui.model.viewmodel.record.permission;

import com.tencent.mmkv.MMKV;

/**
 * Remembers which functions have been used.
 */
public class FunctionRecord {

    /**
     * Whether name was recorded before this call; the call records it, so only the first answer is
     * false.
     */
    public static boolean hasRecord(String name) {
        MMKV mmkv = MMKV.defaultMMKV();
        // The prefix keeps these flags apart from other keys in the same default store, which is
        // shared across the app.
        String key = "record:" + name;
        boolean recorded = mmkv.decodeBool(key, false);
        if (!recorded) {
            mmkv.encode(key, true);
        }
        return recorded;
    }
}
