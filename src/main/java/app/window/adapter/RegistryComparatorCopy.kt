/*
 * Orders registries by their holder's overrideDecorator value, using compareValues, so null values
 * sort first.
 */
package app.window.adapter

import java.util.Comparator

class RegistryComparatorCopy<T> : Comparator<WindowHelpers.Registry<*>> {
    /**
     * Equal decorator values return zero, leaving their relative order to the caller's sort.
     */
    override fun compare(a: WindowHelpers.Registry<*>, b: WindowHelpers.Registry<*>) = compareValues(
        a.holder.overrideDecorator, b.holder.overrideDecorator
    )
}
