// Stand-in for the media engine's silence or other media source (r_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source;

public class r_2 {
    public static class b_2 {
    }
}
