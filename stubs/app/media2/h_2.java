// Stand-in for the media engine's DataSink (writes the bytes a data source reads), under its short
// name in this package. It decodes and renders nothing. Short names of the engine's build:
// c = open for the spec, v = write.
package app.media2;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public interface h_2 {
    /** Opens the sink for the spec. */
    void c(DataSpec dataSpec) throws IOException;

    /** Writes the bytes. */
    void v(byte[] data, int offset, int length) throws IOException;

    void close() throws IOException;
}
