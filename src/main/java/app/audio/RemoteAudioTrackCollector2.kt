/*
 * Follows the remote-tracks holder of the player store found for deviceId and forwards each
 * selected track's id to the cast messaging service.
 */
package app.audio

import app.audio2.AudioTrack2 as AudioTrack
import kotlinx.coroutines.flow.FlowCollector
import player.state.PlayerStoreState

internal class RemoteAudioTrackCollector(
  private val processor: RemoteSelectedAudioTrackProcessor,
  private val deviceId: String,
) {

  suspend fun collect() {
    val selectedAudioTrack = processor.store
        .findStore(PlayerStoreState::class, deviceId)
        .remoteTracksHolder
        .asFlow()

    selectedAudioTrack.collect(RemoteAudioTrackEmitter(processor))
  }

  // Sends a locally selected audio track to the remote device unless it came from there
  private class RemoteAudioTrackEmitter(
    private val processor: RemoteSelectedAudioTrackProcessor,
  ) : FlowCollector<AudioTrack?> {

    override suspend fun emit(value: AudioTrack?) {
      // lastSelectedTrack holds the last track reported by the remote device, so skipping it keeps
      // a remote change from being sent back.
      if (value == processor.lastSelectedTrack) {
        return
      }

      // A null track sends a null id.
      processor.castMessagingService.setAudio(value?.id)
    }
  }
}
