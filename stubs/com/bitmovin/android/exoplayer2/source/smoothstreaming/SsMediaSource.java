// Stand-in for the media engine's SsMediaSource (a Smooth Streaming source: loads the manifest
// and makes one period from it) and its factory. It decodes and renders nothing; it keeps the
// item, the factories and settings it was built with, loads the manifest for real through the
// manifest data source and parser, and keeps the periods it made. It is the engine's short-named
// source (i_2) too: preparing it loads the manifest and publishes one window whose duration and
// live flag come from the manifest (z loads it again, C is the shortest reload period in ms).
package com.bitmovin.android.exoplayer2.source.smoothstreaming;

import app.media2.TransferListener;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.bitmovin.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.android.exoplayer2.source.MediaPeriod;
import com.bitmovin.android.exoplayer2.source.MediaSource;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.android.exoplayer2.upstream.Allocator;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.Loader;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;
import java.util.ArrayList;

public class SsMediaSource extends com.bitmovin.android.exoplayer2.source.BaseMediaSource {
    public static final long DEFAULT_LIVE_PRESENTATION_DELAY_MS = 30_000;
    /**
     * Nothing here uses C to schedule reloads, while the library's source reloads a live manifest
     * by itself, at least this many milliseconds apart.
     */
    public static final int C = 5000;

    protected final MediaItem mediaItem;
    protected final DataSource.Factory manifestDataSourceFactory;
    protected final ParsingLoadable.Parser<? extends SsManifest> manifestParser;
    protected final SsChunkSource.Factory chunkSourceFactory;
    protected final CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
    protected final DrmSessionManager drmSessionManager;
    protected final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    protected final long livePresentationDelayMs;
    protected final ArrayList<SsMediaPeriod> mediaPeriods = new ArrayList<>();
    protected final Loader manifestLoaderErrorThrower = new Loader();
    protected final MediaSourceEventListener.EventDispatcher eventDispatcher = new MediaSourceEventListener.EventDispatcher();
    protected final DrmSessionEventListener.EventDispatcher drmEventDispatcher = new DrmSessionEventListener.EventDispatcher();
    protected SsManifest manifest;
    protected TransferListener mediaTransferListener;

