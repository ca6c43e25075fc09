/*
 * Pairs a DownloadItem with its entry version. read decodes one entry by choosing the first
 * deserializer whose type matches and whose version is at least the stored item version.
 */
package download.state;

import com.bitmovin.android.exoplayer2.offline.DownloadException;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class VersionedItem {
    public DownloadItem item;

    public int version;

    public VersionedItem(DownloadItem item, int version) {
        this.item = item;
        this.version = version;
    }

    public static VersionedItem read(InputStream input, DownloadItem.ItemDeserializer... deserializers) throws IOException {
        final DataInputStream stream = new DataInputStream(input);
        final int streamVersion = stream.readInt();
        final int entryVersion = stream.readInt();
        if (streamVersion == 0) {
            // Entries with stream version 0 carry an extra boolean, which is read and discarded.
            stream.readBoolean();
        }
        final int itemVersion = stream.readInt();
        final String itemType = stream.readUTF();
        for (DownloadItem.ItemDeserializer deserializer : deserializers) {
            // Example: a "thumb" entry with item version 1 matches no version-0 deserializer and
            // ends in a DownloadException.
            if (itemType.equals(deserializer.type) && (deserializer.version >= itemVersion)) {
                return new VersionedItem(deserializer.deserialize(stream, itemVersion), entryVersion);
            }
        }
        throw new DownloadException("No deserializer found for:" + itemType + ", " + itemVersion);
    }
}
