// Stand-in for the media engine's DataSource (reads the bytes a DataSpec names). It decodes and
// renders nothing; implementations read for real (files, assets, content URIs, HTTP). It extends
// the scrambled-name app.media2.DataSource (the reading part), so a source is accepted there too.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource extends app.media2.DataSource {
    /** Opens the source for the spec; returns the number of bytes that can be read, or -1 if unknown. */
    long open(DataSpec dataSpec) throws IOException;

    /** Reads up to {@code length} bytes; returns -1 at the end of the data. */
    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    Uri getUri();

    void close() throws IOException;

    default Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }

    /**
     * Empty by default here, while the library's DataSource leaves this method for each source to
     * implement.
     */
    default void addTransferListener(app.media2.TransferListener transferListener) {
    }

    default void addTransferListener(app.media2.w_2 transferListener) {
        addTransferListener((app.media2.TransferListener) transferListener);
    }

    /** Makes data sources. */
    interface Factory {
        DataSource createDataSource();
    }
}
