// Stand-in for the media engine's sample queue (p_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.source;

public class p_2 {
}
