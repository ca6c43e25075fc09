// Stand-in for the media engine's CacheDataSource. It decodes and renders nothing; it reads a
// resource from the cache when the cache holds it whole, and otherwise reads it from upstream
// for real while writing it into the cache through the sink. The cache key comes from the key
// factory (by default the spec's key, else its URI). The source's a and e and the factory's fields have the short names of the engine's build: a = cache,
// b = cache-read source factory, c = cache-write sink factory, d = key factory, e = whether
// writes are disabled, f = upstream factory.
package com.bitmovin.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.FileDataSource;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class CacheDataSource implements DataSource {
    /** The cache. */
    public final Cache a;
    /** The key factory. */
    public final CacheKeyFactory e;
    protected final DataSource cacheReadDataSource;
    protected final DataSource upstreamDataSource;
    protected final CacheDataSink cacheWriteDataSink;
    private DataSource current;
    private boolean writing;
    private Uri uri;

    public CacheDataSource(Cache cache, DataSource upstreamDataSource, DataSource cacheReadDataSource,
            CacheDataSink cacheWriteDataSink, CacheKeyFactory cacheKeyFactory) {
        this.a = cache;
        this.e = cacheKeyFactory != null ? cacheKeyFactory : CacheDataSource::keyOf;
        this.upstreamDataSource = upstreamDataSource;
        this.cacheReadDataSource = cacheReadDataSource != null ? cacheReadDataSource : new FileDataSource();
        this.cacheWriteDataSink = cacheWriteDataSink;
    }

    /** The default cache key of the spec: its key, else its URI. */
    public static String keyOf(DataSpec dataSpec) {
        return dataSpec.key != null ? dataSpec.key : dataSpec.uri.toString();
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String key = e.a(dataSpec);
        File cached = a != null ? a.getCachedFile(key) : null;
        if (cached != null) {
            current = cacheReadDataSource;
            writing = false;
            // The library serves the cached spans of a partly cached resource and fills the gaps
            // from upstream, but here a key counts as cached only when its whole file is present,
            // and otherwise everything is read from upstream.
            return current.open(new DataSpec(Uri.fromFile(cached), dataSpec.position, dataSpec.length));
        }
        if (upstreamDataSource == null) {
            throw new IOException("Not cached and no upstream: " + dataSpec.uri);
        }
        current = upstreamDataSource;
        long length = current.open(dataSpec);
        // The library's source caches any span it reads from upstream, but this stub writes to the
        // cache only when the whole resource is read from the start, so a ranged read is never
        // cached.
        writing = cacheWriteDataSink != null && dataSpec.position == 0 && dataSpec.length == -1;
        if (writing) {
            cacheWriteDataSink.open(dataSpec, key);
        }
        return length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = current.read(buffer, offset, length);
        if (writing) {
            if (read > 0) {
                cacheWriteDataSink.write(buffer, offset, read);
            } else if (read == -1) {
                cacheWriteDataSink.close(true);
                writing = false;
            }
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return current == upstreamDataSource && current != null
                ? current.getResponseHeaders() : java.util.Collections.<String, List<String>>emptyMap();
    }

    @Override
    public void close() throws IOException {
        uri = null;
        try {
            if (writing) {
                cacheWriteDataSink.close(false);
                writing = false;
            }
        } finally {
            if (current != null) {
                current.close();
                current = null;
            }
        }
    }

    /** Makes {@link CacheDataSource}s. */
    public static class Factory implements DataSource.Factory {
        /** The cache. */
        public Cache a;
        /** Factory of the sources that read cached files. */
        public DataSource.Factory b = new FileDataSource.Factory();
        /** Factory of the sink that writes into the cache, or null. */
        public CacheDataSink.Factory c;
        /** The key factory, or null for the default key. */
        public CacheKeyFactory d;
        /** Whether writes into the cache are disabled. */
        public boolean e;
        /** Factory of the upstream sources, or null for a read-only cache source. */
        public DataSource.Factory f;

        public Factory() {
        }

        @Override
        public CacheDataSource createDataSource() {
            return create(f != null ? f.createDataSource() : null, !e);
        }

        /** A source that reads the cache and writes what it fetches into it (for downloads). */
        public CacheDataSource c() {
            return create(f != null ? f.createDataSource() : null, true);
        }

        /** A source for the download priority and flags (this stand-in loads without priorities). */
        public CacheDataSource d(Object priorityTaskManager, int priority, int flags) {
            return create(f != null ? f.createDataSource() : null, !e);
        }

        private CacheDataSource create(DataSource upstream, boolean write) {
            CacheDataSink sink = null;
            if (write && upstream != null) {
                sink = c != null ? c.createDataSink() : new CacheDataSink(a);
            }
            return new CacheDataSource(a, upstream, b.createDataSource(), sink, d);
        }
    }
}
