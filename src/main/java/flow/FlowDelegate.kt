/*
 * Exposes a ReadonlySharedFlow only through collect, which forwards to upstream and never returns
 * normally.
 */
package flow

class FlowDelegate<T>(private val upstream: ReadonlySharedFlow<T>) : ReadonlySharedFlow<T>, Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(collector)
    }
}
