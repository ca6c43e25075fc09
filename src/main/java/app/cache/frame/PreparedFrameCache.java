/*
 * Stores animation frames in the store's backingCache under store.keyFor(frameIndex), wrapping
 * each incoming frame in a d_2 before caching it. Each cached result is also kept per index in
 * pendingFrames, and one separate result is kept in preparedReference. Every read goes through
 * extractBitmap, which pulls the d_2's d field out of an entry. All public methods lock this
 * instance, and takeNextFrame also locks the store while it takes a key from reusableKeys.
 */
package app.cache.frame;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.VisibleForTesting;

import app.cache.bitmap.FrameCache;
import app.cache.store.FrameCacheStore;
import app.measurement.AdPlayer;

import java.util.Iterator;
import java.util.Objects;

import la.d_2;
import la.h_2;

/**
 * Frame cache backed by a frame cache store. Keeps the pending prepared frames per index
 * and a single prepared reference.
 * When [enabled] is false, takeNextFrame returns nothing.
 */
public final class PreparedFrameCache implements FrameCache {
    /**
     * Written by setPreparedReference, read by getPreparedFrame and set to null by clear.
     */
    public s8.a_2<la.c_2> preparedReference;
    public final FrameCacheStore frameCache;
    public final boolean enabled;
    /**
     * Keyed by frame index; filled by cachePreparedFrame and emptied by removePreparedFrame and
     * clear.
     */
    public final SparseArray<s8.a_2<la.c_2>> pendingFrames;

    public PreparedFrameCache(FrameCacheStore frameCache, boolean enabled) {
        this.frameCache = frameCache;
        this.enabled = enabled;
        pendingFrames = new SparseArray<>();
    }

    /**
     * Returns null unless s8.a_2.o accepts the reference and its l() is a d_2; otherwise returns
     * s8.a_2.h of the image's d field, read under the image's lock. The finally hands the argument
     * to s8.a_2.j on every path, so getPreparedFrame passes s8.a_2.h(preparedReference) rather
     * than the field itself.
     */
    @VisibleForTesting
    public static s8.a_2<Bitmap> extractBitmap(s8.a_2<la.c_2> preparedFrameReference) {
        s8.a_2 bitmapReference;
        try {
            if (!s8.a_2.o(preparedFrameReference) || !(preparedFrameReference.l() instanceof d_2)) {
                return null;
            }
            d_2 image = (d_2) preparedFrameReference.l();
            synchronized (image) {
                bitmapReference = s8.a_2.h(image.d);
            }
        } finally {
            s8.a_2.j(preparedFrameReference);
        }
        return bitmapReference;
    }

    /**
     * Does nothing when the index has no entry; otherwise the entry is deleted from the map before
     * it is handed to s8.a_2.j.
     */
    public final synchronized void removePreparedFrame(int frameIndex) {
        s8.a_2<la.c_2> reference = pendingFrames.get(frameIndex);
        if (reference != null) {
            pendingFrames.delete(frameIndex);
            s8.a_2.j(reference);
            AdPlayer.log(PreparedFrameCache.class, "removePreparedReference(%d) removed. Pending frames: %s", frameIndex, pendingFrames);
        }
    }

    @Override
    public final synchronized void clear() {
        s8.a_2.j(preparedReference);
        preparedReference = null;
        // Every stored value goes to s8.a_2.j before the map is emptied; clearing first would skip
        // them.
        for (int i = 0; i < pendingFrames.size(); i++) {
            s8.a_2.j(pendingFrames.valueAt(i));
        }
        pendingFrames.clear();
    }

    @Override
    public final synchronized boolean containsFrame(int frameIndex) {
        // Asks only the backing cache, so pendingFrames and preparedReference do not affect the
        // answer.
        FrameCacheStore store = frameCache;
        return store.backingCache.contains(store.keyFor(frameIndex));
    }

    @Override
    public final synchronized s8.a_2 takeNextFrame() {
        boolean enabled = this.enabled;
        s8.a_2 reference = null;
        if (!enabled) {
            return null;
        }
        FrameCacheStore store = frameCache;
        // Each pass removes one key under the store lock so no other caller gets it; a key whose
        // reuse returns null is dropped and the next is tried. When no keys remain, reference
        // stays null and is passed to extractBitmap.
        while (true) {
            j8.c_2 key;
            synchronized (store) {
                Iterator<j8.c_2> iterator = store.reusableKeys.iterator();
                if (iterator.hasNext()) {
                    key = iterator.next();
                    iterator.remove();
                } else {
                    key = null;
                }
            }
            if (key != null) {
                s8.a_2<la.c_2> reused = store.backingCache.reuse(key);
                // Skip keys whose entries can no longer be reused
                if (reused == null) {
                    continue;
                }
                reference = reused;
            }
            return extractBitmap(reference);
        }
    }

    @Override
    public final synchronized void cachePreparedFrame(int frameIndex, s8.a_2 frame) {
        Objects.requireNonNull(frame);
        s8.a_2 closeableBitmap = null;
        try {
            // The frame is wrapped in a d_2; if s8.a_2.p returns null the method returns early and
            // the finally still runs.
            closeableBitmap = s8.a_2.p(new d_2(frame, h_2.d, 0, 0));
            if (closeableBitmap == null) {
                return;
            }
            FrameCacheStore store = frameCache;
            s8.a_2<la.c_2> newReference = store.backingCache.cache(store.keyFor(frameIndex), closeableBitmap, store.entryObserver);
            // Only an accepted result replaces the pending entry; the old entry for the same index
            // goes to s8.a_2.j first, so caching index 3 twice leaves one entry.
            if (s8.a_2.o(newReference)) {
                s8.a_2.j(pendingFrames.get(frameIndex));
                pendingFrames.put(frameIndex, newReference);
                AdPlayer.log(PreparedFrameCache.class, "cachePreparedFrame(%d) cached. Pending frames: %s", frameIndex, pendingFrames);
            }
        } finally {
            s8.a_2.j(closeableBitmap);
        }
    }

    @Override
    public final synchronized void setPreparedReference(int frameIndex, s8.a_2 frame) {
        Objects.requireNonNull(frame);
        // Drops the pending entry for this index, so a frame is not held both as pending and as
        // prepared.
        removePreparedFrame(frameIndex);
        s8.a_2 closeableBitmap = null;
        try {
            closeableBitmap = s8.a_2.p(new d_2(frame, h_2.d, 0, 0));
            if (closeableBitmap != null) {
                // The old prepared reference is given up only once a new wrapper exists; if
                // s8.a_2.p returns null the previous one stays.
                s8.a_2.j(preparedReference);
                FrameCacheStore store = frameCache;
                preparedReference = store.backingCache.cache(store.keyFor(frameIndex), closeableBitmap, store.entryObserver);
            }
        } finally {
            s8.a_2.j(closeableBitmap);
        }
    }

    @Override
    public final synchronized s8.a_2<Bitmap> getCachedFrame(int frameIndex) {
        FrameCacheStore store = frameCache;
        return extractBitmap(store.backingCache.get(store.keyFor(frameIndex)));
    }

    @Override
    public final synchronized s8.a_2 getPreparedFrame() {
        return extractBitmap(s8.a_2.h(preparedReference));
    }
}
