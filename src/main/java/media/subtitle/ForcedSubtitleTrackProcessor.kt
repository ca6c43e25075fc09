/*
 * Picks a forced subtitle track whose language matches the audio of the current period when no
 * subtitle is selected or when a forced one in another language is. It combines the selected
 * subtitle with the audio-track map and reads the mode value to choose the map entry. When a match
 * exists, it dispatches a selection action for sourceId.
 */
package media.subtitle

import app.config.RemoteConfigSource
import app.drawable.CoroutineScopes
import app.lifecycle.Disposable
import app.playback3.CombinedPeriodIdKt
import player.state.SourceAction
import player.state.SourceStateStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class ForcedSubtitleTrackProcessor(
    private val sourceId: String,
    private val store: SourceStateStore,
    scopeProvider: RemoteConfigSource,
) : Disposable {

    private val scope = scopeProvider.load(null)

    init {
        scope.launch {
            combine(
                store
                    .getSourceState()
                    .subtitleHolder
                    .flow(),
                store
                    .getSourceState()
                    .audioTrackHolder
                    .flow(),
            ) { selected, selectedAudios ->
                val currentPeriodId = store.getSourceState().modeHolder.getValue()
                // The key comes from the holder's current value: the first key that
                // CombinedPeriodIdKt.matches accepts against the mode value. If no key matches,
                // the lookup is done with a null key.
                Pair(
                    selected,
                    selectedAudios[
                        store
                            .getSourceState()
                            .audioTrackHolder
                            .getValue()
                            .keys
                            .firstOrNull { CombinedPeriodIdKt.matches(it, currentPeriodId) }
                    ],
                )
            }.collect { pair ->
                val selected = pair.first
                val audio: String? = pair.second?.track?.language2

                // Select the track matching the audio language when nothing is selected
                // or the selected external track has a different language.
                if (audio != null &&
                    (selected == null || (selected.isForced && selected.language != audio))
                ) {
                    // Takes the first forced track with the audio language. With audio "de" and a
                    // forced "en" track selected, a forced "de" track is dispatched, while a
                    // selected non-forced track is never replaced. If no track matches, nothing is
                    // dispatched.
                    val selectedTrack = CoroutineScopes
                        .subtitleTracks(store.getSourceState())
                        .firstOrNull { it.isForced && it.language == audio }

                    selectedTrack?.let {
                        store
                            .dispatch(
                                SourceAction.SetSelectedSubtitleTrack(
                                    sourceId,
                                    it,
                                ),
                            )
                    }
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
