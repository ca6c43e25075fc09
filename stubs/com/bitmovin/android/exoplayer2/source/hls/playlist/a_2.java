// Stand-in for the media engine's HLS playlist tracker (a_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source.hls.playlist;

public class a_2 {
    public static class b_2 {
    }
}
