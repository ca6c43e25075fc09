// Stand-in for the second media engine copy's media source event listener under its short name.
// It decodes and renders nothing; it extends the engine stand-in's short-named listener. b0 is
// this copy's load callback (window, period, load info and load data), a default no-op like the
// others; a_2 is its event dispatcher, holding the window index (a) and the period id (b).
package com.google.android.exoplayer2.source;

import loading.LoadCallback;
import loading.LoadRequest;

public interface j_2 extends com.bitmovin.android.exoplayer2.source.j_2 {
    /** A load was reported for the window and period. */
    default void b0(int windowIndex, i_2.b_2 mediaPeriodId, LoadRequest loadEventInfo, LoadCallback mediaLoadData) {}

    class a_2 {
        public final int a;
        public final i_2.b_2 b;

        public a_2(int windowIndex, i_2.b_2 mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
