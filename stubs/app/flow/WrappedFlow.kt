// Stand-in for the flow that the coroutines library's inline operator filter()
// (kotlinx.coroutines.flow.filter) builds at one call site, under an invented name: the DRM
// service scans a source's manifest once the source's load state is Loaded. Collecting it collects
// the upstream through the real operator, passing on only that state.
package app.flow

import app.source.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter

class WrappedFlow(private val upstream: Flow<LoadState?>) : Flow<LoadState> {
    override suspend fun collect(collector: FlowCollector<LoadState>) {
        @Suppress("UNCHECKED_CAST")
        (upstream.filter { it == LoadState.Loaded } as Flow<LoadState>).collect(collector)
    }
}
