/*
 * Callable object that resets whatever WindowHelpers.calculator() returns, each time it runs.
 */
package app.window.adapter

import kotlin.jvm.functions.Function0

object ResetCalculator : Function0<Unit> {

    override fun invoke() {
        WindowHelpers.calculator().reset()
    }
}
