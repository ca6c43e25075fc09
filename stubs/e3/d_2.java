// Stand-in for the media engine's cache key factory (the cache key of a data spec), under its
// short name in this package. It decodes and renders nothing; it extends the real-named
// CacheKeyFactory, whose spec form hands on to the short-named one implementers write.
package e3;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.b_2;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheKeyFactory;

public interface d_2 extends CacheKeyFactory {
    /** The cache key of the spec. */
    String a(b_2 dataSpec);

    @Override
    default String a(DataSpec dataSpec) {
        return a(dataSpec instanceof b_2 ? (b_2) dataSpec
                : new b_2(dataSpec.uri, dataSpec.httpMethod, dataSpec.httpBody, dataSpec.httpRequestHeaders,
                        dataSpec.position, dataSpec.length, dataSpec.key, dataSpec.flags));
    }
}
