/*
 * Holds one text frame under the id it is given, together with its description and value; the id
 * is not checked.
 */
package metadata.id3;

/**
 * Text information frame (ids starting with "T", for example "TIT2").
 */
public final class TextInformationFrame extends SubFrame {
    public final String description;
    public final String value;

    public TextInformationFrame(String id, String description, String value) {
        super(id);
        this.description = description;
        this.value = value;
    }
}
