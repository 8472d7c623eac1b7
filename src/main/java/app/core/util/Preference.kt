/*
 * Gives the app's preferences delegate a local name and posts delayed blocks to the main looper,
 * each through a new Handler.
 */
package app.core.util

import android.os.Handler
import android.os.Looper
import com.valmelor.android.common.SPreference

/** The same SharedPreferences-backed delegate the start screen stores "isPrivacy" with. */
typealias Preference<T> = SPreference<T>

/** Runs block on the main thread after delay ms. */
fun postDelayed(block: () -> Unit, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed(block, delay)
}
