// Stand-in for the media engine's cache data source (reads through a cache, filling it from
// upstream), under its short name. It reads and caches through the real-named CacheDataSource,
// which it extends; its factory extends the real-named factory, whose short fields it shares, and
// is also a short-named data source factory whose sources hand each call on to the cache source.
package com.bitmovin.android.exoplayer2.upstream.cache;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

public class a_2 extends CacheDataSource {
    public a_2(Cache cache, DataSource upstreamDataSource, DataSource cacheReadDataSource,
               CacheDataSink cacheWriteDataSink, CacheKeyFactory cacheKeyFactory) {
        super(cache, upstreamDataSource, cacheReadDataSource, cacheWriteDataSink, cacheKeyFactory);
    }

    /** Makes cache data sources; a is the cache, d the key factory, f the upstream factory. */
    public static class b_2 extends CacheDataSource.Factory
            implements com.bitmovin.android.exoplayer2.upstream.a_2.a_3 {
        public b_2() {
            super();
        }

        @Override
        public com.bitmovin.android.exoplayer2.upstream.a_2 a() {
            return com.bitmovin.android.exoplayer2.upstream.a_2.of(createDataSource());
        }
    }
}
