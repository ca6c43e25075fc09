// Stand-in for the media engine's SsMediaPeriod (the period of a Smooth Streaming source: one
// track group per stream element, and a chunk sample stream per selected track). It decodes and
// renders nothing; it keeps the manifest, its track groups and the settings its streams use. It
// is the engine's short-named period (h_2) too, with the plain period body and its track groups.
package com.bitmovin.android.exoplayer2.source.smoothstreaming;

import app.media2.TransferListener;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.SequenceableLoader;
import com.bitmovin.android.exoplayer2.source.TrackGroup;
import com.bitmovin.android.exoplayer2.source.TrackGroupArray;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection;
import com.bitmovin.android.exoplayer2.upstream.Allocator;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.LoaderErrorThrower;

import loader.BaseChunkSampleStream;

public class SsMediaPeriod extends com.bitmovin.android.exoplayer2.source.PlainMediaPeriod
        implements SequenceableLoader.Callback<BaseChunkSampleStream<SsChunkSource>> {
    protected SsManifest manifest;
    protected final SsChunkSource.Factory chunkSourceFactory;
    protected final TransferListener transferListener;
    protected final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    protected final DrmSessionManager drmSessionManager;
    protected final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    protected final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    protected final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    protected final LoaderErrorThrower manifestLoaderErrorThrower;
    protected final Allocator allocator;
    protected final TrackGroupArray trackGroups;
    private int continueLoadingRequests;

    public SsMediaPeriod(SsManifest manifest, SsChunkSource.Factory chunkSourceFactory, TransferListener transferListener,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher,
            LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator) {
        this.manifest = manifest;
        this.chunkSourceFactory = chunkSourceFactory;
        this.transferListener = transferListener;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher;
        this.manifestLoaderErrorThrower = manifestLoaderErrorThrower;
        this.allocator = allocator;
        TrackGroup[] groups = new TrackGroup[manifest.streamElements.length];
        for (int i = 0; i < groups.length; i++) {
            Format[] formats = manifest.streamElements[i].formats;
            // Formats go in as given, while the library's period first copies each with the crypto
            // type its DRM session manager reports.
            groups[i] = new bitmovinsource.MediaTrackGroup(Integer.toString(i), formats);
        }
        this.trackGroups = new TrackGroupArray(groups);
    }

    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public h2.b0_2 n() {
        h2.a0_2[] groups = new h2.a0_2[manifest.streamElements.length];
        for (int i = 0; i < groups.length; i++) {
            Format[] formats = manifest.streamElements[i].formats;
            com.bitmovin.android.exoplayer2.n_2[] shortFormats = new com.bitmovin.android.exoplayer2.n_2[formats.length];
            for (int j = 0; j < formats.length; j++) {
                shortFormats[j] = formats[j] instanceof com.bitmovin.android.exoplayer2.n_2
                        ? (com.bitmovin.android.exoplayer2.n_2) formats[j] : formats[j].buildUpon().build();
            }
            groups[i] = new h2.a0_2(shortFormats);
        }
        return new h2.b0_2(groups);
    }

    /** Builds the sample stream of the selection, from the position; subclasses choose its type. */
    public BaseChunkSampleStream<SsChunkSource> buildSampleStream(ExoTrackSelection selection, long positionUs) {
        int streamElementIndex = trackGroups.indexOf(selection.getTrackGroup());
        SsChunkSource chunkSource = chunkSourceFactory.createChunkSource(manifestLoaderErrorThrower, manifest,
                streamElementIndex, selection, transferListener);
        return new BaseChunkSampleStream<>(manifest.streamElements[streamElementIndex].type, null, null,
                chunkSource, this, allocator, positionUs, drmSessionManager, drmEventDispatcher,
                loadErrorHandlingPolicy, mediaSourceEventDispatcher);
    }

    /** Takes the new manifest of a live stream. */
    public void updateManifest(SsManifest manifest) {
        // Only keeps the manifest, while the library's period also passes it to each open stream's
        // chunk source and asks its callback to continue loading.
        this.manifest = manifest;
    }

    @Override
    public void onContinueLoadingRequested(BaseChunkSampleStream<SsChunkSource> sampleStream) {
        // Only counted here, while the library's period forwards the request to its own callback.
        continueLoadingRequests++;
    }
}
