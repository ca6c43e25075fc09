// Stand-in for the media engine's media source list (the playlist's sources with a placeholder
// timeline each until their own is known). It decodes and renders nothing; it keeps the sources,
// their uids and timelines.
package com.bitmovin.android.exoplayer2;

import java.util.Collections;

public class t_2 {
    /** Receives the sources' load and DRM events. */
    public final h7.a_2 h;

    public t_2(h7.a_2 analyticsCollector) {
        this.h = analyticsCollector;
    }

    /** Forwards one source's events to the list's collector. */
    public static class a_2 {
        public final t_2 this$0;

        public a_2(t_2 list) {
            this.this$0 = list;
        }
    }

    /** One source of the list with the timeline known for it so far. */
    public static class c_2 {
        /** The source and its timeline. */
        public final Masked a;
        /** Uid of the source in the list. */
        public final Object b = new Object();
        /** Whether the source is prepared only when played. */
        public final boolean c;

        public c_2(com.bitmovin.android.exoplayer2.source.i_2 mediaSource, boolean useLazyPreparation) {
            this.a = new Masked(mediaSource);
            this.c = useLazyPreparation;
        }
    }

    /** A source with the timeline known for it: a placeholder until the source reports its own. */
    public static class Masked {
        public final com.bitmovin.android.exoplayer2.source.i_2 source;
        /** The timeline. */
        public d0_2 p;

        public Masked(com.bitmovin.android.exoplayer2.source.i_2 source) {
            this.source = source;
            d0_2 initial = source.d();
            this.p = initial != null ? initial : placeholder(source.a());
        }

        private static d0_2 placeholder(q_2 mediaItem) {
            Object windowUid = new Object();
            d0_2.d_2 window = new d0_2.d_2();
            window.d(windowUid, mediaItem, null, C.TIME_UNSET, C.TIME_UNSET, C.TIME_UNSET, false, true,
                    null, 0, C.TIME_UNSET, 0, 0, 0);
            window.isPlaceholder = true;
            window.m = true;
            d0_2.b_2 period = new d0_2.b_2();
            period.j(null, new Object(), 0, C.TIME_UNSET, 0, com.bitmovin.android.exoplayer2.source.ads.a_2.h, true);
            return new d0_2(Collections.singletonList(window), Collections.singletonList(period));
        }
    }
}
