/*
 * collect suspends while it emits items into the given collector.
 */
package app.collect

/**
 * A cold stream of items: each collect call hands every item to the given collector.
 */
interface TipDialog<T> {
    suspend fun collect(collector: DisplayUtils<T>)
}
