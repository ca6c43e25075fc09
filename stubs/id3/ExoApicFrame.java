// Stand-in for the media engine's APIC frame (an attached picture), under the name this package
// gives it. It decodes and renders nothing; it holds the values a metadata decoder gives it.
package id3;

/**
 * Identity equality and an id-only toString here, where ExoPlayer's ApicFrame compares its fields
 * and prints them.
 */
public final class ExoApicFrame extends ExoId3Frame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ExoApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
