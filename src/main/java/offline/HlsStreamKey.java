/*
 * HLS stream key with an extra int, stored as a download item tagged "hls". The period index is
 * always 0 and is never serialized; writeTo emits version 1, the tag, the c and d fields and the
 * extra value, while DESERIALIZER reads two indices and the extra value only for versions above 0,
 * else -1.
 */
package offline;

import f2.u_2;

import download.state.DownloadItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class HlsStreamKey extends u_2 implements DownloadItem<u_2> {
    public final int extraValue;

    public static DownloadItem.ItemDeserializer DESERIALIZER = new DownloadItem.ItemDeserializer("hls", 1) {
        @Override
        public DownloadItem deserialize(DataInputStream input, int version) throws IOException {
            final var groupIndex = input.readInt();
            final var trackIndex = input.readInt();
            final var extra = version > 0 ? input.readInt() : -1;
            return new HlsStreamKey(groupIndex, trackIndex, extra);
        }
    };

    public HlsStreamKey(int groupIndex, int trackIndex, int extraValue) {
        // Period index is fixed at 0, which is why neither writeTo nor the deserializer handles
        // it.
        super(0, groupIndex, trackIndex);
        this.extraValue = extraValue;
    }

    @Override
    public void writeTo(DataOutputStream stream) throws IOException {
        // Version 1 matches the deserializer's registered version, so the extra value written last
        // is read back.
        stream.writeInt(1);
        stream.writeUTF("hls");
        stream.writeInt(this.c);
        stream.writeInt(this.d);
        stream.writeInt(this.extraValue);
    }
}
