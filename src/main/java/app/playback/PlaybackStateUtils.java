/*
 * Static predicates over PlaybackState; they keep no state.
 */
package app.playback;

/**
 * Groupings of playback states used by the player, the cast player and the ad scheduler.
 */
public final class PlaybackStateUtils {

    private PlaybackStateUtils() {
    }

    /** Playback has been started and is neither paused nor finished: Play, Stalled or Playing. */
    public static boolean isPlaying(PlaybackState state) {
        // Stalled counts as playing, so every state that isStalled accepts also passes isPlaying.
        return state == PlaybackState.Play || state == PlaybackState.Stalled || state == PlaybackState.Playing;
    }

    public static boolean isStalled(PlaybackState state) {
        return state == PlaybackState.Stalled;
    }
}
