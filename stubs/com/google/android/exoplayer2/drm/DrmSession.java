// Stand-in for the second media engine copy's DrmSession (one DRM session) under its own name. It
// decodes and renders nothing; this copy's build names release f, taking the event dispatcher
// the caller reports through.
package com.google.android.exoplayer2.drm;

public interface DrmSession {
    /** Releases a reference. */
    void f(Object eventDispatcher);
}
