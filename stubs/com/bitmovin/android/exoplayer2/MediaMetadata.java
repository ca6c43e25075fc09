// Stand-in for the media engine's MediaMetadata (title and artist of the playing item).
// It decodes and renders nothing; it holds the values given. Hands on to nothing.
package com.bitmovin.android.exoplayer2;

/**
 * Holds only title and artist, unlike ExoPlayer's builder-built metadata.
 */
public class MediaMetadata implements Bundleable {
    public static final MediaMetadata EMPTY = new MediaMetadata(null, null);

    public final CharSequence title;
    public final CharSequence artist;

    public MediaMetadata(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
