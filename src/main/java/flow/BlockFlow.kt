/*
 * Channel-backed flow that runs a suspend block in a ProducerScope to send its values. When
 * operators fuse in a new context, capacity or overflow policy, create builds another BlockFlow
 * around the same block. collectTo simply invokes that block on the producer scope.
 */
@file:OptIn(InternalCoroutinesApi::class)
package flow

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow


open class BlockFlow<T>(@JvmField val block: suspend ProducerScope<T>.() -> Unit, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    final override fun toString(): String = "block[$block] -> ${super.toString()}"

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        BlockFlow(block, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) = block(scope)
}
