/*
 * Static wrappers around WindowMetricsCalculator's companion functions, so Java callers can reach
 * them as plain static methods.
 */
package app.window.decorator.layout

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi
import androidx.window.layout.WindowMetricsCalculator
import androidx.window.layout.WindowMetricsCalculatorDecorator

object MetricsCalculatorFunctions {

    /**
     * Swaps the decorator applied by later getOrCreate calls; test-only and experimental.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalWindowApi
    fun overrideDecorator(decorator: WindowMetricsCalculatorDecorator) =
        WindowMetricsCalculator.overrideDecorator(decorator)

    /**
     * Needs no context, unlike the tracker lookup.
     */
    @JvmStatic
    fun getOrCreate(): WindowMetricsCalculator = WindowMetricsCalculator.getOrCreate()

    /**
     * Restores the default decorator after an overrideDecorator call; test-only and experimental.
     */
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalWindowApi
    fun reset() = WindowMetricsCalculator.reset()
}
