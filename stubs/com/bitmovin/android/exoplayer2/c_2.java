// Stand-in for the media engine's audio focus manager (asks for audio focus and scales volume
// when focus is lost). It decodes and renders nothing and asks the system for nothing: with no
// focus handling, playback is always allowed as asked and the volume is not scaled.
package com.bitmovin.android.exoplayer2;

public class c_2 {
    /** Told when focus changes, or null. */
    public Object c;
    /** Volume multiplier from focus (1 when not ducked). */
    public float g = 1f;
    /** Whether focus is held. */
    public boolean held;

    /** The player command for play-when-ready in the state: 1 play, 0 wait, -1 do not play. */
    public int e(boolean playWhenReady, int playbackState) {
        if (!playWhenReady || playbackState == 1) {
            held = false;
            return playWhenReady ? 1 : -1;
        }
        held = true;
        // Returns 1 without a focus request; ExoPlayer's manager may answer 0 or -1 here.
        return 1;
    }

    /** Gives focus up. */
    public void a() {
        held = false;
    }
}
