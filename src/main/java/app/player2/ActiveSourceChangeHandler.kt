package app.player2

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import player.state.PlayerStoreState

internal class ActiveSourceChangeHandler(private val owner: LocalStartOffsetService) : Handlers.ActiveSourceChangeHandler {
    private var jobRef: Job? = null

    override fun handle(sourceId: String) {
        // Only the latest source is watched. Cancelling the previous job stops its collector
        // first, so two sources never feed window information at once.
        jobRef?.cancel()
        jobRef = owner.scope.launch {
            // If offset already handled, we do nothing
            if (owner.offsetHandled) return@launch

            val playerStore = owner.store.get(PlayerStoreState::class, sourceId)
            val windowHandler = Handlers.WindowInformationHandler(owner, sourceId)

            playerStore.errorHolder.asFlow()
                .filterNotNull()
                .collect(Handlers.WindowInformationCollector(windowHandler))
        }
    }
}
