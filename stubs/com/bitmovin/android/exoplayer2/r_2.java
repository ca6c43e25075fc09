// Stand-in for the media engine's media metadata (title and artist of an item), under its short
// name. It decodes and renders nothing; it extends the real-named MediaMetadata.
package com.bitmovin.android.exoplayer2;

public class r_2 extends MediaMetadata {
    public r_2(CharSequence title, CharSequence artist) {
        super(title, artist);
    }
}
