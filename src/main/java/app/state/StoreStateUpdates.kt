package app.state

import app.source.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import player.state.PlayerStoreState

/**
 * Runs [block] in [scope] each time the source's loading state becomes Loaded, including at once
 * when it is Loaded already. Cancelling the scope stops it.
 */
fun PlayerStoreState.filterOnlyUpdate(scope: CoroutineScope, block: suspend () -> Unit): Job =
    stateHolder.getFlow()
        .filter { it == LoadState.Loaded }
        .onEach { block() }
        .launchIn(scope)
