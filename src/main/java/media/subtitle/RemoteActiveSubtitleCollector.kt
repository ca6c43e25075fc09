/*
 * Watches the remote device's player store and forwards each changed track value to the cast
 * player as a subtitle command, using a null id when there is no track.
 */
package media.subtitle

import player.state.PlayerStoreState

class RemoteActiveSubtitleCollector(
    private val processor: RemoteSelectedSubtitleTrackProcessor,
    private val remoteDeviceId: String,
) {
    suspend fun collect() {
        val remoteStore = processor.store.findStore(PlayerStoreState::class, remoteDeviceId)
        remoteStore.manifestTracksHolder
            .asFlow()
            .collect { selectedTrack ->
                if (selectedTrack != processor.selectedTrack) {
                    processor.castMessagingService.setSubtitle(selectedTrack?.id)
                }
            }
    }
}
