/*
 * BlockFlow with capacity -2 and suspending overflow that, once the block returns, requires the
 * producer channel to be closed for send.
 */
@file:OptIn(DelicateCoroutinesApi::class)
package flow

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.EmptyCoroutineContext

class CallbackFlow<T>(@JvmField val block2: suspend ProducerScope<T>.() -> Unit) : BlockFlow<T>(block2, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND) {
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
        // If the block does not end with awaitClose or close, the channel is still open here and
        // collection fails with IllegalStateException, so that a registered callback cannot
        // outlive external cancellation.
        if (!scope.isClosedForSend) {
            throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.")
        }
    }

}
