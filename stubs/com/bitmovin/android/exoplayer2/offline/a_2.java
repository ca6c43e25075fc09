// Stand-in for the media engine's download index (a_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.offline;

public class a_2 {
    public static class a_3 {
    }
}
