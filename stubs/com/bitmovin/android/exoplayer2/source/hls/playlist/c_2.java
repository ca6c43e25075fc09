// Stand-in for the media engine's HLS media playlist (c_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source.hls.playlist;

public class c_2 {
    public static class c_3 {
    }
    public static class e_2 {
    }
}
