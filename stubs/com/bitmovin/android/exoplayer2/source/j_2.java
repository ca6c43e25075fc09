// Stand-in for the media engine's media source event listener (told when loads start, complete,
// fail or are canceled, and when formats change), under its short name. It decodes and renders
// nothing; it extends the real-named MediaSourceEventListener. Every callback is a default no-op.
package com.bitmovin.android.exoplayer2.source;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

public interface j_2 extends MediaSourceEventListener {
    /** A load started. */
    default void j0(int windowIndex, i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {}

    /** A load completed. */
    default void k0(int windowIndex, i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {}

    /** A load was canceled. */
    default void l0(int windowIndex, i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {}

    /** A load failed; wasCanceled tells whether it stopped for good. */
    default void Y(int windowIndex, i_2.b_2 mediaPeriodId, h2.m_2 loadEventInfo, h2.n_2 mediaLoadData,
                   IOException error, boolean wasCanceled) {}

    /** Data was discarded upstream. */
    default void F0(int windowIndex, i_2.b_2 mediaPeriodId, h2.n_2 mediaLoadData) {}

    /** The format read downstream changed. */
    default void b0(int windowIndex, i_2.b_2 mediaPeriodId, h2.n_2 mediaLoadData) {}

    /** Hands a source's events, for one window and period, to the listeners added. */
    class a_2 extends MediaSourceEventListener.EventDispatcher {
        public a_2() {
            super();
        }

        public a_2(CopyOnWriteArrayList<MediaSourceEventListener> listeners, int windowIndex,
                   MediaSource.MediaPeriodId mediaPeriodId) {
            super(listeners, windowIndex, mediaPeriodId);
        }

        /** Offset (ms) of the period's media times in its window, set by r. */
        public long mediaTimeOffsetMs;

        /** The same listeners, for another window and period whose media times start at the offset. */
        public a_2 r(int windowIndex, i_2.b_2 mediaPeriodId, long mediaTimeOffsetMs) {
            a_2 dispatcher = new a_2(listeners, windowIndex, mediaPeriodId);
            dispatcher.mediaTimeOffsetMs = mediaTimeOffsetMs;
            return dispatcher;
        }

        private i_2.b_2 id() {
            return mediaPeriodId instanceof i_2.b_2 ? (i_2.b_2) mediaPeriodId : null;
        }

        /** Tells the listeners a load started. */
        public void o(h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {
            // Each listener is called at once on the calling thread, and listeners that are not
            // j_2 get nothing. The engine instead posts each call on the handler the listener was
            // added with.
            for (MediaSourceEventListener listener : listeners) {
                if (listener instanceof j_2) {
                    ((j_2) listener).j0(windowIndex, id(), loadEventInfo, mediaLoadData);
                }
            }
        }

        /** Tells the listeners a load completed. */
        public void i(h2.m_2 loadEventInfo, h2.n_2 mediaLoadData) {
            for (MediaSourceEventListener listener : listeners) {
                if (listener instanceof j_2) {
                    ((j_2) listener).k0(windowIndex, id(), loadEventInfo, mediaLoadData);
                }
            }
        }

        /** Tells the listeners a load failed. */
        public void k(h2.m_2 loadEventInfo, h2.n_2 mediaLoadData, IOException error, boolean wasCanceled) {
            for (MediaSourceEventListener listener : listeners) {
                if (listener instanceof j_2) {
                    ((j_2) listener).Y(windowIndex, id(), loadEventInfo, mediaLoadData, error, wasCanceled);
                }
            }
        }
    }
}
