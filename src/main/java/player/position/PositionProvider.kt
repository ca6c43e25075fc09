/*
 * Only an interface: the millisecond position and the playing flag come from whichever class
 * implements it.
 */
package player.position

/**
 * Gives the current playback position and whether playback is running, for callers that sample
 * the player periodically.
 */
interface PositionProvider {

  /** The current position in milliseconds. */
  fun getPosition(): Long

  fun isPlaying(): Boolean
}
