package app.time

import app.analytics.SeekPosition
import app.config.RemoteConfigSource
import app.event.LocalEventSource
import app.lifecycle.Disposable
import app.playback.PlayheadMode
import app.player.PlayerApi
import app.player.findWindowIndex
import app.player2.SourceLookup
import app.source.SourceType
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livewindow.duration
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

    private val scope = scopeProvider.load()

    private var lastPlayheadMode: PlayheadMode? = null

    init {
        // onEach handles one mode at a time, so lastPlayheadMode is never updated concurrently.
        store.getPlaybackState().playbackMode
            .asFlow()
            .onEach { processPlayheadModeChange(it) }
            .launchIn(scope)
    }

    private fun processPlayheadModeChange(
        playheadMode: PlayheadMode
    ) {
        // The playback time is synced before every mode change, so the store holds the position at
        // the moment of the change.
        playbackTimeTranslator.sync()
        when (playheadMode) {
            is PlayheadMode.Seek -> {
                // Only user seeks are recorded and emitted. Other seeks still move the player but
                // later produce no SeekCompleted.
                if (playheadMode.origin == PlayheadMode.Origin.User) {
                    lastPlayheadMode = playheadMode
                    eventEmitter.emit(
                        ads.event.PlaybackEvent.Seek(
                            from = SeekPosition(
                                sourceProvider.getSourceByIdOrThrow(playheadMode.from.source),
                                playheadMode.from.time
                            ),
                            to = SeekPosition(
                                sourceProvider.getSourceByIdOrThrow(playheadMode.to.source),
                                playheadMode.to.time
                            )
                        )
                    )
                }
                val timeline = exoPlayer.getCurrentTimeline()

                // Throws if the target source has no window in the current timeline.
                val targetWindow = timeline.findWindowIndex(playheadMode.to.source)?.first
                    ?: error("No window index found for seek target ${playheadMode.to}")

                exoPlayer.seekToWindow(targetWindow, playheadMode.to.time.asMicros())
            }
            is PlayheadMode.TimeShift -> {
                if (playheadMode.origin == PlayheadMode.Origin.User) {
                    lastPlayheadMode = playheadMode
                    eventEmitter.emit(
                        ads.event.PlaybackEvent.TimeShift(
                            from = playheadMode.from,
                            to = playheadMode.to
                        )
                    )
                }
                // This cast throws unless the session's errorHolder holds a LiveWindowInformation,
                // so a TimeShift is only valid while live window info is present.
                val liveWindowState =
                    store.findStore(PlayerStoreState::class, store.getPlaybackState().session.value)
                        .errorHolder
                        .value as LiveWindowInformation
                val isHlsSource =
                    sourceProvider.getActiveSource().config.type == SourceType.Hls
                // HLS offsets from the window duration, other types from windowStartTime. For
                // example, to 40 s with windowStartTime 10 s seeks to 30 s.
                val timeshiftSeconds = playheadMode.to - if (isHlsSource) {
                    liveWindowState.duration.asSeconds()
                } else {
                    liveWindowState.windowStartTime.asSeconds()
                }
                exoPlayer.seekTo(timeshiftSeconds.asMicros())
            }
            is PlayheadMode.NoSeek -> {
                // NoSeek completes the pending user action: Seek emits SeekCompleted and TimeShift
                // emits Unloaded.
                when (lastPlayheadMode) {
                    is PlayheadMode.Seek -> {
                        eventEmitter.emit(ads.event.PlaybackEvent.SeekCompleted())
                    }
                    is PlayheadMode.TimeShift -> {
                        eventEmitter.emit(ads.event.PlaybackEvent.Unloaded())
                    }
                    else -> {
                        // No op
                    }
                }
                // Cleared so that a repeated NoSeek emits nothing.
                lastPlayheadMode = null
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }
}
