/*
 * Static copy helper for Thumbnail: it builds a new instance from the old one's fields and leaves
 * the original as it was.
 */
package thumbnails;

import android.net.Uri;

import app.thumbnail.Thumbnail;

/**
 * Copies of a Thumbnail with one field changed.
 */
public final class ThumbnailFactory {
    private ThumbnailFactory() {
    }

    /**
     * The same thumbnail (times, tile position and size, text) at another URI.
     */
    public static Thumbnail withUri(Thumbnail thumbnail, Uri uri) {
        // The field order must match Thumbnail's constructor.
        return new Thumbnail(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width, thumbnail.height, uri, thumbnail.text);
    }
}
