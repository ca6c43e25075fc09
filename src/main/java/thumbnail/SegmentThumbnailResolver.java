/*
 * Maps a playback position inside a tiled image segment to the tile that covers it, giving that
 * tile's time span and its pixel rectangle within the sprite image.
 */
package thumbnail;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import app.thumbnail.Thumbnail;

public final class SegmentThumbnailResolver implements ThumbnailResolver {
    @Override
    public Thumbnail resolve(double position, ThumbnailTileData tileData, ThumbnailSegmentData segmentData) {
        double segmentDuration = segmentData.duration;
        int tilesPerRow = tileData.numberHorizontalTiles;
        double duration = segmentDuration / (tilesPerRow * tileData.numberVerticalTiles);
        double segmentStart = segmentData.startTime;
        // Example: a 10 s segment starting at 100 with 5 by 2 tiles gives 1 s per tile; position
        // 103.5 gives index 3, x = 3 * width, y = 0 and a span of 103 to 104. Truncation goes
        // toward zero, and a position outside the segment gives an index outside the grid, since
        // nothing clamps it.
        int index = (int) ((position - segmentStart) / duration);
        int x = (index % tilesPerRow) * tileData.resolution.width;
        int y = (index / tilesPerRow) * tileData.resolution.height;
        int width = tileData.resolution.width;
        int height = tileData.resolution.height;
        Uri uri = Uri.parse(segmentData.url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(segmentData.url)");
        String url = segmentData.url;
        return new Thumbnail(segmentStart + (index * duration), segmentStart + ((index + 1) * duration), x, y, width, height, uri, url);
    }
}
