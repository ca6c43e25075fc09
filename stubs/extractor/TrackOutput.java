// Stand-in for the media engine's TrackOutput (receives a track's format, sample data and sample
// times from an extractor), under the name this package gives it. It decodes nothing.
package extractor;

import com.bitmovin.android.exoplayer2.Format;

import java.io.IOException;

public interface TrackOutput {
    void format(Format format);

    /** Takes up to {@code length} bytes of sample data from the input; -1 at its end. */
    int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
