// Stand-in for the media engine's DefaultSsChunkSource. It decodes and renders nothing; it keeps
// the manifest, stream element, track selection and data source, and hands out the request of
// each chunk of the element (from the manifest's chunk template).
package com.bitmovin.android.exoplayer2.source.smoothstreaming;

import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.LoaderErrorThrower;

import java.io.IOException;

public class DefaultSsChunkSource implements SsChunkSource {
    protected final LoaderErrorThrower manifestLoaderErrorThrower;
    protected final int streamElementIndex;
    protected final ExoTrackSelection trackSelection;
    protected final DataSource dataSource;
    protected SsManifest manifest;
    private boolean released;

    public DefaultSsChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, SsManifest manifest,
            int streamElementIndex, ExoTrackSelection trackSelection, DataSource dataSource) {
        this.manifestLoaderErrorThrower = manifestLoaderErrorThrower;
        this.manifest = manifest;
        this.streamElementIndex = streamElementIndex;
        this.trackSelection = trackSelection;
        this.dataSource = dataSource;
    }

    @Override
    public void updateManifest(SsManifest newManifest) {
        // Only swaps the manifest, while the library's version also shifts its live chunk index
        // offset to match the new one.
        this.manifest = newManifest;
    }

    /** The request of the chunk of the track in this source's stream element. */
    public DataSpec chunkDataSpec(int track, int chunkIndex) {
        return new DataSpec(manifest.streamElements[streamElementIndex].buildRequestUri(track, chunkIndex));
    }

    @Override
    public void maybeThrowError() throws IOException {
        // The library's version first rethrows any fatal chunk load error of its own.
        manifestLoaderErrorThrower.maybeThrowError();
    }

    @Override
    public void release() {
        released = true;
    }
}
