// Stand-in for the media engine's CTOC frame (a table of contents of chapters), under the name
// this package gives it. It decodes and renders nothing; it holds the values a metadata decoder
// gives it.
package id3;

/**
 * Compared by identity here, where ExoPlayer's ChapterTocFrame compares every field, children and
 * sub-frames included.
 */
public final class ExoChapterTocFrame extends ExoId3Frame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;
    public final ExoId3Frame[] subFrames;

    public ExoChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] children,
            ExoId3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
    }
}
