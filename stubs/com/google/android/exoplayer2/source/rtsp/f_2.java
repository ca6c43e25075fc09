// Stand-in for the second media engine copy's RTSP media period under its short name: e.k.d maps
// channel keys to their data listeners, w is set once a listener is registered, k (and a, its
// posted step) moves on with the setup (nothing to start here), and c_2 is the listener told the
// session URI. Plain state; it plays nothing.
package com.google.android.exoplayer2.source.rtsp;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public final Session e = new Session();
    public boolean w;

    /** Moves on with the setup; no tracks are loaded here, so there is nothing to start. */
    public void k() {
    }

    /** The posted step that moves the period on with its setup (k). */
    public static void a(f_2 period) {
        period.k();
    }

    public static final class Session {
        public final Channels k = new Channels();
    }

    public static final class Channels {
        public final Map<Object, g_2.a_2> d = new HashMap<>();
    }

    public static class c_2 {
        public String c;
        public f_2 this$0;
    }
}
