// Stand-in for the media engine's DataSource under the name this package gives it: the reading
// part only. It decodes and renders nothing. The engine's real-named DataSource extends it, so
// every data source is accepted under this name too.
package app.media2;

import java.io.IOException;

public interface DataSource {
    /** Reads up to {@code length} bytes; returns -1 at the end of the data. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
