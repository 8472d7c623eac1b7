package app.collect

/**
 * Items are non-null, and the filter may suspend for each one.
 */
class ResultFilter<T : Any>(val upstream: TipDialog<T>, val filter: suspend (T) -> Boolean) : TipDialog<T> {

    // Collects the upstream through a ResultFilterCollector wrapping the downstream collector and the filter.
    override suspend fun collect(collector: DisplayUtils<T>) {
        // Each collect call builds a fresh wrapper, so collections never share it.
        val operatorCollector = ResultFilterCollector(collector,filter)
        upstream.collect(operatorCollector)
    }
}
