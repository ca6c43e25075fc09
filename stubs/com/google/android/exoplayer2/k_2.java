// Stand-in for the second media engine copy's player implementation under its short name. It
// decodes and renders nothing; it extends the engine stand-in's player, which keeps the state.
// m0 is the class's static value that the merged listeners read; N a value one of them hands on;
// O is the current item's metadata and b_2 the player's listener of its components.
package com.google.android.exoplayer2;

import com.bitmovin.android.exoplayer2.j_2;

public class k_2 extends com.bitmovin.android.exoplayer2.k_2 {
    public static int m0;
    /** A value of the player that the merged ConfigApplier hands to its listeners (M). */
    public Object N;
    /** Media metadata of the current item, in the copy's own type. */
    public r_2 O = new r_2(null, null);

    /** The player's own listener of its components. */
    public static class b_2 {
        public final k_2 this$0;

        public b_2(k_2 player) {
            this.this$0 = player;
        }
    }

    public k_2(j_2 builder) {
        super(builder);
    }
}
