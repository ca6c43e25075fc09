package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow


/**
 * A ChannelFlow whose producer is a block run in a ProducerScope.
 */
open class BlockFlow<T>(@JvmField val block: suspend ProducerScope<T>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: Int) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Final so subclasses keep the block in their description.
     */
    final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
