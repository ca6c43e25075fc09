// Stand-in for the second media engine copy's media metadata (title and artist of an item) under
// its short name. It decodes nothing; it extends the engine stand-in's short-named metadata.
package com.google.android.exoplayer2;

public class r_2 extends com.bitmovin.android.exoplayer2.r_2 {
    public r_2(CharSequence title, CharSequence artist) {
        super(title, artist);
    }
}
