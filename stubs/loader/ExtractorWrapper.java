// Stand-in for the media engine's BundledChunkExtractor (a chunk extractor that wraps one
// container extractor), under the name this package gives it. It decodes and renders nothing:
// init gives the chunk's format to the output of its primary track, and read hands the chunk's
// bytes, as read for real from the input, to that output unparsed.
package loader;

import com.bitmovin.android.exoplayer2.Format;

import extractor.ExtractorInput;
import extractor.TrackOutput;

import java.io.IOException;

public class ExtractorWrapper implements AvailableAudioProcessor {
    public final int primaryTrackType;
    public final Format primaryTrackFormat;
    private TrackOutput output;
    public long startTimeUs;
    public long endTimeUs;

    public ExtractorWrapper(int primaryTrackType, Format primaryTrackFormat) {
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackFormat = primaryTrackFormat;
    }

    /** Binds the extractor to where its samples go, for the time range of the chunk. */
    public void init(AvailableAudioProcessor.Target target, long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.output = target != null ? target.track(0, primaryTrackType) : null;
        if (output != null && primaryTrackFormat != null) {
            output.format(primaryTrackFormat);
        }
    }

    /** Reads the next part of the input into the output; false at the end of the input. */
    public boolean read(ExtractorInput input) throws IOException {
        if (output != null) {
            return output.sampleData(input, 64 * 1024, true) != -1;
        }
        byte[] skip = new byte[64 * 1024];
        return input.read(skip, 0, skip.length) != -1;
    }
}
