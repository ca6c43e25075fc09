/*
 * Exposes a ReceiveChannel as a flow that can be collected just once. With capacity -3, collect
 * emits from the channel straight into the collector and produceImpl returns the channel itself.
 * With any other capacity, ChannelFlow runs collectTo, which forwards each element through a
 * SendingCollector into the producer scope. Both paths first call checkNotConsumed, which flips
 * the consumed flag atomically so that a second collection throws.
 */
@file:OptIn(InternalCoroutinesApi::class)
package flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class ChannelAsFlow<T>(
    private val channel: ReceiveChannel<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    private val consumeOnce: Boolean = true

    @Volatile
    private var consumed: Int = 0

    override fun additionalToStringProps(): String = "channel=$channel"

    /**
     * A fused copy reuses the same channel but starts with its own consumed flag at 0.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelAsFlow(channel, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<T>) {
        FlowChannels.emitAllImpl(SendingCollector(scope), channel, consumeOnce)
    }

    // With capacity -3 the channel itself is handed out
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        checkNotConsumed()
        return if (capacity == -3) channel else super.produceImpl(scope)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == -3) {
            checkNotConsumed()
            FlowChannels.emitAllImpl(collector, channel, consumeOnce)
        } else {
            super.collect(collector)
        }
    }

    fun checkNotConsumed() {
        if (consumeOnce && consumedUpdater.getAndSet(this, 1) != 0) throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
    }

    companion object {
        @JvmField
        val consumedUpdater: AtomicIntegerFieldUpdater<ChannelAsFlow<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ChannelAsFlow::class.java, "consumed")
    }
}
