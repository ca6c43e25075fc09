// Stand-in for the media engine's offline license helper (k_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.drm;

public class k_2 {
}
