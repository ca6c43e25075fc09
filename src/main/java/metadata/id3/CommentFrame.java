/*
 * Holds one comment frame as given: its language, description and text, with the id fixed to
 * "COMM".
 */
package metadata.id3;

/**
 * Comment frame (COMM).
 */
public final class CommentFrame extends SubFrame {
    public final String language;
    public final String description;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
