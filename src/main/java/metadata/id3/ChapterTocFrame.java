/*
 * Holds one table-of-contents element: its id, its root and ordered flags, the element ids of its
 * children, and the frames nested in it.
 */
package metadata.id3;

/**
 * Table of contents frame (CTOC): the ids of its child elements and the frames nested in it.
 */
public final class ChapterTocFrame extends SubFrame {
    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] children;
    public final SubFrame[] subFrames;
    public final int subFrameCount;

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered, String[] children, SubFrame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.children = children;
        this.subFrames = subFrames;
        // subFrames must be non-null because its length is read here; children is stored without
        // any check.
        this.subFrameCount = subFrames.length;
    }
}
