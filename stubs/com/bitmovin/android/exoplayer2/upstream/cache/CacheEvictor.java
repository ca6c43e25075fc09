// Stand-in for the media engine's CacheEvictor (chooses what a full cache drops). It decodes and
// renders nothing; the cache tells it about the files it adds.
package com.bitmovin.android.exoplayer2.upstream.cache;

import java.io.File;

/**
 * The library's evictor also hears of spans removed, touched and started, but this one hears only
 * of added files.
 */
public interface CacheEvictor {
    /** Told that the cache now holds the file; may remove older files from the cache. */
    void onFileAdded(Cache cache, String key, File file);
}
