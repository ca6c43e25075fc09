/*
 * Turns PlayerActions.collectSourceIds, which takes its continuation as an explicit argument, into
 * an ordinary suspend extension.
 */
package player.state

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls [action] with the id of the active source, first with the current one and then with each
 * new one; an unset id is skipped. Suspends until the collecting coroutine is cancelled. The
 * extension form of [PlayerActions.collectSourceIds], which does the work.
 */
suspend fun PlayerSessionState.collectSourceIds(action: suspend (String) -> Unit) {
    // The block returns what collectSourceIds returns: COROUTINE_SUSPENDED suspends the caller,
    // and any other value completes it at once.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        @Suppress("UNCHECKED_CAST")
        PlayerActions.collectSourceIds(this, action as Function2<String, Continuation<Unit>, Any?>, continuation)
    }
}
