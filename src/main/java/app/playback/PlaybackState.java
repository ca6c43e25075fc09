/*
 * Enumerates six playback states, from Initial through Paused, Play, Stalled and Playing to
 * Finished.
 */
package app.playback;

public enum PlaybackState {
    Initial,
    Paused,
    Play,
    Stalled,
    Playing,
    Finished
}
