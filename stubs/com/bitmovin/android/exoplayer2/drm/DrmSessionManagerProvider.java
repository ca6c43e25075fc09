// Stand-in for the media engine's DrmSessionManagerProvider (gives the DRM session manager for a
// media item). It decodes and renders nothing. The engine's build calls it by its short name a,
// which hands on to get.
package com.bitmovin.android.exoplayer2.drm;

import com.bitmovin.android.exoplayer2.MediaItem;

public interface DrmSessionManagerProvider {
    DrmSessionManager get(MediaItem mediaItem);

    /** Short name of {@link #get}; the managers handed out are the engine's short-named type. */
    default d_2 a(com.bitmovin.android.exoplayer2.q_2 mediaItem) {
        return (d_2) get(mediaItem);
    }
}
