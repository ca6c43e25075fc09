// Stand-in for the media engine's binary ID3 frame (a frame kept as raw bytes), under the name
// this package gives it. It decodes and renders nothing; it holds the values a metadata decoder
// gives it.
package id3;

/**
 * Compared by identity here, where ExoPlayer's BinaryFrame compares its id and data.
 */
public final class ExoBinaryFrame extends ExoId3Frame {
    public final byte[] data;

    public ExoBinaryFrame(String id, byte[] data) {
        super(id);
        this.data = data;
    }
}
