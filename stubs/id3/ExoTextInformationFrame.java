// Stand-in for the media engine's text information frame (T*** frames), under the name this
// package gives it. It decodes and renders nothing; it holds the values a metadata decoder gives
// it.
package id3;

/**
 * Identity equality and an id-only toString here, where ExoPlayer's TextInformationFrame compares
 * and prints its fields.
 */
public final class ExoTextInformationFrame extends ExoId3Frame {
    public final String description;
    public final String value;

    public ExoTextInformationFrame(String id, String description, String value) {
        super(id);
        this.description = description;
        this.value = value;
    }
}
