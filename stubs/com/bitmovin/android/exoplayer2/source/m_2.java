// Stand-in for the media engine's progressive media period (the period of a progressive stream).
// It decodes and renders nothing. It is prepared with no track groups (nothing is extracted; the
// plain period body is PlainMediaPeriod's) once its loadable has read the stream's bytes for real
// and counted them; load errors are answered from the load error policy.
package com.bitmovin.android.exoplayer2.source;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public class m_2 extends PlainMediaPeriod implements Loader.c_2 {
    /** Told what the stream turned out to be. */
    public interface b_2 {
        void a(long durationUs, boolean isSeekable, boolean isLive);
    }

    /** Reads the stream from its URI. */
    public static class a_2 implements Loader.d_2 {
        public final Uri a;
        public final com.bitmovin.android.exoplayer2.upstream.a_2 b;
        private volatile boolean canceled;
        /** Bytes read so far. */
        public long c;

        public a_2(Uri uri, com.bitmovin.android.exoplayer2.upstream.a_2 dataSource) {
            this.a = uri;
            this.b = dataSource;
        }

        @Override
        public void load() throws IOException {
            byte[] buffer = new byte[64 * 1024];
            try {
                b.c(new com.bitmovin.android.exoplayer2.upstream.b_2(a, c, -1));
                int read;
                while (!canceled && (read = b.read(buffer, 0, buffer.length)) != -1) {
                    c += read;
                }
            } finally {
                b.close();
            }
        }

        @Override
        public void cancelLoad() {
            canceled = true;
        }
    }

    protected final Uri uri;
    protected final com.bitmovin.android.exoplayer2.upstream.a_2 dataSource;
    protected final l_2 extractor;
    protected final com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager;
    protected final com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher;
    protected final com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy;
    protected final j_2.a_2 eventDispatcher;
    protected final b_2 listener;
    protected final d3.b_2 allocator;
    protected final String customCacheKey;
    protected final int continueLoadingCheckIntervalBytes;

    public m_2(Uri uri, com.bitmovin.android.exoplayer2.upstream.a_2 dataSource, l_2 extractor,
               com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
               com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher,
               com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, j_2.a_2 eventDispatcher,
               b_2 listener, d3.b_2 allocator, String customCacheKey, int continueLoadingCheckIntervalBytes) {
        this.uri = uri;
        this.dataSource = dataSource;
        this.extractor = extractor;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.listener = listener;
        this.allocator = allocator;
        this.customCacheKey = customCacheKey;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
    }

    private IOException prepareError;

    /**
     * Reads the stream before the period is prepared, again as long as the policy retries a
     * failed read; a read that failed for good is kept (thrown by l()) and the period stays
     * unprepared.
     */
    @Override
    public void w(h_2.a_2 callback, long positionUs) {
        this.positionUs = positionUs;
        a_2 loadable = new a_2(uri, dataSource);
        for (int errorCount = 1; ; errorCount++) {
            try {
                loadable.load();
                break;
            } catch (IOException error) {
                if (!u(loadable, android.os.SystemClock.elapsedRealtime(), 0, error, errorCount).isRetry()) {
                    prepareError = error;
                    return;
                }
            }
        }
        callback.k(this);
    }

    @Override
    public void l() throws IOException {
        if (prepareError != null) {
            throw prepareError;
        }
    }

    /** The action for a failed load, from the policy. */
    public Loader.b_2 u(a_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        long retryDelayMs = loadErrorHandlingPolicy.a(error, errorCount);
        return retryDelayMs == -9223372036854775807L ? Loader.e : new Loader.b_2(Loader.ACTION_TYPE_RETRY, retryDelayMs);
    }

    @Override
    public Loader.b_2 u(Loader.d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return u((a_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }
}
