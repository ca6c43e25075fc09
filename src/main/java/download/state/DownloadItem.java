/*
 * Defines download items that serialize themselves, and deserializers, keyed by a type string and
 * the highest item version they support, that rebuild those items from a stream.
 */
package download.state;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface DownloadItem<K> extends Comparable<K> {
    void writeTo(DataOutputStream output) throws IOException;

    abstract class ItemDeserializer {
        public final String type;

        public final int version;

        public ItemDeserializer(String type, int version) {
            this.type = type;
            this.version = version;
        }

        /**
         * VersionedItem.read passes the item version it has just read here.
         */
        public abstract DownloadItem deserialize(DataInputStream input, int entryVersion) throws IOException;
    }
}
