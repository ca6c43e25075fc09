/*
 * Wires player events from eventEmitter to the ControllableSchedule that the current source
 * returns from getEvents(), and sends what that schedule reaches back out as
 * PlaybackEvent.Metadata. The MetadataEventRelay built here is registered on exoPlayer as both a
 * listener and an analytics listener, so dispose removes it from both. The handlers share the
 * canEnable flag. applyTimeShift clears it, and a playlist transition or Unmuted sets it again, so
 * only the first Playing after one of those re-enables and moves the schedule. Each handler looks
 * up the active source again instead of keeping a reference.
 */
package app.metadata

import app.player2.Playable as InternalSource
import app.player2.SourceLookup as SourceProvider
import app.event.LocalEventSource as PlayerEventEmitter
import ads.event.PlaybackEvent
import app.player.PlayerApi as ExoPlayerAdapter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.schedule.ClockListener as ControllableSchedule
import app.config.RemoteConfigSource as ScopeProvider
import player.state.ReadableStore as PlayerStore
import app.measurement.TimeUtils.toMillis as secondsToMilliseconds

/**
 * The PlaybackEventBinder binds the metadata schedule of the active source to playback events: the schedule is
 * enabled and moved to the current time on playing, seeked and time shifted, disabled on seek and time shift and
 * reset when playback finishes. Metadata reached by the schedule is emitted as a player event.
 */
internal class PlaybackEventBinder(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val eventEmitter: PlayerEventEmitter,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: ExoPlayerAdapter,
) : MetadataListener {
    private val metadataTranslator = MetadataEventRelay(
        scopeProvider,
        store,
        sourceProvider,
        eventEmitter,
        exoPlayer,
    )

    private val scope = scopeProvider.load(null)
    /**
     * Starts true, so the first Playing after construction enables the schedule and moves it to
     * the event's time.
     */
    private var canEnable = true

    init {
        exoPlayer.addListener(metadataTranslator)
        exoPlayer.addAnalyticsListener(metadataTranslator)
        // A null old schedule means only the current source's schedule is hooked up and enabled.
        // If there is no current source, nothing is hooked up.
        replaceSource(null, getActiveSource())
        eventEmitter.on(PlaybackEvent.PlaylistTransition::class, ::onPlaylistTransition)
        eventEmitter.on(PlaybackEvent.Playing::class, ::onPlaying)
        eventEmitter.on(PlaybackEvent.Unloaded::class, ::onTimeShifted)
        eventEmitter.on(PlaybackEvent.TimeShift::class, ::onTimeShift)
        eventEmitter.on(PlaybackEvent.SeekCompleted::class, ::onSeeked)
        eventEmitter.on(PlaybackEvent.Seek::class, ::onSeek)
        eventEmitter.on(PlaybackEvent.Unmuted::class, ::onPlaybackFinished)
        eventEmitter.on(PlaybackEvent.TimeChanged::class, ::onTimeChanged)
    }

    private fun onPlaylistTransition(event: PlaybackEvent.PlaylistTransition) {
        // Both sides are cast to InternalSource, so a transition involving any other source type
        // throws ClassCastException. The old schedule is detached and reset before the new one
        // gets the callback.
        replaceSource(
            (event.from as InternalSource).getEvents(),
            (event.to as InternalSource).getEvents(),
        )
        // The new source has not been positioned yet, so the next Playing is allowed to enable it
        // and move it to that event's time.
        canEnable = true
        // Clear the translator's state on source switch
        metadataTranslator.lastValueByKey.clear()
    }

    private fun onPlaying(event: PlaybackEvent.Playing) {
        if (canEnable) {
            applyTimeShift(event.time)
        }
    }

    private fun onTimeShifted(event: PlaybackEvent.Unloaded) {
        // The time comes from the store, not from the event. If it is null, the schedule is only
        // enabled and not moved.
        applyTimeShift(store.getPlaybackState().playbackTime.value)
    }

    private fun onTimeShift(event: PlaybackEvent.TimeShift) {
        // The schedule stays disabled during the time shift until Unloaded re-enables it at the
        // stored playback time.
        getActiveSource()?.disable()
    }

    private fun onSeeked(event: PlaybackEvent.SeekCompleted) {
        applyTimeShift(store.getPlaybackState().playbackTime.value)
    }

    private fun onSeek(event: PlaybackEvent.Seek) {
        // The schedule stays disabled during the seek until SeekCompleted re-enables it at the
        // stored playback time.
        getActiveSource()?.disable()
    }

    private fun onTimeChanged(event: PlaybackEvent.TimeChanged) {
        getActiveSource()?.let {
            // The update runs in this class's scope, so dispose() cancels any launch still
            // pending.
            scope.launch {
                it.onTimeUpdate(secondsToMilliseconds(event.time))
            }
        }
    }

    private fun onPlaybackFinished(event: PlaybackEvent.Unmuted) {
        getActiveSource()?.reset()
        canEnable = true
    }

    override fun dispose() {
        // The relay and the scope are shut down before the listeners are removed.
        metadataTranslator.dispose()
        scope.cancel()
        exoPlayer.removeAnalyticsListener(metadataTranslator)
        exoPlayer.removeListener(metadataTranslator)
        eventEmitter.off(::onPlaylistTransition)
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onTimeShifted)
        eventEmitter.off(::onTimeShift)
        eventEmitter.off(::onSeeked)
        eventEmitter.off(::onSeek)
        eventEmitter.off(::onPlaybackFinished)
        eventEmitter.off(::onTimeChanged)
    }

    private fun replaceSource(
        oldSchedule: ControllableSchedule<MetadataHolder>?,
        newSchedule: ControllableSchedule<MetadataHolder>?,
    ) {
        oldSchedule?.let {
            // The callback is cleared before reset, so the old schedule can no longer reach
            // onMetadataEncountered.
            it.setCallback(null)
            it.reset()
        }
        newSchedule?.let {
            it.setCallback(::onMetadataEncountered)
            it.enable()
        }
    }

    private fun onMetadataEncountered(time: Long, metadataHolder: MetadataHolder) {
        // The holder's type tag is passed through as it is, for example "EMSG" for holders created
        // by DashEventStreamMetadataTranslator.
        eventEmitter.emit(PlaybackEvent.Metadata(metadataHolder.metadata, metadataHolder.type))
    }

    private fun getActiveSource(): ControllableSchedule<MetadataHolder>? {
        return sourceProvider.getCurrentSource()?.getEvents()
    }

    // Enables the schedule of the active source and, if a time in seconds is given, moves it there
    private fun applyTimeShift(d: Double?) {
        // The flag is cleared even when no source is active.
        canEnable = false
        if (d == null) {
            getActiveSource()?.enable()
        } else {
            // The schedule is enabled first, so the time update then acts on an enabled schedule.
            getActiveSource()?.enable()
            getActiveSource()?.onTimeUpdate(secondsToMilliseconds(d))
        }
    }
}
