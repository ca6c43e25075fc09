// Stand-in for the media engine's composite media source (s_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source;

public class s_2 {
    public static class a_2 {
    }
}
