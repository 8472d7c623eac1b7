/*
 * A suspending collector: emit receives each item in turn.
 */
package app.collect

/**
 * Takes the items a stream emits.
 */
interface DisplayUtils<T> {
    suspend fun emit(value: T)
}
