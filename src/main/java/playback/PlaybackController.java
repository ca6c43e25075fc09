/*
 * Holds the last playback state and volume pushed to it; neither call checks its value or does
 * anything beyond storing it.
 */
package playback;

/**
 * Playback whose sound is switched on and off from a posted toggle: it is told the new state (1 on,
 * 2 off), then given the volume (full or silent). It keeps the last state and volume it was given.
 */
public final class PlaybackController {
    public static final int MODE = 0;
    public int state;
    /**
     * Stays at full volume until the first setVolume call.
     */
    public float volume = 1.0f;
    // Whether the last volume change came with the flag set.
    public boolean volumeFlag;

    public final void notifyState(int state, PlaybackController source) {
        this.state = state;
    }

    public final void setVolume(float volume, boolean flag) {
        this.volume = volume;
        this.volumeFlag = flag;
    }
}
