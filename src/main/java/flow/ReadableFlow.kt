/*
 * Flow whose collect is typed Nothing, so it ends only by throwing, cancellation included.
 */
package flow

interface ReadableFlow<T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
