// Stand-in for the media engine's CacheDataSink. It decodes and renders nothing; it writes the
// bytes it is given into a new cache file and commits it under the spec's key on close. The
// factory's cache field has the short name of the engine's build (a).
package com.bitmovin.android.exoplayer2.upstream.cache;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CacheDataSink {
    protected final Cache cache;
    private String key;
    private File file;
    private FileOutputStream out;

    public CacheDataSink(Cache cache) {
        this.cache = cache;
    }

    public void open(DataSpec dataSpec, String key) throws IOException {
        this.key = key;
        this.file = cache.startFile(key);
        this.out = new FileOutputStream(file);
    }

    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    /** Closes the file; commits it when the whole resource was written, else drops it. */
    public void close(boolean complete) throws IOException {
        if (out == null) {
            return;
        }
        out.close();
        out = null;
        if (complete) {
            cache.commitFile(key, file);
        } else {
            file.delete();
        }
    }

    /** Makes {@link CacheDataSink}s. */
    public static final class Factory {
        /** The cache. */
        public Cache a;

        public Factory() {
        }

        public CacheDataSink createDataSink() {
            return new CacheDataSink(a);
        }
    }
}
