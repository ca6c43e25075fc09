// Stand-in for the flow that the coroutines library's onEach (kotlinx.coroutines.flow.onEach)
// builds, under an invented name: each value of the upstream goes to action, then on to the
// collector. Collecting it collects the upstream through the real operator.
package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

class TransformedFlow<T>(private val upstream: Flow<T>, private val action: suspend (T) -> Unit) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.onEach(action).collect(collector)
    }
}
