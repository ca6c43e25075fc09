// Stand-in for the second media engine copy's format (what a track carries: ids, MIME types,
// codecs, sizes) under its short name. It decodes and renders nothing; it extends the engine
// stand-in's short-named format.
package com.google.android.exoplayer2;

import com.bitmovin.android.exoplayer2.Format;

public class n_2 extends com.bitmovin.android.exoplayer2.n_2 {
    public n_2(Format.Builder builder) {
        super(builder);
    }
}
