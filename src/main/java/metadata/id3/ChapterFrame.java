/*
 * Holds one chapter as given: its element id, its start and end in milliseconds and as long
 * offsets, and the frames nested inside it.
 */
package metadata.id3;

/**
 * Chapter frame (CHAP), with the frames nested in it.
 */
public final class ChapterFrame extends SubFrame {
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    public final SubFrame[] subFrames;
    public final int subFrameCount;

    public ChapterFrame(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset,
            SubFrame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
        // The count is read from the array here, so subFrames must not be null or construction
        // throws NullPointerException.
        this.subFrameCount = subFrames.length;
    }
}
