// Stand-in for the media engine's GEOB frame (a general encapsulated object), under the name this
// package gives it. It decodes and renders nothing; it holds the values a metadata decoder gives
// it.
package id3;

/**
 * Identity equality and an id-only toString here, where ExoPlayer's GeobFrame compares and prints
 * its fields.
 */
public final class ExoGeobFrame extends ExoId3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public ExoGeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }
}
