/*
 * Applies a source's configured start offset once window information is known, time-shifting live
 * windows and seeking other windows. Two coroutines share offsetHandled. One restarts for each
 * source id, clears the flag and applies the offset to the first non-null window information. The
 * other applies it to live windows when playback turns to Play or Playing while the flag is still
 * false. dispose cancels scope, which stops both of them.
 */
package app.player2

import app.lifecycle.Disposable
import app.config.RemoteConfigSource as ScopeProvider
import app.measurement.TimeUtils as DurationUtils
import app.measurement.TimeUtils
import app.playback.PlaybackState
import app.playback.SeekAction
import app.source.TimelineReference
import app.time.LiveWindowInformation
import app.time.SeekHandler
import app.time.TimeShiftSource
import app.time.WindowInformation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import player.state.PlayerStoreState
import player.state.ReadableStore
import player.state.collectSourceIds

class LocalStartOffsetService(
    @JvmField internal val store: ReadableStore,
    private val sourceProvider: SourceLookup,
    scopeProvider: ScopeProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekHandler,
    private val liveEdgeProvider: TimeShiftSource,
) : Disposable {

    internal val scope = scopeProvider.load("LocalStartOffsetService")

    /**
     * Reset to false on each new source id and set to true by applyStartOffset; the play-state
     * collector skips emissions while it is true.
     */
    @JvmField internal var offsetHandled: Boolean = false

    init {
        scope.launch {
            store.playbackState.playState.asFlow().filter {
                it == PlaybackState.Play || it == PlaybackState.Playing
            }.filter {
                !offsetHandled
            }.collect {
                val sourceId = store.playbackState.session.value as String
                (store.findStore(PlayerStoreState::class, sourceId).errorHolder.value as WindowInformation?)?.let {
                    if (it is LiveWindowInformation) {
                        applyStartOffset(sourceId, it)
                    }
                    // Returns from this emission only, so collection goes on; a null or non-live
                    // window does nothing here.
                    return@collect
                }
            }
        }
        scope.launch {
            var needToHandleStartOffsetJob: Job? = null
            store.playbackState.collectSourceIds { sourceId ->
                needToHandleStartOffsetJob?.cancel()
                needToHandleStartOffsetJob = null
                offsetHandled = false
                needToHandleStartOffsetJob = launch {
                    val storeState = store.findStore(PlayerStoreState::class, sourceId).errorHolder
                    // Suspends until the store holds a non-null value, then applies the offset
                    // once for this source.
                    val windowInformation = storeState.asFlow().filter {
                        it != null
                    }.first() as WindowInformation? ?: return@launch
                    applyStartOffset(sourceId, windowInformation)
                }
            }
        }
    }

    /**
     * A live window with fromStore true returns first. Every other call marks the source handled,
     * even when a playbackMode other than NoSeek or a missing offset then stops it.
     */
    fun applyStartOffset(sourceId: String, windowInformation: WindowInformation, fromStore: Boolean = false) {
        if (fromStore && windowInformation is LiveWindowInformation) return
        offsetHandled = true
        if (store.playbackState.playbackMode.value != SeekAction.NoSeek.INSTANCE) return
        val source = sourceProvider.getSourceById(sourceId)
        // False when the source, its config, its options or startOffset is null. Without a
        // configured reference, live windows count from End and others count from Start.
        val hasStartOffset =
            source?.sourceConfig?.options?.let { sourceOptions ->
                sourceOptions.startOffset?.let {
                    val startOffsetTimelineReference =
                        sourceOptions.startOffsetTimelineReference
                            ?: if (windowInformation is LiveWindowInformation) TimelineReference.End else TimelineReference.Start
                    when (windowInformation) {
                        is LiveWindowInformation -> when (startOffsetTimelineReference) {
                            TimelineReference.Start -> {
                                // Example: offset 30 with getMaxTimeShift() of -120 gives -90,
                                // while offset 200 gives 80, which is clamped to 0; a negative
                                // offset counts as 0.
                                val baseOffset =
                                    if (it < 0) 0.0 else it
                                val theOffset =
                                    baseOffset + liveEdgeProvider.getMaxTimeShift()
                                timeShiftService.shift(
                                    if (theOffset > 0) 0.0 else theOffset,
                                    false
                                )
                                true
                            }

                            TimelineReference.End -> {
                                // Positive offsets are clamped to 0, so -20 shifts by -20 and 15
                                // shifts by 0.
                                timeShiftService.shift(
                                    if (it > 0) 0.0 else it,
                                    false
                                )
                                true
                            }
                        }

                        else -> when (startOffsetTimelineReference) {
                            TimelineReference.Start -> {
                                // Zero or negative offsets return false, and the fallback below
                                // does nothing for non-live windows, so no seek happens.
                                if (it > 0) {
                                    seekService.seek(
                                        source,
                                        TimeUtils.addOffset(
                                            it,
                                            DurationUtils.toSeconds(windowInformation.duration)
                                        ),
                                        false
                                    )
                                    true
                                } else {
                                    false
                                }
                            }

                            TimelineReference.End -> {
                                // Positive offsets count as 0; with a duration of 600 seconds, -30
                                // seeks to 570 and 10 seeks to 600.
                                seekService.seek(
                                    source,
                                    DurationUtils.toSeconds(windowInformation.duration) + (if (it > 0) 0.0 else it),
                                    false
                                )
                                true
                            }
                        }
                    }
                } ?: false
            } ?: false
        // Also reached when a non-live Start offset is zero or negative.
        if (!hasStartOffset) {
            // Without a usable start offset, live streams move to the start position relative to the live edge.
            if (windowInformation is LiveWindowInformation) {
                timeShiftService.shift(
                    with(DurationUtils.toSeconds(windowInformation.startPositionInWindow - windowInformation.suggestedLiveEdgeInWindow)) {
                        // Never shifts forward: a difference of -30 seconds shifts by -30, and a
                        // positive one shifts by 0.
                        if (this > 0.0) {
                            0.0
                        } else {
                            this
                        }
                    },
                    false
                )
            }
        }
    }


    override fun dispose() {
        scope.cancel()
    }
}
