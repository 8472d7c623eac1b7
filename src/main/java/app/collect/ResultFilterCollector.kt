/*
 * Filter and downstream may both suspend; the filter runs once for each emitted item, and rejected
 * items go nowhere.
 */
package app.collect

/**
 * Passes on to the downstream collector only the items the filter accepts.
 */
class ResultFilterCollector<T>(private val downstream: DisplayUtils<T>, private val filter: suspend (T) -> Boolean) :
    DisplayUtils<T> {

    override suspend fun emit(value: T) {
        if (filter(value)) downstream.emit(value)
    }
}
