/*
 * Abstract chunk base that stores one long value, named length, and derives the next index from
 * it, keeping -1 as an unknown marker. Subclasses decide when loading is finished.
 */
package loader;

import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

import java.util.Objects;

public abstract class MediaChunk extends GeobFrameSurrogate {
    public final long length;

    public MediaChunk(a_2 dataSource, b_2 dataSpec, n_2 trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long length) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        Objects.requireNonNull(trackFormat);
        this.length = length;
    }

    public long getNextIndex() {
        long index = this.length;
        // Example: a length of 7 gives 8, while -1 stays -1 instead of becoming 0.
        return index != -1 ? 1 + index : -1;
    }

    public abstract boolean isFinished();
}
