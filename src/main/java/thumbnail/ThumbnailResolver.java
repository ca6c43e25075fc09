/*
 * Contract for turning a playback position with segment and tile data into a Thumbnail.
 */
package thumbnail;

import app.thumbnail.Thumbnail;

public interface ThumbnailResolver {
    Thumbnail resolve(double position, ThumbnailTileData tileData, ThumbnailSegmentData segmentData);
}
