// Stand-in for the flow that the coroutines library's inline operator filterNotNull()
// (kotlinx.coroutines.flow.filterNotNull) builds at one call site, under an invented name.
// Collecting it collects the upstream through the real operator, passing on the non-null values.
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class WrappedFlow<T : Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.filterNotNull().collect(collector)
    }
}
