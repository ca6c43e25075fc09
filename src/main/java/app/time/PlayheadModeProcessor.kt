/*
 * Applies each playhead mode the store publishes to the player and reports seek events. Each
 * playbackMode value is collected on the scope and handled by processPlayheadModeChange, which
 * first syncs the playback time. Seek moves to the target source's timeline window, TimeShift
 * seeks to a window-relative position derived from the live window, and NoSeek emits a completion
 * event for the last reported mode. lastPlayheadMode links a reported Seek or TimeShift to the
 * NoSeek that follows, and dispose cancels the collection.
 */
package app.time

import ads.event.PlaybackEvent
import app.analytics.SeekPosition
import app.config.RemoteConfigSource
import app.event.LocalEventSource
import app.lifecycle.Disposable
import app.playback.SeekAction as PlayheadMode
import app.player.PlayerApi
import app.player.TimelineExtensionsKt
import app.player2.SourceLookup
import app.source.SourceType
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import player.state.ReadableStore
import player.state.PlayerStoreState

class PlayheadModeProcessor(
    scopeProvider: RemoteConfigSource,
    private val store: ReadableStore,
    private val eventEmitter: LocalEventSource,
    private val sourceProvider: SourceLookup,
    private val exoPlayer: PlayerApi,
    private val playbackTimeTranslator: TimeSyncListener,
) : Disposable {

    private val scope = scopeProvider.load(null)

    /**
     * Set only for modes with origin 2, so NoSeek emits completion events only after those; it is
     * cleared on every NoSeek.
     */
    private var lastPlayheadMode: PlayheadMode? = null

    init {
        store.getPlaybackState().playbackMode
            .asFlow()
            .onEach { processPlayheadModeChange(it as PlayheadMode) }
            .launchIn(scope)
    }

    private fun processPlayheadModeChange(
        playheadMode: PlayheadMode
    ) {
        // Syncing first writes the current time to the store before the new mode is acted on.
        playbackTimeTranslator.sync()
        when (playheadMode) {
            is PlayheadMode.Seek -> {
                if (playheadMode.origin == 2) {
                    lastPlayheadMode = playheadMode
                    eventEmitter.emit(
                        PlaybackEvent.Seek(
                            SeekPosition(
                                sourceProvider.getSourceByIdOrThrow(playheadMode.from.sourceId),
                                playheadMode.from.position
                            ),
                            SeekPosition(
                                sourceProvider.getSourceByIdOrThrow(playheadMode.to.sourceId),
                                playheadMode.to.position
                            )
                        )
                    )
                }
                val timeline = exoPlayer.getCurrentTimeline()

                // The pair's first element is the window index; a source id missing from the
                // current timeline throws IllegalStateException inside the collector.
                val targetWindow = TimelineExtensionsKt.findWindowIndex(timeline, playheadMode.to.sourceId)?.first
                    ?: error("No window index found for seek target ${playheadMode.to}")

                // The target position is relative to that window and is converted to milliseconds
                // for the player.
                exoPlayer.seekToWindow(targetWindow, playheadMode.to.position.asMillis())
            }
            is PlayheadMode.TimeShift -> {
                if (playheadMode.origin == 2) {
                    lastPlayheadMode = playheadMode
                    eventEmitter.emit(
                        PlaybackEvent.TimeShift(
                            playheadMode.from,
                            playheadMode.to
                        )
                    )
                }
                // The session id must be a non-null String and the holder value a
                // LiveWindowInformation, otherwise these casts throw.
                val liveWindowState =
                    store.findStore(PlayerStoreState::class, store.getPlaybackState().session.value as String)
                        .errorHolder
                        .value as LiveWindowInformation
                val isHlsSource =
                    sourceProvider.getActiveSource().sourceConfig.type == SourceType.Hls
                // HLS offsets from the window's offset in the session, other types from
                // windowStartTime. For example, to 40 s with windowStartTime 10 s seeks to 30 s.
                val timeshiftSeconds = playheadMode.to - if (isHlsSource) {
                    (liveWindowState.windowStartTime - liveWindowState.sessionStartTime).asSeconds()
                } else {
                    liveWindowState.windowStartTime.asSeconds()
                }
                // timeshiftSeconds is in seconds and is converted to milliseconds before seeking.
                exoPlayer.seekTo(timeshiftSeconds.asMillis())
            }
            is PlayheadMode.NoSeek -> {
                // A reported Seek ends with SeekCompleted and a reported TimeShift with Unloaded;
                // a NoSeek with no reported mode emits nothing.
                when (lastPlayheadMode) {
                    is PlayheadMode.Seek -> {
                        eventEmitter.emit(PlaybackEvent.SeekCompleted())
                    }
                    is PlayheadMode.TimeShift -> {
                        eventEmitter.emit(PlaybackEvent.Unloaded())
                    }
                    else -> {
                        // No op
                    }
                }
                lastPlayheadMode = null
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
