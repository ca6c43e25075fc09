// Stand-in for the second media engine copy's device info (local or remote playback and its volume
// range) under its short name. It decodes and renders nothing; it extends the engine stand-in's
// short-named device info.
package com.google.android.exoplayer2;

public class i_2 extends com.bitmovin.android.exoplayer2.i_2 {
    public i_2(int playbackType, int minVolume, int maxVolume) {
        super(playbackType, minVolume, maxVolume);
    }
}
