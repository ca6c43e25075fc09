/*
 * Smooth streaming key with an extra int, stored as a download item tagged "smooth". Its period
 * index is always 0 and is not serialized; writeTo emits version 1, the tag, the c and d fields
 * and the extra value, and DESERIALIZER reads stream and track indices plus the extra value only
 * when the version exceeds 0, otherwise -1.
 */
package offline;

import f2.u_2;

import download.state.DownloadItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class SmoothStreamKey extends u_2 implements DownloadItem<u_2> {
    public final int extraValue;

    public static DownloadItem.ItemDeserializer DESERIALIZER = new DownloadItem.ItemDeserializer("smooth", 1) {
        @Override
        public DownloadItem deserialize(DataInputStream input, int version) throws IOException {
            final var streamIndex = input.readInt();
            final var trackIndex = input.readInt();
            final var extra = version > 0 ? input.readInt() : -1;

            return new SmoothStreamKey(streamIndex, trackIndex, extra);
        }
    };

    public SmoothStreamKey(int streamIndex, int trackIndex, int extraValue) {
        // Period index is fixed at 0, so the serialized form carries only the stream and track
        // indices.
        super(0, streamIndex, trackIndex);
        this.extraValue = extraValue;
    }

    @Override
    public void writeTo(DataOutputStream stream) throws IOException {
        // Version 1 matches the deserializer's registered version, so records written here include
        // the extra value on read.
        stream.writeInt(1);
        stream.writeUTF("smooth");
        stream.writeInt(this.c);
        stream.writeInt(this.d);
        stream.writeInt(this.extraValue);
    }
}
