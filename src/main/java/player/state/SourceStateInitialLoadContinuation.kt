package player.state

import app.source.LoadState

// Turns a suspending block into a handler that ignores the state it is given.
internal fun initialLoad(block: suspend () -> Unit): suspend (LoadState) -> Unit = {
    block()
}
