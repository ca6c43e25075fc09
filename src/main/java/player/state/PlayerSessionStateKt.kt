package player.state

import kotlinx.coroutines.flow.filterNotNull

/**
 * Calls [action] with the id of the active source, first with the current one and then with each
 * new one; an unset id is skipped. Suspends until the collecting coroutine is cancelled.
 */
suspend fun PlayerSessionState.collectSourceIds(action: (String) -> Unit) {
    session.asFlow().filterNotNull().collect { action(it as String) }
}
