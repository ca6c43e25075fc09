// Stand-in for the second media engine copy's player implementation under its short name. It
// decodes and renders nothing; it extends the engine stand-in's player, which keeps the state.
// m0 is the class's static value that the merged listeners read.
package com.google.android.exoplayer2;

import com.bitmovin.android.exoplayer2.j_2;

public class k_2 extends com.bitmovin.android.exoplayer2.k_2 {
    public static int m0;

    public k_2(j_2 builder) {
        super(builder);
    }
}
