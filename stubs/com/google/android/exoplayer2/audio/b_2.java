// Stand-in for the second media engine copy's audio renderer event listener under its short name.
// It decodes and renders nothing; it extends the engine stand-in's short-named audio listener.
// A is told the decoder counters when audio is switched off and f and o of audio errors (default
// no-ops); a_2 holds the listener that events are handed to.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import requests.Request;

public interface b_2 extends com.bitmovin.android.exoplayer2.audio.b_2 {
    default void A(Request counters) {}

    /** An audio error occurred (a default no-op). */
    default void f(Exception error) {}

    /** An audio codec or sink error (a default no-op). */
    default void o(Exception error) {}

    /** Hands audio events to a listener on its handler. */
    class a_2 {
        /** Handler the events run on, or null. */
        public final Handler a;
        /** The listener, or null. */
        public final b_2 b;

        public a_2(Handler handler, b_2 listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
