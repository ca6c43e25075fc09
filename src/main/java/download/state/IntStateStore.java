/*
 * Persists one int in an AtomicFile, with zero doubling as the absent value: writing 0 deletes the
 * file, and reading a missing or unreadable file returns 0.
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

public final class IntStateStore extends ObjectPool {
    public IntStateStore(File file) {
        super(0);
        buckets = file;
        items = new AtomicFile(file);
    }

    /**
     * Example: writeValue(5) makes readValue() return 5; writeValue(0) removes the file, so
     * readValue() returns 0 again.
     */
    public final void writeValue(int value) throws IOException {
        if (value == 0) {
            clear();
            return;
        }

        DataOutputStream output = null;
        try {
            output = new DataOutputStream(((AtomicFile) items).startWrite());
            output.writeInt(value);
            AtomicFile atomicFile = (AtomicFile) items;
            Objects.requireNonNull(atomicFile);
            // The backup is deleted only after the stream closes successfully; any failure closes
            // the stream quietly and rethrows the error.
            output.close();
            atomicFile.backupName.delete();
        } catch (Throwable e) {
            TimeUtil.closeQuietly(output);
            throw e;
        }
        int sdkInt = TimeUtil.sdkInt;
    }

    public final int readValue() {
        if (!((File) buckets).exists()) {
            return 0;
        } else {
            InputStream input = null;
            try {
                input = ((AtomicFile) items).openRead();
                final DataInputStream stream = new DataInputStream(input);
                return stream.readInt();
            } catch (IOException e) {
                // Read failures, including a file shorter than four bytes, fall through to the
                // final return of 0.
                e.printStackTrace();
            } finally {
                TimeUtil.closeQuietly(input);
            }
        }
        return 0;
    }

    @Override
    public int getKey(Object object) {
        // Not used for file-backed stores.
        throw new UnsupportedOperationException();
    }
}
