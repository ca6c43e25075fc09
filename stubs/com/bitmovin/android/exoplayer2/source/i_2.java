// Stand-in for the media engine's media source (provides one item's timeline and its periods),
// under its short name. It decodes and renders nothing; it extends the real-named MediaSource.
package com.bitmovin.android.exoplayer2.source;

import android.os.Handler;

public interface i_2 extends MediaSource {
    /** Which period (by uid) a media period plays. */
    class b_2 extends MediaSource.MediaPeriodId {
        /** Ad group index, or -1. */
        public final int b;
        /** Ad index in the group, or -1. */
        public final int c;
        /** Window sequence number, or -1. */
        public final long d;

        public b_2(Object periodUid) {
            this(periodUid, -1, -1, -1);
        }

        public b_2(Object periodUid, long windowSequenceNumber) {
            this(periodUid, -1, -1, windowSequenceNumber);
        }

        public b_2(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
            super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);
            this.b = adGroupIndex;
            this.c = adIndexInAdGroup;
            this.d = windowSequenceNumber;
        }

        /** Whether the id names an ad. */
        public boolean a() {
            return isAd();
        }

        /** The same id for another period uid. */
        public b_2 b(Object newPeriodUid) {
            return new b_2(newPeriodUid, b, c, d);
        }
    }

    /** Told when a source's timeline changes. */
    interface c_2 {
        void a(i_2 source, com.bitmovin.android.exoplayer2.d0_2 timeline);
    }

    /** The item the source plays. */
    com.bitmovin.android.exoplayer2.q_2 a();

    /** Throws an error that stopped the source from loading its timeline, if any. */
    void b() throws java.io.IOException;

    /** Whether the source has only one window. */
    default boolean c() {
        return true;
    }

    /** Timeline known before preparation, or null. */
    default com.bitmovin.android.exoplayer2.d0_2 d() {
        return null;
    }

    /** Makes a period for the id. */
    h_2 e(b_2 id, d3.b_2 allocator, long startPositionUs);

    /** Adds a listener of DRM events. */
    void f(Handler handler, com.bitmovin.android.exoplayer2.drm.c_2 listener);

    /** Enables the source for the caller. */
    void g(c_2 caller);

    /** Removes a listener of DRM events. */
    void h(com.bitmovin.android.exoplayer2.drm.c_2 listener);

    /** Adds a listener of load events. */
    void i(Handler handler, j_2 listener);

    /** Removes a listener of load events. */
    void j(j_2 listener);

    /** Disables the source for the caller. */
    void k(c_2 caller);

    /** Prepares the source for the caller. */
    void l(c_2 caller, d3.w_2 transferListener, d1.e1_2 playerId);

    /** Releases a period made by e. */
    void m(h_2 mediaPeriod);

    /** Releases the source for the caller. */
    void n(c_2 caller);
}
