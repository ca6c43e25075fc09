// Stand-in for the media engine's FileDataSource. It decodes and renders nothing; it reads a local
// file (file: URI or plain path) for real, from the spec's position for its length.
package com.bitmovin.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataSource implements DataSource {
    private RandomAccessFile file;
    private Uri uri;
    private long bytesRemaining;

    public FileDataSource() {
    }

    /**
     * Unlike the library's FileDataSource, this open reports no transfer events to listeners and
     * lets the RandomAccessFile's IOException through unwrapped, where the library wraps it in
     * FileDataSourceException.
     */
    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        String path = uri.getPath() != null ? uri.getPath() : uri.toString();
        file = new RandomAccessFile(path, "r");
        file.seek(dataSpec.position);
        bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
        if (bytesRemaining < 0) {
            throw new java.io.EOFException();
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
        int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
        if (read > 0) {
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
            if (file != null) {
                file.close();
            }
        } finally {
            file = null;
        }
    }

    /** Makes {@link FileDataSource}s. */
    public static final class Factory implements DataSource.Factory {
        public Factory() {
        }

        @Override
        public FileDataSource createDataSource() {
            return new FileDataSource();
        }
    }
}
