/*
 * Loads a chunk through an extractor, possibly across several load calls. The first call
 * initialises the extractor with the target. Each call opens the data source from a spec derived
 * with bytesLoaded and lets the extractor read until it stops or the chunk is cancelled. It then
 * records progress and closes the source.
 */
package loader;

import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

import extractor.ExtractorInput;

import media.Util;
import com.bitmovin.android.exoplayer2.C;

public final class ProgressiveChunk extends GeobFrameSurrogate {

    public final AvailableAudioProcessor extractor;

    /**
     * Must be set before the first load, because init receives it while bytesLoaded is 0.
     */
    public AvailableAudioProcessor.Target target;
    public long bytesLoaded;
    /**
     * Volatile, so a cancel from another thread is seen by the read loop at its next check.
     */
    public volatile boolean cancelled;

    public ProgressiveChunk(
            a_2 dataSource,
            b_2 dataSpec,
            n_2 trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData, AvailableAudioProcessor extractor) {
        super(dataSource, dataSpec, 2, trackFormat, trackSelectionReason, trackSelectionData, C.TIME_UNSET, C.TIME_UNSET);
        this.extractor = extractor;
    }

    @Override
    public final void load() throws java.io.IOException {

        // Only a zero count triggers init, so a later call after partial progress keeps the
        // extractor's state.
        if (bytesLoaded == 0) {
            AvailableAudioProcessor extractor = this.extractor;
            ((ExtractorWrapper) extractor).init(target, C.TIME_UNSET, C.TIME_UNSET);
        }

        try {
            b_2 dataSpec = this.dataSpec.d(bytesLoaded);
            ExtractorInput input = new ExtractorInput(this.dataSource, dataSpec.f, this.dataSource.open(dataSpec));
            try {
                while (!cancelled && ((ExtractorWrapper) extractor).read(input)) {
                }
            } finally {
                // In a finally block, so progress is recorded even when read throws.
                bytesLoaded = input.position - this.dataSpec.f;
            }
        } finally {

            // Closed whether the open, the reads or the progress step succeeded or not.
            Util.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

}
