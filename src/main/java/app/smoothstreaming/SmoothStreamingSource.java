/*
 * Smooth Streaming media source, together with the factory that builds it. The factory picks a
 * manifest parser, filtered when the media item lists stream keys, and resolves a DRM session
 * manager for the item. The source creates each media period as a
 * SmoothStreamingMediaPeriodFactory that shares its manifest, chunk source factory and DRM
 * manager. Network errors while loading the manifest are handled apart from other errors.
 */
package app.smoothstreaming;

import app.errors.ThrowableUtils;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.offline.FilteringManifestParser;
import com.bitmovin.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.android.exoplayer2.source.MediaPeriod;
import com.bitmovin.android.exoplayer2.source.MediaSource;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifestParser;
import com.bitmovin.android.exoplayer2.upstream.Allocator;
import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.Loader;
import com.bitmovin.android.exoplayer2.upstream.LoaderErrorThrower;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;
import app.media2.TransferListener;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothStreamingSource extends SsMediaSource {

    /**
     * Factory subclass that overrides only createMediaSource, so that it returns a
     * SmoothStreamingSource; the other settings are read from inherited fields.
     */
    public static final class SmoothStreamingSourceFactory extends SsMediaSource.Factory {
        @Override
        public final SsMediaSource createMediaSource(MediaItem mediaItem) {
            List list = null;
            // A media item without local configuration has no stream keys to read, so it is
            // rejected with IllegalStateException before anything else is built.
            if (mediaItem.localConfiguration == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
            if (localConfiguration != null) {
                list = localConfiguration.streamKeys;
            }
            Intrinsics.checkNotNullExpressionValue(list, "mediaItem.localConfiguration!!.streamKeys");
            ParsingLoadable.Parser manifestParser = new SsManifestParser();
            // With stream keys, for example a list of two keys, the parser is wrapped in
            // FilteringManifestParser so that the parsed manifest keeps only those streams. An
            // empty list keeps the plain SsManifestParser.
            if (!list.isEmpty()) {
                manifestParser = new FilteringManifestParser(manifestParser, list);
            }
            DataSource.Factory manifestDataSourceFactory = this.manifestDataSourceFactory;
            SsChunkSource.Factory chunkSourceFactory = this.chunkSourceFactory;
            Intrinsics.checkNotNullExpressionValue(chunkSourceFactory, "chunkSourceFactory");
            CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
            Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
            // The DRM session manager is looked up for this media item on each call rather than
            // held by the factory.
            DrmSessionManager drmSessionManager = this.drmSessionManagerProvider.get(mediaItem);
            Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManagerProvider.get(mediaItem)");
            LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
            Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
            // livePresentationDelayMs passes through as the source's final long argument.
            return new SmoothStreamingSource(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, this.livePresentationDelayMs);
        }

        public SmoothStreamingSourceFactory(SsChunkSource.Factory chunkSourceFactory, DataSource.Factory manifestDataSourceFactory) {
            super(chunkSourceFactory, manifestDataSourceFactory);
        }
    }

    @Override
    public final MediaPeriod createPeriod(MediaSource.MediaPeriodId periodId, Allocator allocator, long j) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        SsManifest manifest = this.manifest;
        // The manifest must already be loaded; a null manifest fails this check instead of
        // reaching the period.
        Intrinsics.checkNotNullExpressionValue(manifest, "manifest");
        SsChunkSource.Factory chunkSourceFactory = this.chunkSourceFactory;
        Intrinsics.checkNotNullExpressionValue(chunkSourceFactory, "chunkSourceFactory");
        // The transfer listener is passed on as it is and may be null.
        TransferListener transferListener = this.mediaTransferListener;
        CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory = this.compositeSequenceableLoaderFactory;
        Intrinsics.checkNotNullExpressionValue(compositeSequenceableLoaderFactory, "compositeSequenceableLoaderFactory");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = createDrmEventDispatcher(periodId);
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher eventDispatcher = createEventDispatcher(periodId);
        LoaderErrorThrower manifestLoaderErrorThrower = this.manifestLoaderErrorThrower;
        Intrinsics.checkNotNullExpressionValue(manifestLoaderErrorThrower, "manifestLoaderErrorThrower");
        SmoothStreamingMediaPeriodFactory fixFactory = new SmoothStreamingMediaPeriodFactory(manifest, chunkSourceFactory, transferListener, compositeSequenceableLoaderFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, eventDispatcher, manifestLoaderErrorThrower, allocator);
        // The period is added to mediaPeriods so the base source keeps track of it after it is
        // returned.
        this.mediaPeriods.add(fixFactory);
        return fixFactory;
    }

    @Override
    public final Loader.LoadErrorAction onLoadError(ParsingLoadable<SsManifest> loadable, long j, long j2, IOException iOException, int i) {
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(iOException, "error");
        // Any IOException that ThrowableUtils.isNetworkError accepts returns Loader.e at once,
        // skipping the base class handling. Every other error goes to super.onLoadError with the
        // same arguments.
        Loader.LoadErrorAction loadErrorAction = ThrowableUtils.isNetworkError(iOException) ? Loader.e : super.onLoadError(loadable, j, j2, iOException, i);
        Intrinsics.checkNotNullExpressionValue(loadErrorAction, "if (ExceptionUtil.isCaus\u2026rrorCount\n        )\n    }");
        return loadErrorAction;
    }

    /**
     * All arguments go straight to SsMediaSource; the last long is the live presentation delay
     * that the factory passes in.
     */
    public SmoothStreamingSource(MediaItem mediaItem, DataSource.Factory manifestDataSourceFactory, ParsingLoadable.Parser manifestParser, SsChunkSource.Factory chunkSourceFactory, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager, LoadErrorHandlingPolicy loadErrorHandlingPolicy, long j) {
        super(mediaItem, manifestDataSourceFactory, manifestParser, chunkSourceFactory, compositeSequenceableLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, j);
    }
}
