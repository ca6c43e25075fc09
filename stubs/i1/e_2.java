// Stand-in for the media engine's DRM session manager provider (the DRM session manager for a
// media item). It decodes and renders nothing; implementers provide the manager.
package i1;

public interface e_2 {
    /** The DRM session manager for the item. */
    default com.bitmovin.android.exoplayer2.drm.d_2 a(com.bitmovin.android.exoplayer2.q_2 mediaItem) {
        // Gives the same static value whatever the item, where ExoPlayer's
        // DrmSessionManagerProvider leaves its one method abstract, so each implementation picks
        // the manager.
        return com.bitmovin.android.exoplayer2.drm.d_2.a_5;
    }
}
