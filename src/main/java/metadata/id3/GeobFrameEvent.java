/*
 * Holds one encapsulated object: its MIME type, file name, description and content bytes, stored
 * as given, with the id fixed to "GEOB".
 */
package metadata.id3;

/**
 * General encapsulated object frame (GEOB): a file carried in the stream.
 */
public final class GeobFrameEvent extends SubFrame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrameEvent(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }
}
