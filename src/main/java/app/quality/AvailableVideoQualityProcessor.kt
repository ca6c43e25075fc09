/*
 * Tracks which video qualities the active source offers and reports each change as player events.
 * One coroutine combines three flows from the source store: the active mode, a map of quality
 * lists keyed by period id, and a flag derived from the connection state. It picks the matching
 * list and diffs it against the last list it published. Only that collector reads or writes the
 * qualities and isAutoQuality fields. Disposing cancels the scope, and no events follow.
 */
package app.quality

import app.cache.FormatUtils
import app.config.RemoteConfigSource
import app.event.TypedEventSource
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import app.playback3.CombinedPeriodIdKt
import video.quality.VideoQuality
import ads.event.PlayerEvent
import player.state.SourceStateStore
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class AvailableVideoQualityProcessor(
    scopeProvider: RemoteConfigSource,
    sourceStore: SourceStateStore,
    eventEmitter: TypedEventSource,
) : Disposable {

    private val scope = scopeProvider.createScope(null)
    private var qualities: List<VideoQuality> = emptyList()
    private var isAutoQuality: Boolean = false

    init {
        scope.launch {
            // Takes the first map entry whose key matches the active mode. If no entry matches,
            // the value is null, which is published as an empty list.
            combine(
                sourceStore.getSourceState().modeHolder.stateFlow(),
                sourceStore.getSourceState().sourceListHolder.stateFlow(),
                sourceStore.state().connectionState.stateFlow().map(FormatUtils::isConnectedOrConnecting)
            ) { activeSource, map, isAuto ->
                Pair(map.entries.firstOrNull { (key) -> CombinedPeriodIdKt.matches(key, activeSource) }?.value, isAuto)
            }
                .collect { (newQualities, isAuto) ->
                    val oldQualities = if (isAutoQuality) null else qualities
                    // While the connection-derived flag is true, the published list is forced to
                    // be empty.
                    val newQualitiesValue = newQualities?.let { if (isAuto) null else it } ?: emptyList()
                    qualities = newQualitiesValue
                    isAutoQuality = isAuto

                    // The comparison depends on order, so equal lists emit nothing.
                    if ((oldQualities ?: emptyList()) != newQualitiesValue) {
                        val oldSafe = oldQualities ?: emptyList()

                        // For example, going from [A, B] to [B, C] emits Removed A, then Added C,
                        // then Changed. Reordering alone, from [A, B] to [B, A], emits only
                        // Changed.
                        for (quality in (oldSafe - newQualitiesValue)) {
                            eventEmitter.emit(PlayerEvent.VideoQualityRemoved(quality))
                        }
                        for (quality in (newQualitiesValue - oldSafe)) {
                            eventEmitter.emit(PlayerEvent.VideoQualityAdded(quality))
                        }
                        eventEmitter.emit(PlayerEvent.VideoQualitiesChanged(oldSafe, newQualitiesValue))
                    }
                }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
