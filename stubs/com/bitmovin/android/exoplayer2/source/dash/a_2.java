// Stand-in for the media engine's engine type (a_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source.dash;

public class a_2 {
    public static interface a_3 {
    }
}
