// Stand-in for the media engine's SimpleCache. It decodes and renders nothing; it keeps each
// resource as a file in its folder (named from the key), locks the folder while in use, and tells
// its evictor about each file added.
package com.bitmovin.android.exoplayer2.upstream.cache;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SimpleCache implements Cache {
    /** Folders of the caches in use. */
    public static final HashSet<File> lockedCacheDirs = new HashSet<>();

    protected final File cacheDir;
    protected final CacheEvictor evictor;
    private boolean released;

    /**
     * Unlike the library, which loads its content index on a background thread and tells the
     * evictor once initialized, this only locks and creates the folder.
     */
    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        synchronized (SimpleCache.class) {
            if (!lockedCacheDirs.add(cacheDir.getAbsoluteFile())) {
                throw new IllegalStateException("Another SimpleCache instance uses the folder: " + cacheDir);
            }
        }
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        cacheDir.mkdirs();
    }

    /**
     * One file per whole resource, named from the key's hex bytes, or from its hash and length
     * once that name passes 200 characters. The library instead names span files by id, position
     * and time and keeps the keys in an index file.
     */
    private File fileFor(String key) {
        StringBuilder name = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            name.append(String.format("%02x", b));
        }
        if (name.length() > 200) {
            name.setLength(0);
            name.append(Integer.toHexString(key.hashCode())).append('_').append(key.length());
        }
        return new File(cacheDir, name + ".v3.exo");
    }

    private File keyFileFor(File dataFile) {
        return new File(dataFile.getPath() + ".key");
    }

    @Override
    public synchronized File getCachedFile(String key) {
        File file = fileFor(key);
        return file.isFile() ? file : null;
    }

    @Override
    public synchronized File startFile(String key) throws IOException {
        cacheDir.mkdirs();
        return File.createTempFile("part", ".tmp", cacheDir);
    }

    @Override
    public synchronized void commitFile(String key, File file) throws IOException {
        File target = fileFor(key);
        if (target.exists() && !target.delete()) {
            throw new IOException("Could not replace " + target);
        }
        if (!file.renameTo(target)) {
            throw new IOException("Could not commit " + file);
        }
        java.nio.file.Files.write(keyFileFor(target).toPath(), key.getBytes(StandardCharsets.UTF_8));
        if (evictor != null) {
            evictor.onFileAdded(this, key, target);
        }
    }

    @Override
    public synchronized void j(String key) {
        File file = fileFor(key);
        file.delete();
        keyFileFor(file).delete();
    }

    @Override
    public synchronized Set<String> getKeys() {
        Set<String> keys = new LinkedHashSet<>();
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".key")) {
                    try {
                        keys.add(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                    } catch (IOException ignored) {
                        // An unreadable key file names no resource.
                    }
                }
            }
        }
        return keys;
    }

    @Override
    public synchronized long getCacheSpace() {
        long total = 0;
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".exo")) {
                    total += f.length();
                }
            }
        }
        return total;
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        released = true;
        synchronized (SimpleCache.class) {
            lockedCacheDirs.remove(cacheDir.getAbsoluteFile());
        }
    }
}
