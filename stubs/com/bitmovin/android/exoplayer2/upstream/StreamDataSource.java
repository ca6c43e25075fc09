// Part of the stand-in for the media engine's data sources: the shared reading of an
// InputStream for the asset and content sources. It decodes and renders nothing; it reads the
// stream for real, from the spec's position for its length.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

abstract class StreamDataSource implements DataSource {
    private InputStream stream;
    private Uri uri;
    private long bytesRemaining;

    /** Opens the stream the URI names. */
    abstract InputStream openStream(Uri uri) throws IOException;

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        stream = openStream(uri);
        long skip = dataSpec.position;
        while (skip > 0) {
            long skipped = stream.skip(skip);
            if (skipped <= 0) {
                throw new java.io.EOFException();
            }
            skip -= skipped;
        }
        // With an unset length this returns -1, where the library's asset and content sources
        // usually report a known remaining length, from available() or the file descriptor.
        if (dataSpec.length != -1) {
            bytesRemaining = dataSpec.length;
        } else {
            // The stream's length is not known beforehand: read to its end.
            bytesRemaining = -1;
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int toRead = bytesRemaining == -1 ? length : (int) Math.min(bytesRemaining, length);
        int read = stream.read(buffer, offset, toRead);
        if (read == -1) {
            return -1;
        }
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws IOException {
        uri = null;
        try {
            if (stream != null) {
                stream.close();
            }
        } finally {
            stream = null;
        }
    }
}
