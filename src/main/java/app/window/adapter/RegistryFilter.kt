/*
 * Predicate that keeps a registry only when WindowHelpers.isEqual reports it differs from
 * WindowHelpers.calculator.
 */
package app.window.adapter

import kotlin.jvm.functions.Function1

object RegistryFilter : Function1<WindowHelpers.Registry<*>, Boolean> {

    override fun invoke(registry: WindowHelpers.Registry<*>) =
        WindowHelpers.isEqual(WindowHelpers.calculator, registry).not()
}
