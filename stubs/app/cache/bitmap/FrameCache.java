// Stand-in for the animated-image library's frame cache interface (Fresco's bitmap frame cache,
// which no registry serves under this name), with the members the project's frame caches
// implement: frames are held as closeable references (s8.a_2). Hands on to nothing.
package app.cache.bitmap;

import android.graphics.Bitmap;

public interface FrameCache {
    void clear();

    s8.a_2 takeNextFrame();

    void setPreparedReference(int frameIndex, s8.a_2 frame);

    s8.a_2<Bitmap> getCachedFrame(int frameIndex);

    boolean containsFrame(int frameIndex);

    s8.a_2 getPreparedFrame();

    void cachePreparedFrame(int frameIndex, s8.a_2 frame);
}
