/*
 * Always returns the one placeholder object made when Defaults initializes.
 */
package Registry.host

/**
 * The value resolvers give when they have none of their own.
 */
object Defaults {
    private val FALLBACK = Any()

    @JvmStatic
    fun fallback(): Any = FALLBACK
}
