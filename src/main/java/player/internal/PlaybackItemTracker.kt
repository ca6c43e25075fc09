package player.internal

import audio.quality.AudioQuality
import player.config.Player
import video.quality.VideoQuality

/** Lazily cached lookups of the player's current video and audio quality. */
class PlaybackItemTracker(private val player: Player) {

  private var cachedItem: VideoQuality? = null
  private var cachedSession: AudioQuality? = null

  /** True if bitrate, codec, width, or height differs from the cached video quality. */
  fun isDifferent(newItem: VideoQuality?): Boolean {
    // A null item on either side yields null fields, so two nulls compare equal and null versus
    // non-null counts as different.
    return newItem?.bitrate != this.item?.bitrate ||
           newItem?.codec != this.item?.codec ||
           newItem?.width != this.item?.width ||
           newItem?.height != this.item?.height
  }

  /** Cached audio quality from the player. */
  val session: AudioQuality?
    get() {
      // A null result is not cached, so the player is asked again on each access until it returns
      // non-null.
      if (this.cachedSession == null) {
        this.cachedSession = this.player.getPlaybackAudioQuality()
      }
      return this.cachedSession
    }

  /** Cached video quality from the player. */
  val item: VideoQuality?
    get() {
      if (this.cachedItem == null) {
        this.cachedItem = this.player.getPlaybackVideoQuality()
      }
      return this.cachedItem
    }
}
