/*
 * Collector whose emit and onSubscription each end in a NullPointerException. onSubscription first
 * binds a SafeCollector to the current context and still releases its intercepted continuation in
 * the finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NULL_FOR_NONNULL_TYPE")
package flow

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

class SubscribedFlowCollector<T> : FlowCollector<T> {
    suspend fun onSubscription() {
        val safeCollector = SafeCollector<T>(null, coroutineContext)
        try {
            // No subscription action is attached, so running it fails
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
