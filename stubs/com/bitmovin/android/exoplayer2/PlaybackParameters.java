// Stand-in for the media engine's PlaybackParameters (playback speed and pitch).
// It decodes and renders nothing; it holds the two values. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

/**
 * Accepts any speed and pitch; ExoPlayer throws unless both exceed zero.
 */
public class PlaybackParameters implements Bundleable {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f);

    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed) {
        this(speed, 1f);
    }

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PlaybackParameters)) return false;
        PlaybackParameters other = (PlaybackParameters) o;
        return speed == other.speed && pitch == other.pitch;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(speed) + Float.floatToIntBits(pitch);
    }
}
