// Stand-in for the media engine's DrmSessionManager (hands out DRM sessions for formats). It
// decodes and renders nothing. The engine's build uses the short-named type (drm.d_2) that
// extends this one, which carries the methods.
package com.bitmovin.android.exoplayer2.drm;

/**
 * This interface is empty, unlike the real one, which declares the manager's methods itself.
 */
public interface DrmSessionManager {
}
