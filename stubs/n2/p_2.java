// Stand-in for the media engine's HLS sample stream wrapper (loads one variant's chunks and
// exposes its tracks). It decodes and renders nothing; it keeps its track type and positions and
// answers load errors from the load error policy.
package n2;

import com.bitmovin.android.exoplayer2.upstream.Loader;

import java.io.IOException;
import java.util.Map;

public class p_2 implements com.bitmovin.android.exoplayer2.source.q_2, Loader.c_2 {
    /** Told when the wrapper is prepared and when it wants to continue loading. */
    public interface b_2 extends com.bitmovin.android.exoplayer2.source.q_2.a_2<p_2> {
        void a();
    }

    /** Uid. */
    public final String a;
    /** Callback. */
    public final b_2 b;
    /** Track type. */
    public final int c;
    protected final g_2 chunkSource;
    protected final Map<String, com.bitmovin.android.exoplayer2.drm.b_2> overridingDrmInitData;
    protected final d3.b_2 allocator;
    protected final com.bitmovin.android.exoplayer2.n_2 muxedAudioFormat;
    protected final com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager;
    protected final com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher;
    protected final com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy;
    protected final com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher;
    private long positionUs;

    public p_2(String uid, int trackType, b_2 callback, g_2 chunkSource,
               Map<String, com.bitmovin.android.exoplayer2.drm.b_2> overridingDrmInitData, d3.b_2 allocator,
               long positionUs, com.bitmovin.android.exoplayer2.n_2 muxedAudioFormat,
               com.bitmovin.android.exoplayer2.drm.d_2 drmSessionManager,
               com.bitmovin.android.exoplayer2.drm.c_2.a_2 drmEventDispatcher,
               com.bitmovin.android.exoplayer2.upstream.f_2 loadErrorHandlingPolicy,
               com.bitmovin.android.exoplayer2.source.j_2.a_2 eventDispatcher) {
        this.a = uid;
        this.c = trackType;
        this.b = callback;
        this.chunkSource = chunkSource;
        this.overridingDrmInitData = overridingDrmInitData;
        this.allocator = allocator;
        this.positionUs = positionUs;
        this.muxedAudioFormat = muxedAudioFormat;
        this.drmSessionManager = drmSessionManager;
        this.drmEventDispatcher = drmEventDispatcher;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.eventDispatcher = eventDispatcher;
    }

    /** The action for a failed chunk load, from the policy. */
    public Loader.b_2 u(j2.e_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // Asks the policy with only the error and count, while ExoPlayer's wrapper may also
        // exclude the failing track.
        long retryDelayMs = loadErrorHandlingPolicy.a(error, errorCount);
        return retryDelayMs == -9223372036854775807L ? Loader.e : new Loader.b_2(Loader.ACTION_TYPE_RETRY, retryDelayMs);
    }

    @Override
    public Loader.b_2 u(Loader.d_2 loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        return u((j2.e_2) loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount);
    }

    @Override
    public long p() {
        // Both positions are simply the last one given, while ExoPlayer's wrapper derives them
        // from its chunks.
        return positionUs;
    }

    @Override
    public long f() {
        return positionUs;
    }

    @Override
    public boolean e(long positionUs) {
        // Loads nothing and reports that no load began, while ExoPlayer's wrapper starts a chunk
        // load here.
        this.positionUs = positionUs;
        return false;
    }

    @Override
    public boolean d() {
        return false;
    }

    @Override
    public void g(long positionUs) {
    }
}
