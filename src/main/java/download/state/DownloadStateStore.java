/*
 * Persists one DownloadState as its name string in an AtomicFile, using ObjectPool's two fields to
 * hold the File and the AtomicFile. writeState replaces the stored name. readState falls back to
 * Resumable when nothing can be read, and replaces an unrecognized name with Suspended.
 */
package download.state;

import util.AtomicFile;
import util.TimeUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class DownloadStateStore extends ObjectPool {
    /**
     * Mode 0 leaves both pool fields null, so they are set here; the casts below need buckets to
     * be the File and items to be the AtomicFile.
     */
    public DownloadStateStore(File file) {
        super(0);
        buckets = file;
        items = new AtomicFile(file);
    }

    public final void writeState(DownloadState state) throws IOException {
        try {
            DataOutputStream output = null;
            try {
                output = new DataOutputStream(((AtomicFile) items).startWrite());
                output.writeUTF(state.name());
                AtomicFile atomicFile = (AtomicFile) items;
                Objects.requireNonNull(atomicFile);
                output.close();
                // The backup is deleted only after the stream has closed without error.
                atomicFile.backupName.delete();
            } catch (Throwable e) {
                // If anything fails, the stream is closed quietly and the original error is
                // rethrown.
                TimeUtil.closeQuietly(output);
                throw e;
            }
            int sdkInt = TimeUtil.sdkInt;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final DownloadState readState() {
        final DownloadState defaultState = DownloadState.Resumable;
        final DownloadState fallback = DownloadState.Suspended;
        if (!((File) buckets).exists()) {
            return defaultState;
        }
        InputStream input = null;
        try {
            input = ((AtomicFile) items).openRead();
            final DataInputStream stream = new DataInputStream(input);
            // A stored name that matches no constant makes valueOf throw IllegalArgumentException.
            return DownloadState.valueOf(stream.readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // Example: a stored name "Paused" is overwritten with "Suspended", and Suspended is
            // returned even if that write fails with an IOException.
            try {
                writeState(fallback);
                return fallback;
            } catch (Throwable writeError) {
                // writeState rethrows I/O failures without declaring them.
                if (!(writeError instanceof IOException)) {
                    throw sneakyThrow(writeError);
                }
                writeError.printStackTrace();
            }
            return fallback;
        } finally {
            TimeUtil.closeQuietly(input);
        }
        // Reached only after an IOException while reading.
        return defaultState;
    }

    @Override
    public int getKey(Object object) {
        // Not used for file-backed stores.
        throw new UnsupportedOperationException();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
