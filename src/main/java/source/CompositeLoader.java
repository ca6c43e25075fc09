/*
 * Buffer query for one source. It reads the lastLoader field of its CompositeLoaderFactory on
 * every call, so it always follows the loader most recently stored there, and it answers
 * C.TIME_UNSET when none is stored.
 */
package source;

import app.playback3.CompositeLoaderFactory;
import kotlin.jvm.internal.Intrinsics;
import com.bitmovin.android.exoplayer2.C;

/**
 * The loading side of one source: it asks the composite loader that the source's media period
 * created last for how far each track type is buffered.
 */
public final class CompositeLoader {
    public final CompositeLoaderFactory loaderFactory;

    public CompositeLoader(CompositeLoaderFactory loaderFactory) {
        // Null is refused at construction with an exception that names loaderFactory.
        Intrinsics.checkNotNullParameter(loaderFactory, "loaderFactory");
        this.loaderFactory = loaderFactory;
    }

    /**
     * The buffered position of the track type in microseconds of the period, or
     * -9223372036854775807 (unset) while the source has no loader yet or nothing is buffered.
     */
    public final long getBufferedPositionUs(int trackType) {
        app.playback3.CompositeLoader loader = this.loaderFactory.lastLoader;
        if (loader == null) {
            return C.TIME_UNSET;
        }
        return loader.getBufferedPositionUsForType(trackType);
    }
}
