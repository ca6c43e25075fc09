// Stand-in for the media engine's DRM session event listener (told of key loads, DRM errors and
// session changes), under its short name. It decodes and renders nothing; it extends the
// real-named DrmSessionEventListener.
package com.bitmovin.android.exoplayer2.drm;

import com.bitmovin.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public interface c_2 extends DrmSessionEventListener {
    /** Told of a DRM session manager error for the window and period. */
    default void e(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {}

    /** Hands DRM events, for one window and period, to the listeners added. */
    class a_2 extends DrmSessionEventListener.EventDispatcher {
        public a_2() {
            super();
        }

        public a_2(CopyOnWriteArrayList<DrmSessionEventListener> listeners, int windowIndex,
                   MediaSource.MediaPeriodId mediaPeriodId) {
            super(listeners, windowIndex, mediaPeriodId);
        }

        /** The dispatcher of the same listeners for another window and period. */
        public a_2 g(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new a_2(listeners, windowIndex, mediaPeriodId);
        }

        /** Tells the listeners of a DRM session manager error. */
        public void e(Exception error) {
            for (DrmSessionEventListener listener : listeners) {
                if (listener instanceof c_2) {
                    ((c_2) listener).e(windowIndex, mediaPeriodId, error);
                }
            }
        }
    }
}