    public SsMediaSource(MediaItem mediaItem, DataSource.Factory manifestDataSourceFactory,
            ParsingLoadable.Parser manifestParser, SsChunkSource.Factory chunkSourceFactory,
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy, long livePresentationDelayMs) {
        this.mediaItem = mediaItem;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.manifestParser = manifestParser;
        this.chunkSourceFactory = chunkSourceFactory;
        this.compositeSequenceableLoaderFactory = compositeSequenceableLoaderFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.livePresentationDelayMs = livePresentationDelayMs;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @Override
    public com.bitmovin.android.exoplayer2.q_2 a() {
        return mediaItem instanceof com.bitmovin.android.exoplayer2.q_2
                ? (com.bitmovin.android.exoplayer2.q_2) mediaItem : mediaItem.a().a();
    }

    @Override
    protected void prepareSourceInternal() {
        z();
    }

    /** Loads the manifest again and publishes the window it describes. */
    public void z() {
        try {
            prepareSource(v);
        } catch (IOException e) {
            sourceError = e;
            return;
        }
        if (manifest == null) {
            return;
        }
        // Here the live duration is the DVR window and otherwise the manifest duration, with
        // default position 0 and livePresentationDelayMs unused, while the library's source
        // derives both from the chunks' start and end times and the live delay.
        long durationUs = manifest.isLive ? manifest.dvrWindowLengthUs : manifest.durationUs;
        com.bitmovin.android.exoplayer2.Timeline.Window window = new com.bitmovin.android.exoplayer2.Timeline.Window().set(
                com.bitmovin.android.exoplayer2.Timeline.Window.SINGLE_WINDOW_UID, a(), manifest,
                com.bitmovin.android.exoplayer2.C.TIME_UNSET, com.bitmovin.android.exoplayer2.C.TIME_UNSET,
                com.bitmovin.android.exoplayer2.C.TIME_UNSET, !manifest.isLive || durationUs > 0, manifest.isLive,
                null, 0, durationUs, 0, 0, 0);
        com.bitmovin.android.exoplayer2.Timeline.Period period = new com.bitmovin.android.exoplayer2.Timeline.Period()
                .set(0, 0, 0, durationUs, 0);
        w(new com.bitmovin.android.exoplayer2.d0_2(java.util.Collections.singletonList(window),
                java.util.Collections.singletonList(period)));
    }

    @Override
    public com.bitmovin.android.exoplayer2.source.h_2 e(com.bitmovin.android.exoplayer2.source.i_2.b_2 id,
            d3.b_2 allocator, long startPositionUs) {
        return (com.bitmovin.android.exoplayer2.source.h_2) createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void m(com.bitmovin.android.exoplayer2.source.h_2 mediaPeriod) {
        releasePeriod(mediaPeriod);
    }

    /** The loaded manifest, or null before it loaded. */
    public SsManifest getManifest() {
        return manifest;
    }

    /** Loads the manifest from the item's URI, keeping the transfer listener for chunk loads. */
    public void prepareSource(TransferListener transferListener) throws IOException {
        this.mediaTransferListener = transferListener;
        ParsingLoadable<SsManifest> loadable = new ParsingLoadable<SsManifest>(
                manifestDataSourceFactory.createDataSource(), mediaItem.localConfiguration.uri,
                4, (ParsingLoadable.Parser<SsManifest>) manifestParser);
        manifestLoaderErrorThrower.startLoading(loadable, (l, elapsed, duration, error, count) -> {
            Loader.LoadErrorAction action = onLoadError(loadable, elapsed, duration, error, count);
            return action instanceof Loader.b_2 ? (Loader.b_2) action : new Loader.b_2(action.type, action.retryDelayMs);
        });
        manifestLoaderErrorThrower.maybeThrowError();
        if (loadable.result != null) {
            manifest = loadable.result;
            for (SsMediaPeriod period : mediaPeriods) {
                period.updateManifest(manifest);
            }
        }
    }

    public MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long startPositionUs) {
        SsMediaPeriod period = new SsMediaPeriod(manifest, chunkSourceFactory, mediaTransferListener,
                compositeSequenceableLoaderFactory, drmSessionManager, createDrmEventDispatcher(periodId),
                loadErrorHandlingPolicy, createEventDispatcher(periodId), manifestLoaderErrorThrower, allocator);
        mediaPeriods.add(period);
        return period;
    }

    public void releasePeriod(MediaPeriod period) {
        // The library's source also releases the period before dropping it, but here it is only
        // removed from the list.
        mediaPeriods.remove(period);
    }

    protected DrmSessionEventListener.EventDispatcher createDrmEventDispatcher(MediaSource.MediaPeriodId periodId) {
        // One shared dispatcher is returned and the period id is ignored, while the library's
        // source makes one tied to the period.
        return drmEventDispatcher;
    }

    protected MediaSourceEventListener.EventDispatcher createEventDispatcher(MediaSource.MediaPeriodId periodId) {
        return eventDispatcher.withParameters(0, periodId);
    }

    /** What to do after the manifest failed to load: retry unless the error is fatal. */
    public Loader.LoadErrorAction onLoadError(ParsingLoadable<SsManifest> loadable, long elapsedRealtimeMs,
            long loadDurationMs, IOException error, int errorCount) {
        // The load error policy is ignored here, while the library's source asks it for the retry
        // delay; retries here wait (errorCount - 1) seconds, capped at 5, so a third error waits
        // 2000 ms.
        boolean fatal = error instanceof com.bitmovin.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException
                || error instanceof java.io.FileNotFoundException;
        return fatal ? new Loader.b_2(Loader.ACTION_TYPE_DONT_RETRY_FATAL, 0)
                : new Loader.b_2(Loader.ACTION_TYPE_RETRY, Math.min((errorCount - 1) * 1000L, 5000L));
    }

    /** Makes {@link SsMediaSource}s. */
    public static class Factory implements com.bitmovin.android.exoplayer2.source.MediaSourceFactory {
        @Override
        public Factory c(i1.e_2 drmSessionManagerProvider) {
            this.drmSessionManagerProvider = DrmSessionManagerProvider.of(drmSessionManagerProvider);
            return this;
        }

        @Override
        public SsMediaSource b(com.bitmovin.android.exoplayer2.q_2 mediaItem) {
            return createMediaSource(mediaItem);
        }

        public final SsChunkSource.Factory chunkSourceFactory;
        public final DataSource.Factory manifestDataSourceFactory;
        /**
         * Left null here, while the library's factory starts with a default composite loader
         * factory.
         */
        public CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory;
        public DrmSessionManagerProvider drmSessionManagerProvider = item -> new DefaultDrmSessionManager.b_2().a(null);
        public LoadErrorHandlingPolicy loadErrorHandlingPolicy = new LoadErrorHandlingPolicy() { };
        public long livePresentationDelayMs = DEFAULT_LIVE_PRESENTATION_DELAY_MS;

        public Factory(SsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            this.chunkSourceFactory = chunkSourceFactory;
            this.manifestDataSourceFactory = manifestDataSourceFactory;
        }

        public SsMediaSource createMediaSource(MediaItem mediaItem) {
            return new SsMediaSource(mediaItem, manifestDataSourceFactory, new SsManifestParser(), chunkSourceFactory,
                    compositeSequenceableLoaderFactory, drmSessionManagerProvider.get(mediaItem),
                    loadErrorHandlingPolicy, livePresentationDelayMs);
        }
    }
}
