/*
 * Holds one link frame under the given id, with its description and URL string; neither is
 * checked.
 */
package metadata.id3;

/**
 * URL link frame (ids starting with "W").
 */
public final class UrlLinkFrameEvent extends SubFrame {
    public final String description;
    public final String url;

    public UrlLinkFrameEvent(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }
}
