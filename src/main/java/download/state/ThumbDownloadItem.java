/*
 * A download item with no payload, of type "thumb". writeTo emits item version 0 and the type
 * name, and DESERIALIZER rebuilds it without reading any further bytes.
 */
package download.state;

import androidx.annotation.NonNull;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ThumbDownloadItem implements DownloadItem<ThumbDownloadItem> {
    public static DownloadItem.ItemDeserializer DESERIALIZER = new DownloadItem.ItemDeserializer("thumb", 0) {
        public final DownloadItem deserialize(DataInputStream input, int entryVersion) {
            return new ThumbDownloadItem();
        }
    };

    public final void writeTo(DataOutputStream output) throws IOException {
        output.writeInt(0);
        output.writeUTF("thumb");
    }

    /**
     * All instances compare equal, as they hold no state.
     */
    public final int compareTo(@NonNull ThumbDownloadItem other) {
        return 0;
    }
}
