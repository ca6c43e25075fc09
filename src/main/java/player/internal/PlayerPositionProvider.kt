package player.internal

import player.config.Player
import player.position.PositionProvider
import app.measurement.TimeUtils

/**
 * Reports the player's current time and playing state as a position provider.
 *
 * @property player Player instance to query for currentTime
 */
class PlayerPositionProvider(private val player: Player) : PositionProvider {

  /**
   * Returns the player's current time converted to a position value.
   */
  override fun getPosition(): Long {
    // Holds no state of its own; every call reads the player's current time again and converts it.
    return TimeUtils.toMillis(this.player.getCurrentTime())
  }

  /**
   * Returns true if player is currently playing.
   */
  override fun isPlaying(): Boolean {
    return this.player.isPlaying()
  }
}
