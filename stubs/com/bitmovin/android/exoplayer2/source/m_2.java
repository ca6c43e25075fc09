// Stand-in for the media engine's progressive media period (the period of a progressive stream).
// It decodes and renders nothing. It is prepared with no track groups (nothing is extracted; the
// plain period body is PlainMediaPeriod's) once its loadable has read the stream's bytes for real
// and counted them, and its source has been told the duration of an MP4's movie header (moov/mvhd),
// when the stream has one; load errors are answered from the load error policy.
package com.bitmovin.android.exoplayer2.source;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.C;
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
        /** Duration from the movie header (moov/mvhd), in us, or unset. */
        public long d = C.TIME_UNSET;
        /** Where the next top-level box starts (-1 once no more are looked at), its header, the moov body. */
        private long nextBox;
        private final byte[] header = new byte[8];
        private int headerLength;
        private byte[] moov;
        private int moovLength;

        public a_2(Uri uri, com.bitmovin.android.exoplayer2.upstream.a_2 dataSource) {
            this.a = uri;
            this.b = dataSource;
        }

        /**
         * Reads every byte only to find the moov box and its duration. The engine's loadable feeds
         * the extractor, which fills sample queues, so no tracks or samples ever come out of this
         * stub.
         */
        @Override
        public void load() throws IOException {
            byte[] buffer = new byte[64 * 1024];
            try {
                b.c(new com.bitmovin.android.exoplayer2.upstream.b_2(a, c, -1));
                int read;
                while (!canceled && (read = b.read(buffer, 0, buffer.length)) != -1) {
                    scan(buffer, read);
                    c += read;
                }
            } finally {
                b.close();
            }
        }

        /** Follows the top-level boxes through the bytes just read, keeping the moov box's body. */
        private void scan(byte[] data, int length) {
            int i = 0;
            while (i < length && nextBox >= 0) {
                if (moov != null) {
                    int n = Math.min(length - i, moov.length - moovLength);
                    System.arraycopy(data, i, moov, moovLength, n);
                    moovLength += n;
                    i += n;
                    if (moovLength == moov.length) {
                        d = movieHeaderDurationUs(java.nio.ByteBuffer.wrap(moov));
                        nextBox = -1;
                    }
                } else if (c + i < nextBox) {
                    i += (int) Math.min(length - i, nextBox - c - i);
                } else {
                    header[headerLength++] = data[i++];
                    if (headerLength == header.length) {
                        java.nio.ByteBuffer box = java.nio.ByteBuffer.wrap(header);
                        long size = box.getInt() & 0xFFFFFFFFL;
                        headerLength = 0;
                        if (size < 8) {
                            nextBox = -1;
                        } else if (box.getInt() == 0x6D6F6F76) { // moov
                            moov = new byte[(int) size - 8];
                        } else {
                            nextBox = c + i + size - 8;
                        }
                    }
                }
            }
        }

        /** The duration of the mvhd box (version 0 or 1) among the boxes, in us, or unset. */
        private static long movieHeaderDurationUs(java.nio.ByteBuffer boxes) {
            while (boxes.remaining() >= 8) {
                int start = boxes.position();
                long size = boxes.getInt() & 0xFFFFFFFFL;
                if (boxes.getInt() == 0x6D766864 && boxes.remaining() >= 32) { // mvhd
                    int version = boxes.get();
                    boxes.position(boxes.position() + (version == 1 ? 19 : 11));
                    long timescale = boxes.getInt() & 0xFFFFFFFFL;
                    long duration = version == 1 ? boxes.getLong() : boxes.getInt() & 0xFFFFFFFFL;
                    return timescale == 0 ? C.TIME_UNSET
                            : duration * 1_000_000 / timescale;
                }
                if (size < 8 || start + size > boxes.limit()) {
                    break;
                }
                boxes.position((int) (start + size));
            }
            return C.TIME_UNSET;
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
        // The whole stream is read on the calling thread before callback.k is called, so preparing
        // takes as long as the full download. The engine prepares once its extractor has found the
        // tracks, while loading goes on in the background.
        this.positionUs = positionUs;
        a_2 loadable = new a_2(uri, dataSource);
        for (int errorCount = 1; ; errorCount++) {
            try {
                loadable.load();
                break;
            } catch (IOException error) {
                // A retry runs again at once, ignoring the delay the policy returned. Because c
                // and the box scan state are kept, the read resumes where the last read stopped.
                if (!u(loadable, android.os.SystemClock.elapsedRealtime(), 0, error, errorCount).isRetry()) {
                    prepareError = error;
                    return;
                }
            }
        }
        // Seekable here only means an mvhd duration was found, and isLive is always false. In the
        // engine both come from what the extractor reports.
        listener.a(loadable.d, loadable.d != C.TIME_UNSET, false);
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
