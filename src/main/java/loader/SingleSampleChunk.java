/*
 * Loads a whole resource as a single sample for one track. It sets the track's format, streams
 * every byte into it through sampleData, then writes one metadata entry whose size is the byte
 * count. position survives across calls, so a repeated load opens the data source with the count
 * reached so far.
 */
package loader;

import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.n_2;
import com.bitmovin.android.exoplayer2.source.p_2;
import com.bitmovin.android.exoplayer2.upstream.a_2;
import com.bitmovin.android.exoplayer2.upstream.b_2;

import extractor.ExtractorInput;
import extractor.TrackOutput;

import app.media2.CountingDataSource;
import media.Util;

import util.Checks;
import com.bitmovin.android.exoplayer2.C;

public final class SingleSampleChunk extends BaseMediaChunk {
    public final int trackIndex;
    public final n_2 format;
    /**
     * Set only after a load finishes without throwing; isFinished reports it.
     */
    public boolean loadCompleted;

    /**
     * Byte count written so far, which also becomes the sample size.
     */
    public long position;

    public SingleSampleChunk(
            a_2 dataSource,
            b_2 dataSpec,
            n_2 trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex,
            int trackIndex,
            n_2 format) {
        super(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                C.TIME_UNSET,
                C.TIME_UNSET,
                chunkIndex);
        this.trackIndex = trackIndex;
        this.format = format;
    }

    // Loadable implementation.

    @Override
    public final void cancel() {
        // Do nothing.
    }

    @Override
    public final void load() throws java.io.IOException {

        ChunkOutput output = this.output;
        // The output must be set before load; a null output fails here.
        Checks.checkNotNull(output);
        for (p_2 sampleQueue: output.sampleQueues) {
            sampleQueue.E(0L);
        }
        TrackOutput trackOutput = output.track(trackIndex);
        trackOutput.format(format);
        try {
            b_2 dataSpec = this.dataSpec.d(position);
            CountingDataSource source = this.dataSource;
            long openedLength = source.open(dataSpec);
            // Example: position 100 and an open result of 400 give a length of 500, while an
            // unknown length of -1 passes through unchanged.
            final long length = openedLength != -1 ? openedLength + position : openedLength;
            ExtractorInput input = new ExtractorInput(this.dataSource, position, length);

            int bytesAppended = 0;
            // The first pass adds 0; each later pass adds the bytes from the previous call, and a
            // -1 from sampleData ends the loop without being added.
            while (bytesAppended != -1) {
                position += (long)bytesAppended;
                bytesAppended = trackOutput.sampleData(input, Integer.MAX_VALUE, true);
            }
            int sampleSize = (int)position;
            trackOutput.sampleMetadata(startTimeUs, 1, sampleSize, 0, null);
        } finally {
            Util.closeQuietly(this.dataSource);
        }
        // Outside the try, so an exception from open or the read loop leaves the chunk unfinished.
        loadCompleted = true;
    }

    @Override
    public final boolean isFinished() {
        return loadCompleted;
    }
}
