/*
 * Saves and loads a list of VersionedItem entries in one AtomicFile. The file holds a format int 0
 * and an entry count, then for each entry an int 1, the entry version and the item's own bytes.
 * read parses this back through VersionedItem.read using the given deserializers. An empty list
 * deletes the file, and read turns a missing file back into an empty array.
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

public final class TrackStateStore {
    public final File file;

    public final AtomicFile atomicFile;

    public TrackStateStore(File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public final void write(VersionedItem... items) throws IOException {
        if (items.length == 0) {
            atomicFile.delete();
            return;
        }
        DataOutputStream output = null;
        try {
            output = new DataOutputStream(atomicFile.startWrite());
            // Example: progressive at version 3 and thumb at version 5 are written as 0, 2, then
            // 1, 3, 0, "progressive", then 1, 5, 0, "thumb".
            output.writeInt(0);
            output.writeInt(items.length);
            for (VersionedItem versioned : items) {
                DataOutputStream stream = new DataOutputStream(output);
                // The marker 1 tells VersionedItem.read that there is no extra boolean to skip.
                stream.writeInt(1);
                stream.writeInt(versioned.version);
                versioned.item.writeTo(stream);
                // Flushes the wrapper so that each entry's bytes reach output before the next
                // entry is written.
                stream.flush();
            }
            AtomicFile target = atomicFile;
            Objects.requireNonNull(target);
            output.close();
            // The backup is deleted only after a clean close; on failure the stream is closed
            // quietly and the error is rethrown.
            target.backupName.delete();
        } catch (Throwable e) {
            TimeUtil.closeQuietly(output);
            throw e;
        }
        int sdkInt = TimeUtil.sdkInt;
    }

    /**
     * A missing file yields an empty array. A file version above 0 is rejected. All failures are
     * rethrown as they are.
     */
    public final VersionedItem[] read(DownloadItem.ItemDeserializer... deserializers) throws IOException {
        try {
            if (!file.exists()) {
                return new VersionedItem[0];
            }

            final VersionedItem[] items;
            InputStream input = null;
            try {
                input = atomicFile.openRead();
                DataInputStream stream = new DataInputStream(input);
                final int streamVersion = stream.readInt();
                if (streamVersion > 0) throw new IOException("Unsupported track state file version: " + streamVersion);
                // A negative count makes the array allocation throw NegativeArraySizeException.
                final int itemCount = stream.readInt();
                items = new VersionedItem[itemCount];
                for (int i = 0; i < itemCount; ++i) {
                    items[i] = VersionedItem.read(stream, deserializers);
                }
            } finally {
                TimeUtil.closeQuietly(input);
            }
            return items;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
