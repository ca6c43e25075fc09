// Stand-in for the media engine's DrmSessionManagerProvider (gives the DRM session manager for a
// media item). It decodes and renders nothing. The engine's build calls it by its short name a,
// which hands on to get; it extends the short-named provider i1.e_2, so one provider is accepted
// under both names.
package com.bitmovin.android.exoplayer2.drm;

import com.bitmovin.android.exoplayer2.MediaItem;

public interface DrmSessionManagerProvider extends i1.e_2 {
    DrmSessionManager get(MediaItem mediaItem);

    /** Short name of {@link #get}; the managers handed out are the engine's short-named type. */
    @Override
    default d_2 a(com.bitmovin.android.exoplayer2.q_2 mediaItem) {
        return (d_2) get(mediaItem);
    }

    /** The provider under this name: itself, or one that asks the short-named provider. */
    static DrmSessionManagerProvider of(i1.e_2 provider) {
        // Neither this adapter nor the short-named default method exists on the real interface,
        // which declares only get.
        if (provider instanceof DrmSessionManagerProvider) {
            return (DrmSessionManagerProvider) provider;
        }
        return item -> provider.a(item instanceof com.bitmovin.android.exoplayer2.q_2
                ? (com.bitmovin.android.exoplayer2.q_2) item : item.a().a());
    }
}
