// Stand-in for the media engine's default HLS data source factory (the same upstream factory for
// every data type). It decodes and renders nothing; it hands on to the factory it was given.
package n2;

public class c_2 implements h_2 {
    private final com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory;

    public c_2(com.bitmovin.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public com.bitmovin.android.exoplayer2.upstream.a_2 a(int dataType) {
        return dataSourceFactory.a();
    }
}
