/*
 * Shares one Calculator through the calculator function, which returns the same instance on every
 * call. isEqual compares that calculator's decorator with a registry's override.
 */
package app.window.adapter

/**
 * Registries name the decorator they override (null for none); the calculator holds the one in use.
 */
object WindowHelpers {

    class Holder(val overrideDecorator: String?)

    class Registry<T>(val holder: Holder)

    class Calculator {
        var decorator: String? = null

        fun reset() {
            decorator = null
        }
    }

    private val current = Calculator()

    @JvmField
    val calculator: () -> Calculator = { current }

    /** True when the registry overrides the decorator the calculator holds. */
    @JvmStatic
    fun isEqual(calculator: () -> Calculator, registry: Registry<*>) =
        calculator().decorator == registry.holder.overrideDecorator
}
