// Stand-in for the media engine's audio renderer event listener (told when an audio decoder is
// set up or released, and of audio formats and errors). It decodes and renders nothing; every
// callback is a default no-op.
package com.bitmovin.android.exoplayer2.audio;

import android.os.Handler;

public interface b_2 {
    /** The audio decoder of the name was released. */
    default void c(String decoderName) {}

    /** Hands audio events to a listener on its handler. */
    class a_2 {
        /** Handler the events run on, or null. */
        public final Handler a;
        /** The listener, or null. */
        public final b_2 b;

        /**
         * A listener without a handler is kept and never told here; ExoPlayer throws on that pair.
         */
        public a_2(Handler handler, b_2 listener) {
            this.a = handler;
            this.b = listener;
        }

        /** Tells the listener, on its handler, that the decoder was released. */
        public void c(String decoderName) {
            if (a != null && b != null) {
                a.post(() -> b.c(decoderName));
            }
        }
    }
}
