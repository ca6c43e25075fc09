// Stand-in for the media engine's media DRM (j_2 here). It decodes and renders
// nothing; it holds only the members the project calls, keeping plain state.
package com.bitmovin.android.exoplayer2.drm;

public interface j_2 {
}
