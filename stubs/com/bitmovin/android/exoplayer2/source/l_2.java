// Stand-in for the media engine's masking media period (l_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source;

public class l_2 {
    public static interface a_2 {
    }
}
