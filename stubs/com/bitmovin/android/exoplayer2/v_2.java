// Stand-in for the media engine's playback parameters (speed and pitch), under its short name. It
// decodes and renders nothing; it extends the real-named PlaybackParameters.
package com.bitmovin.android.exoplayer2;

public class v_2 extends PlaybackParameters {
    /** Normal speed and pitch. */
    public static final v_2 e = new v_2(1f, 1f);

    public v_2(float speed) {
        super(speed);
    }

    public v_2(float speed, float pitch) {
        super(speed, pitch);
    }
}
