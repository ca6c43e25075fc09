package thumbnail;

import app.schedule.Resolution;
import app.thumbnail.Thumbnail;

import java.util.List;

/**
 * Segment index that also supports adding and clearing segments.
 */
public interface MutableSegmentIndex {

    /**
     * Finds the segment for the given position, limited by the given resolution.
     */
    Thumbnail findSegment(double position, Resolution maxResolution);

    /**
     * Adds segments to the index.
     */
    void addSegments(List<? extends ThumbnailTrack> segments);

    /**
     * Cleanup all segments.
     */
    void clear();
}
