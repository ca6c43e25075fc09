// Stand-in for the media engine's MediaSource.Factory (makes the sources of items), with the
// short member names of the engine's build: c sets where the sources get their DRM session
// managers, b makes the source of an item. It decodes and renders nothing; the factory of each
// stream type implements it, so they share this type.
package com.bitmovin.android.exoplayer2.source;

/**
 * ExoPlayer's MediaSource.Factory also sets a load error policy and lists its supported content
 * types; this one offers neither.
 */
public interface MediaSourceFactory {
    /** Sets where the sources get their DRM session managers; returns this factory. */
    MediaSourceFactory c(i1.e_2 drmSessionManagerProvider);

    /** Makes the source of the item. */
    i_2 b(com.bitmovin.android.exoplayer2.q_2 mediaItem);
}
