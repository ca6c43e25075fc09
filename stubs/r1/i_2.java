// Stand-in for the media engine's PSSH atom utilities (builds and reads 'pssh' boxes). It decodes
// and renders nothing; it writes and reads the box layout byte by byte.
package r1;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class i_2 {
    private static final int TYPE_PSSH = 0x70737368;

    private i_2() {}

    /** A pssh box for the system, with the key ids (version 1 when given) and data. */
    public static byte[] a(UUID systemId, UUID[] keyIds, byte[] data) {
        int dataLength = data != null ? data.length : 0;
        int size = 4 + 4 + 4 + 16 + 4 + dataLength;
        if (keyIds != null) {
            size += 4 + keyIds.length * 16;
        }
        ByteBuffer box = ByteBuffer.allocate(size);
        box.putInt(size);
        box.putInt(TYPE_PSSH);
        box.putInt(keyIds != null ? 0x01000000 : 0);
        box.putLong(systemId.getMostSignificantBits());
        box.putLong(systemId.getLeastSignificantBits());
        if (keyIds != null) {
            box.putInt(keyIds.length);
            for (UUID keyId : keyIds) {
                box.putLong(keyId.getMostSignificantBits());
                box.putLong(keyId.getLeastSignificantBits());
            }
        }
        box.putInt(dataLength);
        if (dataLength != 0) {
            box.put(data);
        }
        return box.array();
    }

    /** The system id of a pssh box, or null when the bytes are not one. */
    public static UUID d(byte[] atom) {
        if (atom == null || atom.length < 32) {
            return null;
        }
        ByteBuffer box = ByteBuffer.wrap(atom);
        int size = box.getInt();
        if (size != atom.length || box.getInt() != TYPE_PSSH) {
            return null;
        }
        int version = (box.getInt() >> 24) & 0xFF;
        if (version > 1) {
            return null;
        }
        // This reads the id without checking the key ids or data size that follow; the engine's
        // parser returns null when the data size does not match the bytes left.
        return new UUID(box.getLong(), box.getLong());
    }
}
