/*
 * Follows the store's connection state and switches between two collections: remote track flows
 * through AvailableAudioCollector while connected, and local flows through AvailableAudioCombiner
 * while disconnected. emitTrackChanges compares a new track-to-qualities map and a selected track
 * against the tracksByTrack, availableTracks and selectedTracks fields, and emits per-item and
 * summary PlayerEvents. It only reads those fields and never assigns them. All coroutines run in
 * one scope, so dispose stops every collection at once.
 */
package app.audio

import ads.event.PlayerEvent
import app.audio2.AudioTrack2 as AudioTrack
import app.event.TypedEventSource
import app.lifecycle.Disposable
import app.playback2.ConnectionState
import audio.quality.AudioQuality
import app.config.RemoteConfigSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import player.state.SourceStateStore

internal class AvailableAudioProcessor(
  scopeProvider: RemoteConfigSource,
  internal val store: SourceStateStore,
  private val eventEmitter: TypedEventSource,
) : Disposable {

  @JvmField internal var tracksByTrack: Map<AudioTrack, List<AudioQuality>> = emptyMap()

  @JvmField internal var availableTracks: List<AudioTrack> = emptyList()

  @JvmField internal var selectedTracks: List<AudioQuality> = emptyList()

  internal val scope = scopeProvider.createScope(null)

  private var disconnectedJob: Job? = null
  private var connectedJob: Job? = null

  init {
    scope.launch {
      store
          .state()
          .connectionState
          .asFlow()
          .collect(AvailableAudioStateCollector(this@AvailableAudioProcessor))
    }
  }

  // Emits the events describing the difference between the known tracks and qualities and the new ones
  fun emitTrackChanges(
    newTrackQuality: Map<AudioTrack, List<AudioQuality>>,
    selectedTrack: AudioTrack?,
  ) {
    // The current view is rebuilt on each call; for current {A, B} and new keys {B, C}, A is
    // removed and C is added.
    val removedTracks = currentTracksByTrack().minus(newTrackQuality.keys).keys
    val addedTracks = newTrackQuality.minus(currentTracksByTrack().keys).keys

    // Read once, so every add and remove event from this call carries the same playback time.
    val currentPlaybackTime = store.getPlaybackState().playbackTime.value

    removedTracks.forEach {
      eventEmitter.emit(PlayerEvent.AudioTrackRemoved(it))
      eventEmitter.emit(PlayerEvent.AudioRemoved(it, currentPlaybackTime))
    }

    addedTracks.forEach {
      eventEmitter.emit(PlayerEvent.AudioTrackAdded(it))
      eventEmitter.emit(PlayerEvent.AudioAdded(it, currentPlaybackTime))
    }

    // The summary fires only when the set of tracks changed; new qualities for a track present on
    // both sides do not trigger it.
    if (removedTracks.isNotEmpty() || addedTracks.isNotEmpty()) {
      eventEmitter.emit(
          PlayerEvent.AudioTracksChanged(
              currentTracksByTrack().keys.toList(),
              newTrackQuality.keys.toList(),
          ),
      )
    }

    // A null selected track, or one missing from the new map, gives an empty list, so every
    // previously selected quality is reported as removed.
    val audioQualities = selectedTrack?.let { newTrackQuality[it] } ?: emptyList()
    // List minus drops every occurrence of each element found in the other collection, so
    // duplicates are not counted separately.
    val removedAudioTracks = selectedTracks.minus(audioQualities)
    val addedAudioTracks = audioQualities.minus(selectedTracks)

    removedAudioTracks.forEach { eventEmitter.emit(PlayerEvent.AudioQualityRemoved(it)) }
    addedAudioTracks.forEach { eventEmitter.emit(PlayerEvent.AudioQualityAdded(it)) }

    if (removedAudioTracks.isNotEmpty() || addedAudioTracks.isNotEmpty()) {
      eventEmitter.emit(PlayerEvent.AudioQualitiesChanged(selectedTracks, audioQualities))
    }
  }

  // Tracks without known qualities are included with an empty quality list
  private fun currentTracksByTrack() =
      tracksByTrack.plus(availableTracks.associateWith { emptyList<AudioQuality>() })

  override fun dispose() {
    // Both jobs and the connection-state collection are children of this scope, so cancelling it
    // stops all of them.
    scope.cancel()
  }

  private inner class AvailableAudioStateCollector(
    private val processor: AvailableAudioProcessor,
  ) : FlowCollector<ConnectionState> {

    override suspend fun emit(
      value: ConnectionState,
    ) {
      when (value) {
        ConnectionState.Connected -> {
          // Both jobs are cancelled before the new remote collection starts, so no local or
          // earlier remote collection runs alongside it.
          disconnectedJob?.cancel()
          connectedJob?.cancel()
          connectedJob =
              scope.launch {
                AvailableAudioCollector(processor).collect()
              }
        }

        ConnectionState.Disconnected -> {
          connectedJob?.cancel()
          disconnectedJob =
              scope.launch {
                AvailableAudioCombiner(processor).collect()
              }
        }

        else -> {}
      }
    }
  }
}
