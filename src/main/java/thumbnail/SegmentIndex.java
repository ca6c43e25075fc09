package thumbnail;

import app.lifecycle.Disposable;
import app.thumbnail.Thumbnail;

/**
 * Looks up the thumbnail covering a playback position, and is also disposable.
 */
public interface SegmentIndex extends Disposable {

    /**
     * Finds the segment for the given position.
     */
    Thumbnail findSegment(double position);
}
