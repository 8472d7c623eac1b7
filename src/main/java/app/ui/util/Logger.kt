/*
 * Forwards debug messages to Android's Log.d while db is true; d and log behave identically.
 */
package app.ui.util

import android.util.Log

/**
 * The one logger behind the app.ui.util, app.utils and com.base.util names; db turns debug output on.
 */
object Logger {
    val db = true

    fun d(tag: String, msg: String) {
        if (db) Log.d(tag, msg)
    }

    fun log(tag: String, msg: String) {
        if (db) Log.d(tag, msg)
    }
}
