// Stand-in for the media engine's format (what a track carries: ids, MIME types, codecs, sizes,
// rates, DRM data), under its short name. It decodes and renders nothing; it extends the
// real-named Format, whose values and short fields it shares.
package com.bitmovin.android.exoplayer2;

public class n_2 extends Format {
    public n_2(Format.Builder builder) {
        super(builder);
    }
}
