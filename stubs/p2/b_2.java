// Stand-in for the media engine's filtering HLS playlist parser factory (parsers that keep only
// the streams of the stream keys). It decodes and renders nothing; it hands on to the factory it
// wraps and to the filtering manifest parser.
package p2;

import com.bitmovin.android.exoplayer2.upstream.g_2;

import java.util.List;

public class b_2 implements d_2 {
    private final d_2 factory;
    private final List streamKeys;

    public b_2(d_2 factory, List streamKeys) {
        this.factory = factory;
        this.streamKeys = streamKeys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public g_2.a_2<c_2> a() {
        return new f2.q_2<c_2>(factory.a(), streamKeys);
    }
}
