/*
 * Writes bytes to a local file named by a DataSpec's URI. c opens a new FileOutputStream on the
 * URI's string form, which truncates any existing file. v writes to it, and close releases it.
 * Checked IOExceptions from each step are rethrown unchecked through sneakyThrow, so the
 * overridden methods need no throws clause.
 */
package app.cache2;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;

import app.media2.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileSink implements h_2 {

    /**
     * Null until c succeeds, so v needs c to have run first. SegmentCacher also writes through
     * this field directly.
     */
    public FileOutputStream outputStream;

    @Override
    public final void c(DataSpec dataSpec) {
        try {
            var file = new File(dataSpec.uri.toString());
            outputStream = new FileOutputStream(file);
        } catch (IOException exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final void close() {
        try {
            if (outputStream != null) outputStream.close();
        } catch (IOException exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final void v(byte[] data, int offset, int length) {
        try {
            outputStream.write(data, offset, length);
        } catch (IOException exception) {
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
