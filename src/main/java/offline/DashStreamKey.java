/*
 * Stream key carrying an extra int, persisted as a download item tagged "dash". writeTo emits
 * version 1, the tag, the a, c and d fields and the extra value. DESERIALIZER reads period, group
 * and track indices and then the extra value only for versions above 0, using -1 for version 0
 * data.
 */
package offline;

import f2.u_2;

import download.state.DownloadItem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DashStreamKey extends u_2 implements DownloadItem<u_2> {
    public final int extraValue;

    public static DownloadItem.ItemDeserializer DESERIALIZER = new DownloadItem.ItemDeserializer("dash", 1) {
        @Override
        public DownloadItem deserialize(DataInputStream input, int version) throws IOException {
            final var periodIndex = input.readInt();
            final var groupIndex = input.readInt();
            final var trackIndex = input.readInt();
            // Version 0 records have no extra int, so reading one would consume bytes belonging to
            // the next record.
            final var extra = version > 0 ? input.readInt() : -1;
            return new DashStreamKey(periodIndex, groupIndex, trackIndex, extra);
        }
    };

    public DashStreamKey(int periodIndex, int groupIndex, int trackIndex, int extraValue) {
        super(periodIndex, groupIndex, trackIndex);
        this.extraValue = extraValue;
    }

    @Override
    public void writeTo(DataOutputStream stream) throws IOException {
        // Version 1 is written ahead of the tag and matches the version the deserializer is
        // registered with.
        stream.writeInt(1);
        stream.writeUTF("dash");
        stream.writeInt(this.a);
        stream.writeInt(this.c);
        stream.writeInt(this.d);
        stream.writeInt(this.extraValue);
    }
}
