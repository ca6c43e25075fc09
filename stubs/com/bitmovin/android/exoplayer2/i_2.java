// Stand-in for the media engine's device info (local or remote playback and its volume range),
// under its short name. It decodes and renders nothing; it extends the real-named DeviceInfo.
package com.bitmovin.android.exoplayer2;

public class i_2 extends DeviceInfo {
    public i_2(int playbackType, int minVolume, int maxVolume) {
        super(playbackType, minVolume, maxVolume);
    }
}
