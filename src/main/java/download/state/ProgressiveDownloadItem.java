/*
 * A download item with no payload, of type "progressive". It is written as item version 0 plus its
 * type name, and DESERIALIZER rebuilds it without reading any further bytes.
 */
package download.state;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ProgressiveDownloadItem implements DownloadItem<ProgressiveDownloadItem> {
    public static DownloadItem.ItemDeserializer DESERIALIZER = new DownloadItem.ItemDeserializer("progressive", 0) {
        public final DownloadItem deserialize(DataInputStream input, int entryVersion) {
            return new ProgressiveDownloadItem();
        }
    };

    public final void writeTo(DataOutputStream output) throws IOException {
        output.writeInt(0);
        output.writeUTF("progressive");
    }

    /**
     * Every instance compares equal, since none carries any data.
     */
    public final int compareTo(@NonNull ProgressiveDownloadItem other) {
        return 0;
    }
}
