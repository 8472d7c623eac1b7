/*
 * Holds the string key constants in one place. Each value is the literal key text, and its casing
 * often differs from the constant name (AUDIO_SELECT_TXT is "AudioSelectTxt"), so callers should
 * use the constant instead of retyping the text.
 */
package app.feature.settings.prefs;

import org.jetbrains.annotations.NotNull;

public final class PrefKeys {

    @NotNull
    public static final String IS_PRIVACY = "isPrivacy";
    @NotNull
    public static final String IS_FIRST = "isFirst";
    @NotNull
    public static final String IS_BT_PREMISS = "is_bt_premiss";
    @NotNull
    public static final String IS_BT_READ_PREMISS = "is_bt_read_premiss";
    @NotNull
    public static final String SAVE_LOCATION_IMG = "save_location_img";
    @NotNull
    public static final String AUDIO_SELECT_TXT = "AudioSelectTxt";
    @NotNull
    public static final String AUDIO_SELECT_POS = "AudioSelectPos";
}
