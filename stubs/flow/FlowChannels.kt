// Stand-in for the coroutines library's private emitAllImpl (channels into a flow collector)
// under an invented name: sends every element of the channel to the collector; with consume the
// channel is cancelled once done, as the library's public emitAll does, to which it hands on.
package flow

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object FlowChannels {
    suspend fun <T> emitAllImpl(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (element in channel) {
                collector.emit(element)
            }
        }
    }
}
