// Stand-in for the media engine's simple cache (cached spans kept as files in one folder), under
// its short name. It decodes and renders nothing; it extends the real-named SimpleCache.
package com.bitmovin.android.exoplayer2.upstream.cache;

import java.io.File;

public class c_2 extends SimpleCache {
    public c_2(File cacheDir, CacheEvictor evictor) {
        super(cacheDir, evictor);
    }
}
