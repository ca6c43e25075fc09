/*
 * Builds modified copies of Thumbnail values and leaves the original untouched.
 */
package media;

import android.net.Uri;

import app.thumbnail.Thumbnail;

/**
 * Copies of thumbnails with one field replaced.
 */
public final class AvailableAudioProcessor {
    private AvailableAudioProcessor() {
    }

    /** The same thumbnail, pointing at uri instead. */
    public static Thumbnail withUri(Thumbnail thumbnail, Uri uri) {
        // Every other field, including start, end and text, is copied unchanged.
        return new Thumbnail(thumbnail.start, thumbnail.end, thumbnail.x, thumbnail.y, thumbnail.width,
                thumbnail.height, uri, thumbnail.text);
    }
}
