/*
 * Passes on upstream values except those whose key is equivalent to the key of the last value
 * passed on. The remembered key is local to each collect call, so every collection starts fresh.
 * Keys k1, k1, k2, k1 let the first, third and fourth values through.
 */
package flow

import symbols.Symbols

class DistinctFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    private val keySelector: (T) -> Any? = DistinctDefaults.defaultKeySelector
    private val areEquivalent: (Any?, Any?) -> Boolean = DistinctDefaults.defaultAreEquivalent

    override suspend fun collect(collector: FlowCollector<T>) {
        // Holds the sentinel until the first value has been seen
        var previousKey: Any? = Symbols.NULL_SURROGATE
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                val key = keySelector(value)
                val previousValue = previousKey
                if (previousValue === Symbols.NULL_SURROGATE || !areEquivalent(previousValue, key)) {
                    previousKey = key
                    collector.emit(value)
                }
            }
        })
    }
}
