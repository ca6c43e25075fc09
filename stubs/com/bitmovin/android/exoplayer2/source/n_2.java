// Stand-in for the media engine's progressive media source (n_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source;

public class n_2 {
    public static class b_2 {
    }
}
