// Stand-in for the second media engine copy's load event info (which data spec a load read and
// how long it took), under an invented name. It decodes nothing; it is the engine stand-in's
// h2.m_2 and holds the values it was made with.
package loading;

public class LoadRequest extends h2.m_2 {
    public LoadRequest(com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec, long loadDurationMs) {
        super(dataSpec, loadDurationMs);
    }
}
