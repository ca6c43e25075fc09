/*
 * Smooth Streaming media period that changes how each selected track's sample stream is built. For
 * a track selection it finds the stream element index and asks the chunk source factory for a
 * chunk source at that index. It wraps that source in a ChunkSampleStream that shares the period's
 * allocator, DRM manager, error policy and event dispatchers. All constructor arguments go
 * unchanged to SsMediaPeriod.
 */
package app.smoothstreaming;

import com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.source.CompositeSequenceableLoaderFactory;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import player.chunk.ChunkSampleStream;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.SsMediaPeriod;
import com.bitmovin.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.bitmovin.android.exoplayer2.trackselection.ExoTrackSelection;
import com.bitmovin.android.exoplayer2.upstream.Allocator;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.LoaderErrorThrower;
import app.media2.TransferListener;

import kotlin.jvm.internal.Intrinsics;


public final class SmoothStreamingMediaPeriodFactory extends SsMediaPeriod {
    @Override
    public final ChunkSampleStream<SsChunkSource> buildSampleStream(ExoTrackSelection selection, long positionUs) {
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The position of the selection's track group in trackGroups is used directly as the index
        // into manifest.streamElements. The selection must therefore come from this period's own
        // track groups, because indexOf gives -1 for a group it doesn't hold.
        int streamElementIndex = this.trackGroups.indexOf(selection.getTrackGroup());
        SsChunkSource chunkSource = this.chunkSourceFactory.createChunkSource(this.manifestLoaderErrorThrower, this.manifest, streamElementIndex, selection, this.transferListener);
        Intrinsics.checkNotNullExpressionValue(chunkSource, "chunkSourceFactory.creat\u2026ransferListener\n        )");
        // The track type given to the sample stream is read from the same stream element the chunk
        // source was built for.
        int trackType = this.manifest.streamElements[streamElementIndex].type;
        Allocator allocator = this.allocator;
        // Each inherited field is null-checked before use, so a missing allocator, DRM manager,
        // error policy or dispatcher fails here rather than inside the sample stream.
        Intrinsics.checkNotNullExpressionValue(allocator, "allocator");
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        Intrinsics.checkNotNullExpressionValue(drmSessionManager, "drmSessionManager");
        DrmSessionEventListener.EventDispatcher drmEventDispatcher = this.drmEventDispatcher;
        Intrinsics.checkNotNullExpressionValue(drmEventDispatcher, "drmEventDispatcher");
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        Intrinsics.checkNotNullExpressionValue(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher = this.mediaSourceEventDispatcher;
        Intrinsics.checkNotNullExpressionValue(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
        // Null is passed for the second and third arguments, this period is the stream's callback,
        // and positionUs goes through unchanged.
        return new ChunkSampleStream<>(trackType, null, null, chunkSource, this, allocator, positionUs, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
    }

    public SmoothStreamingMediaPeriodFactory(SsManifest manifest, SsChunkSource.Factory chunkSourceFactory, TransferListener transferListener, CompositeSequenceableLoaderFactory compositeSequenceableLoaderFactory, DrmSessionManager drmSessionManager, DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy, MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher, LoaderErrorThrower manifestLoaderErrorThrower, Allocator allocator) {
        super(manifest, chunkSourceFactory, transferListener, compositeSequenceableLoaderFactory, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher, manifestLoaderErrorThrower, checkAllocator(allocator));
    }

    // Runs the allocator null check before the superclass constructor.
    private static Allocator checkAllocator(Allocator allocator) {
        Intrinsics.checkNotNullParameter(allocator, "allocator");
        return allocator;
    }
}
