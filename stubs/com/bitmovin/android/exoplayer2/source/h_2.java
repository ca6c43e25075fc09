// Stand-in for the media engine's media period (one period of a source: its tracks, preparation, seeking and
// buffering), under its short name. It decodes and renders nothing; it extends the real-named
// MediaPeriod.
package com.bitmovin.android.exoplayer2.source;

import java.util.Collections;
import java.util.List;

public interface h_2 extends MediaPeriod, q_2 {
    /** Told when the period is prepared and when it wants to continue loading. */
    interface a_2 extends q_2.a_2<q_2> {
        void k(h_2 source);

        /**
         * Does nothing by default here, whereas ExoPlayer's SequenceableLoader.Callback leaves
         * onContinueLoadingRequested abstract, so every callback there must supply it.
         */
        @Override
        default void b(q_2 source) {}

        default void b(h_2 source) {
            b((q_2) source);
        }
    }

    /** Starts preparing; the callback is told when it is prepared. */
    void w(a_2 callback, long positionUs);

    /** Throws an error that stopped preparation, if any. */
    void l() throws java.io.IOException;

    /** Track groups of the period. */
    h2.b0_2 n();

    /** Applies track selections; returns the position the period plays from. */
    long s(b3.q_2[] selections, boolean[] mayRetainStreamFlags, h2.w_2[] streams, boolean[] streamResetFlags, long positionUs);

    /** Discards buffered media before the position. */
    void o(long positionUs, boolean toKeyframe);

    /** Reads a discontinuity position, or the unset time. */
    long i();

    /** Seeks to the position; returns the position reached. */
    long h(long positionUs);

    /** Position the seek parameters adjust the requested position to. */
    long j(long positionUs, c1.e2_2 seekParameters);

    /** Buffered position in microseconds. */
    long c();

    /** Stream keys of the selections; empty by default. */
    default List r(List selections) {
        return Collections.emptyList();
    }
}
