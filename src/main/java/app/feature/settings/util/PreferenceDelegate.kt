package app.feature.settings.util

import com.valmelor.android.common.SPreference

/** The tools' stored settings use the app's one SharedPreferences-backed delegate. */
typealias PreferenceDelegate<T> = SPreference<T>
