/*
 * Logs which coroutine failed, not the error itself.
 */
package app.logging

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName

/**
 * Logs that a coroutine ran into an error, naming the coroutine when its context carries a name.
 */
fun logError(context: CoroutineContext) {
    // Without a CoroutineName the message reads "Error in coroutine".
    Diagnostics.log("Error in ${context[CoroutineName]?.name ?: "coroutine"}")
}
