// Stand-in for the media engine's single sample media period (a period whose one sample, such as
// a side-loaded subtitle file, is loaded whole). It decodes and renders nothing. It is prepared
// at once with one track group of its format; once its track is selected, its stream's first
// read runs its loadable, which reads the sample's bytes for real, and load errors are answered
// from the load error policy (or end the stream when asked).
package com.bitmovin.android.exoplayer2.source;

import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class r_2 extends PlainMediaPeriod implements Loader.c_2 {
    /** Reads the sample. */
    public static class b_2 implements Loader.d_2 {
        public final com.bitmovin.android.exoplayer2.upstream.b_2 a;
        public final com.bitmovin.android.exoplayer2.upstream.a_2 b;
        /** The sample's bytes once loaded. */
        public byte[] c;

        public b_2(com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec, com.bitmovin.android.exoplayer2.upstream.a_2 dataSource) {
            this.a = dataSpec;
            this.b = dataSource;
        }

        @Override
        public void load() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            try {
                b.c(a);
                int read;
                while ((read = b.read(buffer, 0, buffer.length)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                b.close();
            }
            c = out.toByteArray();
        }
    }

    protected final com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec;
    protected final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory;
    protected final d3.w_2 transferListener;
    protected final com.bitmovin.android.exoplayer2.n_2 format;
    protected final long durationUs;
    protected final com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy;
    protected final j_2.a_2 eventDispatcher;
    protected final boolean treatLoadErrorsAsEndOfStream;
    protected final h2.b0_2 tracks;
    private boolean loadingFinished;
    private b_2 loadable;
    /** The stream of the track, handed to the renderer that selects it; it reads the sample once. */
    private final h2.w_2 stream = this::readSample;

    private byte[] readSample() {
        if (loadable == null) {
            loadable = new b_2(dataSpec, dataSourceFactory.a());
            new Loader().startLoading(loadable, this);
        }
        return loadable.c;
    }

    public r_2(com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec, com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory,
               d3.w_2 transferListener, com.bitmovin.android.exoplayer2.n_2 format, long durationUs,
               com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy, j_2.a_2 eventDispatcher,
               boolean treatLoadErrorsAsEndOfStream) {
        this.dataSpec = dataSpec;
        this.dataSourceFactory = dataSourceFactory;
        this.transferListener = transferListener;
        this.format = format;
        this.durationUs = durationUs;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
        this.treatLoadErrorsAsEndOfStream = treatLoadErrorsAsEndOfStream;
        this.tracks = new h2.b0_2(new h2.a0_2(format));
    }

    /** The action for a failed load: from the policy, or give up (ending the stream) when asked. */
    public Loader.b_2 u(b_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        long retryDelayMs = loadErrorHandlingPolicy.a(error, errorCount);
        // When the policy gives no delay, this always marks loading finished. The engine does that
        // only when treatLoadErrorsAsEndOfStream is set; otherwise it stops with a fatal error and
        // leaves loading unfinished.
        if (retryDelayMs == -9223372036854775807L || (treatLoadErrorsAsEndOfStream && errorCount >= loadErrorHandlingPolicy.b(1))) {
            loadingFinished = true;
            return Loader.e;
        }
        return new Loader.b_2(Loader.ACTION_TYPE_RETRY, retryDelayMs);
    }

    @Override
    public Loader.b_2 u(Loader.d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return u((b_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    @Override
    public h2.b0_2 n() {
        return tracks;
    }

    @Override
    public long s(b3.q_2[] selections, boolean[] mayRetainStreamFlags, h2.w_2[] streams, boolean[] streamResetFlags, long positionUs) {
        for (int index = 0; index < selections.length; index++) {
            streams[index] = selections[index] != null ? stream : null;
        }
        return super.s(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public long c() {
        return loadingFinished ? Long.MIN_VALUE : 0;
    }

    @Override
    public long f() {
        // Returns Long.MIN_VALUE only once loading is finished, while the engine also returns it
        // while a load is running.
        return c();
    }
}
