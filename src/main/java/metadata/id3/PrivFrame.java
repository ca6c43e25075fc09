/*
 * Pairs the owner string with opaque bytes under the fixed id "PRIV"; nothing here reads those
 * bytes.
 */
package metadata.id3;

/**
 * Private frame (PRIV): data for the owner named by owner.
 */
public final class PrivFrame extends SubFrame {
    public final String owner;
    public final byte[] privateData;

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }
}
