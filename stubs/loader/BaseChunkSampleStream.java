// Stand-in for the media engine's ChunkSampleStream (loads a track's chunks from a chunk source
// in order and hands their samples on), under the name this package gives it. It decodes and
// renders nothing; it keeps the stream's settings, its position and its load-error decision.
package loader;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.Format;
import com.bitmovin.android.exoplayer2.drm.DrmSessionEventListener;
import com.bitmovin.android.exoplayer2.drm.DrmSessionManager;
import com.bitmovin.android.exoplayer2.source.MediaSourceEventListener;
import com.bitmovin.android.exoplayer2.source.SequenceableLoader;
import app.media2.Allocator;
import com.bitmovin.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public class BaseChunkSampleStream<T extends ChunkSource> implements SequenceableLoader {
    public final int primaryTrackType;
    protected final int[] embeddedTrackTypes;
    protected final Format[] embeddedTrackFormats;
    protected final T chunkSource;
    protected final SequenceableLoader.Callback<BaseChunkSampleStream<T>> callback;
    protected final Allocator allocator;
    protected final DrmSessionManager drmSessionManager;
    protected final DrmSessionEventListener.EventDispatcher drmEventDispatcher;
    protected final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    protected final MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher;
    protected long pendingResetPositionUs;
    protected long lastSeekPositionUs;

    public BaseChunkSampleStream(int primaryTrackType, int[] embeddedTrackTypes, Format[] embeddedTrackFormats,
            T chunkSource, SequenceableLoader.Callback<BaseChunkSampleStream<T>> callback, Allocator allocator,
            long positionUs, DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher drmEventDispatcher,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventListener.EventDispatcher mediaSourceEventDispatcher) {
        this.primaryTrackType = primaryTrackType;
        this.embeddedTrackTypes = embeddedTrackTypes != null ? embeddedTrackTypes : new int[0];
        this.embeddedTrackFormats = embeddedTrackFormats != null ? embeddedTrackFormats : new Format[0];
        this.chunkSource = chunkSource;
        this.callback = callback;
        this.allocator = allocator;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.mediaSourceEventDispatcher = mediaSourceEventDispatcher;
        this.pendingResetPositionUs = positionUs;
        this.lastSeekPositionUs = positionUs;
    }

    public T getChunkSource() {
        return chunkSource;
    }

    /** What to do after a chunk failed to load: give up on fatal chunk-source errors, else retry. */
    public Loader.LoadErrorAction onLoadError(Chunk loadable, long elapsedRealtimeMs, long loadDurationMs,
            IOException error, int errorCount) {
        // Unlike the engine's stream, this ignores the error, the chunk source's own decision and
        // the load error policy. Retries wait (errorCount - 1) seconds, capped at 5, so a third
        // error waits 2000 ms.
        try {
            chunkSource.maybeThrowError();
        } catch (IOException fatal) {
            return Loader.e;
        }
        return new Loader.b_2(Loader.ACTION_TYPE_RETRY, Math.min((errorCount - 1) * 1000L, 5000L));
    }

    public void release() {
        // Releases only the chunk source; the engine's stream also releases its sample queues and
        // loader.
        chunkSource.release();
        pendingResetPositionUs = C.TIME_UNSET;
    }
}
