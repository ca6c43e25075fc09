// Stand-in for the media engine's ExtractorInput (the stream an extractor reads, with its
// position and length), under the name this package gives it. It decodes nothing; it reads the
// data source for real and counts the position.
package extractor;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class ExtractorInput {
    private final DataSource dataSource;
    /** Position in the whole resource. */
    public long position;
    /** Length of the whole resource, or -1 if unknown. */
    public final long length;

    public ExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }

    /** Reads up to {@code length} bytes; -1 at the end of the data. */
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = dataSource.read(buffer, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }

    public long getPosition() {
        return position;
    }

    public long getLength() {
        return length;
    }
}
