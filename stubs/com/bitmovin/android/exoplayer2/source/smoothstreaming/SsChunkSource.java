// Stand-in for the media engine's SsChunkSource (provides the chunks of one Smooth Streaming
// stream element) and its factory. It decodes and renders nothing.
package com.bitmovin.android.exoplayer2.source.smoothstreaming;

import app.media2.TransferListener;

import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection;
import com.bitmovin.android.exoplayer2.upstream.LoaderErrorThrower;

import loader.ChunkSource;

/**
 * Unlike the library's interface, this one has no updateTrackSelection method.
 */
public interface SsChunkSource extends ChunkSource {
    /** Takes the new manifest of a live stream. */
    void updateManifest(SsManifest newManifest);

    /** Makes chunk sources. */
    interface Factory {
        SsChunkSource createChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, SsManifest manifest,
                int streamElementIndex, ExoTrackSelection trackSelection, TransferListener transferListener);
    }
}
