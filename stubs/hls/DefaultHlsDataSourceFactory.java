// Stand-in for the media engine's DefaultHlsDataSourceFactory (uses one data source factory for
// every kind of HLS load), under the name this package gives it. It decodes and renders nothing;
// it holds the factory and makes its sources.
package hls;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

public final class DefaultHlsDataSourceFactory implements HlsDataSourceFactory {
    private final DataSource.Factory dataSourceFactory;

    public DefaultHlsDataSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    /** A data source for the kind of load (the same factory serves every kind). */
    public DataSource createDataSource(int dataType) {
        return dataSourceFactory.createDataSource();
    }

    /** The short-named form of createDataSource (added for the engine's short-named callers). */
    @Override
    public com.bitmovin.android.exoplayer2.upstream.a_2 a(int dataType) {
        return com.bitmovin.android.exoplayer2.upstream.a_2.of(createDataSource(dataType));
    }
}
