// Stand-in for the media engine's CacheKeyFactory (makes the cache key of a DataSpec). It
// decodes and renders nothing. The engine's build names its one method a.
package com.bitmovin.android.exoplayer2.upstream.cache;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;

public interface CacheKeyFactory {
    /** The cache key of the spec. */
    String a(DataSpec dataSpec);
}
