/*
 * Static wrappers around WindowInfoTracker's companion functions, so Java callers can reach them
 * as plain static methods.
 */
package app.window.decorator.layout

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

object InfoTrackerFunctions {

    /**
     * Replaces the decorator applied to trackers that getOrCreate returns afterwards; restricted
     * to the library group.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun overrideDecorator(decorator: WindowInfoTrackerDecorator) =
        WindowInfoTracker.overrideDecorator(decorator)

    /**
     * Returns the tracker for the given context, with any overriding decorator applied.
     */
    @JvmStatic
    @JvmName("getOrCreate")
    fun getOrCreate(context: Context): WindowInfoTracker =
        WindowInfoTracker.getOrCreate(context)

    /**
     * Restores the default decorator, undoing overrideDecorator.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun reset() = WindowInfoTracker.reset()
}
