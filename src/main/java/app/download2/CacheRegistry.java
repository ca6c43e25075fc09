/*
 * Hands out one cache per absolute folder from a process-wide map. getCache is synchronized on the
 * single instance and checks SimpleCache's locked-folder set under the SimpleCache class lock
 * before deciding whether to build and store a new cache with the default evictor.
 */
package app.download2;

import com.bitmovin.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;
import storage.DefaultCacheEvictor;

public final class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();
    public static final HashMap<File, SimpleCache> cacheMap = new HashMap<>();

    public final synchronized SimpleCache getCache(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        HashSet<File> hashSet = SimpleCache.lockedCacheDirs;
        boolean locked;
        synchronized (SimpleCache.class) {
            // The absolute file is used so that relative and absolute spellings of one folder give
            // the same answer.
            locked = SimpleCache.lockedCacheDirs.contains(file.getAbsoluteFile());
        }
        // Only create a cache for folders that no other cache instance holds yet.
        if (!locked) {
            HashMap<File, SimpleCache> hashMap = cacheMap;
            File absoluteFile = file.getAbsoluteFile();
            Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
            hashMap.put(absoluteFile, new com.bitmovin.android.exoplayer2.upstream.cache.c_2(file, new DefaultCacheEvictor()));
        }
        // If the folder was in the locked set but no cache for it was put in this map, get returns
        // null and checkNotNull throws.
        SimpleCache cache = cacheMap.get(file.getAbsoluteFile());
        Intrinsics.checkNotNull(cache);
        return cache;
    }
}
