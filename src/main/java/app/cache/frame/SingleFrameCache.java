/*
 * Keeps at most one bitmap reference together with its frame index, with -1 meaning empty.
 * setPreparedReference replaces the held frame, getters hand out s8.a_2.h of it, and takeNextFrame
 * hands it out and then empties the cache.
 */
package app.cache.frame;

import android.graphics.Bitmap;

import app.cache.bitmap.FrameCache;

/**
 * Single frame cache that can hold only one frame at time.
 * When a new frame is set, or the frame is taken, the previous frame is closed.
 */
public final class SingleFrameCache implements FrameCache {
    public s8.a_2<Bitmap> frame;
    public int frameIndex = -1;

    public final synchronized void releaseFrame() {
        s8.a_2.j(frame);
        frame = null;
        frameIndex = -1;
    }

    @Override
    public final synchronized void clear() {
        releaseFrame();
    }

    @Override
    public final synchronized s8.a_2 takeNextFrame() {
        // The return value is computed before the finally runs releaseFrame, so the caller gets
        // its own reference and the cache ends empty.
        try {
            return s8.a_2.h(frame);
        } finally {
            releaseFrame();
        }
    }

    @Override
    public final synchronized void setPreparedReference(int frameIndex, s8.a_2 frame) {
        // When the new bitmap equals the held one, the method returns early and frameIndex keeps
        // its old value.
        if (frame != null && this.frame != null && ((Bitmap) frame.l()).equals(this.frame.l())) {
            return;
        }
        s8.a_2.j(this.frame);
        this.frame = s8.a_2.h(frame);
        this.frameIndex = frameIndex;
    }

    @Override
    public final synchronized s8.a_2<Bitmap> getCachedFrame(int frameIndex) {
        if (this.frameIndex == frameIndex) {
            return s8.a_2.h(frame);
        }
        return null;
    }

    @Override
    public final synchronized boolean containsFrame(int frameIndex) {
        return frameIndex == this.frameIndex && s8.a_2.o(frame);
    }

    @Override
    public final synchronized s8.a_2 getPreparedFrame() {
        return s8.a_2.h(frame);
    }

    @Override
    public final void cachePreparedFrame(int frameIndex, s8.a_2 frame) {
        // Nothing to do
    }
}
