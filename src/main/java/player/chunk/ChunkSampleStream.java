/*
 * Extends BaseChunkSampleStream with null checks on its dependencies and an override of load-error
 * handling. The constructor passes every argument to the base class, then checks the chunk source,
 * callback, allocator and the DRM, error-policy and event dependencies with Kotlin's Intrinsics.
 * onLoadError returns Loader.e when ThrowableUtils.isNetworkError accepts the error, and otherwise
 * returns the base class's decision.
 */
package player.chunk;

import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.SequenceableLoader;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import buffer.Allocator;
import app.errors.ThrowableUtils;
import loader.BaseChunkSampleStream;
import loader.Chunk;
import loader.ChunkSource;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class ChunkSampleStream<T extends ChunkSource> extends BaseChunkSampleStream<T> {
    public ChunkSampleStream(int trackType, int[] embeddedTrackTypes, Format[] embeddedTrackFormats,
                             T chunkSource, SequenceableLoader.Callback<BaseChunkSampleStream<T>> eventDispatcher,
                             Allocator bufferAllocator, long positionUs, DrmSessionManager drmSessionManager,
                             DrmSessionEventListener.EventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
                             MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        super(trackType, embeddedTrackTypes, embeddedTrackFormats, chunkSource, eventDispatcher, bufferAllocator,
            positionUs, drmSessionManager, drmEventDispatcher, loadErrorHandlingPolicy, mediaSourceEventDispatcher);
        // Java requires the super call to come first, so these checks run after the base
        // constructor has already received the arguments; a null still throws here, naming the
        // parameter.
        Intrinsics.checkNotNullParameter(chunkSource, "chunkSource");
        Intrinsics.checkNotNullParameter(eventDispatcher, "callback");
        Intrinsics.checkNotNullParameter(bufferAllocator, "allocator");
        Intrinsics.checkNotNullParameter(drmSessionManager, "drmSessionManager");
        Intrinsics.checkNotNullParameter(drmEventDispatcher, "drmEventDispatcher");
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");
        Intrinsics.checkNotNullParameter(mediaSourceEventDispatcher, "mediaSourceEventDispatcher");
    }

    @Override
    public final Loader.LoadErrorAction onLoadError(
            Chunk loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // A null loadable or error throws before any decision is made.
        Intrinsics.checkNotNullParameter(loadable, "loadable");
        Intrinsics.checkNotNullParameter(error, "error");
        final Loader.LoadErrorAction action;
        // Network errors skip the default error handling.
        if (ThrowableUtils.isNetworkError(error)) {
            action = Loader.e;
        } else {
            // All other errors get whatever the base class returns for the same arguments.
            action = super.onLoadError(
                    loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
        }
        // Throws if the chosen action is null, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(action, "if (ExceptionUtil.isCaus\u2026 error, errorCount)\n    }");
        return action;
    }
}
