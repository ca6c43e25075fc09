/*
 * Holds one attached-picture frame as given: its MIME type, description, numeric picture type and
 * image bytes, with the id fixed to "APIC" by SubFrame.
 */
package metadata.id3;

/**
 * Attached picture frame (APIC).
 */
public final class ApicFrame extends SubFrame {
    public final String mimeType;
    public final String description;
    public final int pictureType;
    public final byte[] pictureData;

    public ApicFrame(String mimeType, String description, int pictureType, byte[] pictureData) {
        super("APIC");
        this.mimeType = mimeType;
        this.description = description;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
