/*
 * Keeps a frame of any id as the bytes it was given, without interpreting them.
 */
package metadata.id3;

/**
 * A frame of a type without its own class, holding its raw data.
 */
public final class BinaryFrame extends SubFrame {
    public final byte[] data;

    public BinaryFrame(String id, byte[] data) {
        super(id);
        this.data = data;
    }
}
