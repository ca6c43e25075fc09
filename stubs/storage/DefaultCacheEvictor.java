// Stand-in for the media engine's default cache evictor, under the name this package gives it.
// It decodes and renders nothing; it keeps every file (the offline cache is never trimmed).
// Hands on to the engine's CacheEvictor, which it implements.
package storage;

import com.bitmovin.android.exoplayer2.upstream.cache.Cache;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheEvictor;

import java.io.File;

public final class DefaultCacheEvictor implements CacheEvictor {
    public DefaultCacheEvictor() {
    }

    @Override
    public void onFileAdded(Cache cache, String key, File file) {
    }
}
