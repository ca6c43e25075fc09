/*
 * Filters a flow of LoadState, dropping every LoadState.Unloaded and passing other values on in
 * upstream order. Each collect collects the upstream anew through a FilterCollector wrapping the
 * downstream collector.
 */
package player.state

import app.source.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFlowFilter(
    val upstream: Flow<LoadState>
) : Flow<LoadState> {

    override suspend fun collect(collector: FlowCollector<LoadState>) {
        this.upstream.collect(FilterCollector(collector))
    }

    class FilterCollector(
        private val collector: FlowCollector<LoadState>
    ) : FlowCollector<LoadState> {
        override suspend fun emit(value: LoadState) {
            if (value != LoadState.Unloaded) collector.emit(value)
        }
    }
}
