// Stand-in for the media engine's PRIV frame (private data of an owner), under the name this
// package gives it. It decodes and renders nothing; it holds the values a metadata decoder gives
// it.
package id3;

/**
 * Identity equality and an id-only toString here, where ExoPlayer's PrivFrame compares its fields
 * and prints the owner.
 */
public final class ExoPrivFrame extends ExoId3Frame {
    public final String owner;
    public final byte[] privateData;

    public ExoPrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }
}
