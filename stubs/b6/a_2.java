// Stand-in for the media engine's default HLS data source factory, under its short name. It
// decodes and renders nothing; every data type loads through a source of the one data source
// factory it keeps.
package b6;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

public final class a_2 implements n2.h_2 {
    /** Factory of the sources for every data type. */
    public final DataSource.Factory a;

    public a_2(DataSource.Factory dataSourceFactory) {
        this.a = dataSourceFactory;
    }

    @Override
    public com.bitmovin.android.exoplayer2.upstream.a_2 a(int dataType) {
        return com.bitmovin.android.exoplayer2.upstream.a_2.of(a.createDataSource());
    }
}
