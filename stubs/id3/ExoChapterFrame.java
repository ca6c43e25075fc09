// Stand-in for the media engine's CHAP frame (a chapter: its time and byte range and sub-frames),
// under the name this package gives it. It decodes and renders nothing; it holds the values a
// metadata decoder gives it.
package id3;

/**
 * Compared by identity here, where ExoPlayer's ChapterFrame compares every field, sub-frames
 * included.
 */
public final class ExoChapterFrame extends ExoId3Frame {
    public final String chapterId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    public final ExoId3Frame[] subFrames;

    public ExoChapterFrame(String chapterId, int startTimeMs, int endTimeMs, long startOffset, long endOffset,
            ExoId3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }
}
