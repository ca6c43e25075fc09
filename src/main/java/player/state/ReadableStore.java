/*
 * A PlayerStore2 that can also return the current PlayerSessionState.
 */
package player.state;

public interface ReadableStore extends PlayerStore2 {

    PlayerSessionState getPlaybackState();
}
