// Stand-in for the media engine's Cache (a store of downloaded resources by key). It decodes and
// renders nothing; SimpleCache keeps the resources as files in a folder. The engine's build names
// the removal of a resource j.
package com.bitmovin.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Whole resources only here, whereas the library's Cache stores keyed spans by position and
 * length.
 */
public interface Cache {
    /** The complete cached file of the key, or null. */
    File getCachedFile(String key);

    /** A new temporary file to write the key's data into; commit it with {@link #commitFile}. */
    File startFile(String key) throws IOException;

    /** Makes the written file the key's cached data. */
    void commitFile(String key, File file) throws IOException;

    /** Removes the key's cached data. */
    void j(String key);

    Set<String> getKeys();

    /** Bytes the cache holds. */
    long getCacheSpace();

    void release();
}
