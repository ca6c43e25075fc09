// Stand-in for the media engine's URL link frame (W*** frames), under the name this package gives
// it. It decodes and renders nothing; it holds the values a metadata decoder gives it.
package id3;

/**
 * Identity equality and an id-only toString here, where ExoPlayer's UrlLinkFrame compares its
 * fields and prints the URL.
 */
public final class ExoUrlLinkFrame extends ExoId3Frame {
    public final String description;
    public final String url;

    public ExoUrlLinkFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }
}
