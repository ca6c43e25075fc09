/*
 * On each source change, cancels the previous job and launches a new one in the owner's scope.
 * Unless the offset is handled, that job feeds non-null errorHolder values from the source's
 * player store to a WindowInformationHandler.
 */
package app.player2

import app.time.WindowInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import player.state.PlayerStoreState

internal class ActiveSourceChangeHandler(private val owner: LocalStartOffsetService) {
    private var jobRef: Job? = null

    fun handle(sourceId: String) {
        // Only the latest source's collection stays running.
        jobRef?.cancel()
        jobRef = owner.scope.launch {
            // If offset already handled, we do nothing
            if (owner.offsetHandled) return@launch

            val playerStore = owner.store.findStore(PlayerStoreState::class, sourceId)
            val windowHandler = WindowInformationHandler(owner, sourceId)

            playerStore.errorHolder.asFlow()
                .filterNotNull()
                .collect(WindowInformationCollector<WindowInformation>(windowHandler as functions.OneArgFunction<in WindowInformation, core.UnitResult>))
        }
    }
}
