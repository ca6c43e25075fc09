// Stand-in for the media engine's load event info (which data spec a load read and how long it took). It
// decodes and renders nothing; it holds the values it was made with.
package h2;

public class m_2 {
    public final com.bitmovin.android.exoplayer2.upstream.b_2 a;
    public final long b;

    public m_2(com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec, long loadDurationMs) {
        this.a = dataSpec;
        this.b = loadDurationMs;
    }
}
