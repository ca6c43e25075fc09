// Stand-in for the media engine's DrmSessionEventListener (told about DRM session events) and its
// event dispatcher. It decodes and renders nothing; the dispatcher hands events to the listeners
// added to it.
package com.bitmovin.android.exoplayer2.drm;

import com.bitmovin.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public interface DrmSessionEventListener {
    /** Hands DRM events, for one window and period, to the listeners added. */
    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        protected final CopyOnWriteArrayList<DrmSessionEventListener> listeners;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<DrmSessionEventListener>(), 0, null);
        }

        protected EventDispatcher(CopyOnWriteArrayList<DrmSessionEventListener> listeners, int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /**
         * The real method also takes a Handler and posts each event to it; here listeners are
         * called on the thread that dispatches.
         */
        public void addEventListener(DrmSessionEventListener listener) {
            listeners.add(listener);
        }
    }
}
