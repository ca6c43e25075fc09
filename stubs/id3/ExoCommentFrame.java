// Stand-in for the media engine's COMM frame (a comment), under the name this package gives it. It
// decodes and renders nothing; it holds the values a metadata decoder gives it.
package id3;

/**
 * Identity equality and an id-only toString here, where ExoPlayer's CommentFrame compares and
 * prints its fields.
 */
public final class ExoCommentFrame extends ExoId3Frame {
    public final String language;
    public final String description;
    public final String text;

    public ExoCommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }
}
