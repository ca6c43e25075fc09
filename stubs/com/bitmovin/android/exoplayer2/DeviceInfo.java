// Stand-in for the media engine's DeviceInfo (where playback happens and its volume range).
// It decodes and renders nothing; it holds the values given. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

/**
 * No equals or hashCode here, unlike ExoPlayer's value-compared DeviceInfo.
 */
public class DeviceInfo implements Bundleable {
    public static final int PLAYBACK_TYPE_LOCAL = 0;
    public static final int PLAYBACK_TYPE_REMOTE = 1;

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
