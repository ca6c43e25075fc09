// Stand-in for the media engine's audio capabilities (b_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.audio;

public class b_2 {
    public static class a_2 {
    }
}
