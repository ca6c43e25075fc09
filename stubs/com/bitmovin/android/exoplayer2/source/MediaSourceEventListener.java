// Stand-in for the media engine's MediaSourceEventListener (told about a source's loads) and its
// event dispatcher. It decodes and renders nothing; the dispatcher hands each event to the
// listeners added to it.
package com.bitmovin.android.exoplayer2.source;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No callbacks here, unlike ExoPlayer's listener, which is told of load starts, completions and
 * errors.
 */
public interface MediaSourceEventListener {
    /** Hands a source's events, for one window and period, to the listeners added. */
    class EventDispatcher {
        public final int windowIndex;
        public final MediaSource.MediaPeriodId mediaPeriodId;
        protected final CopyOnWriteArrayList<MediaSourceEventListener> listeners;

        public EventDispatcher() {
            this(new CopyOnWriteArrayList<MediaSourceEventListener>(), 0, null);
        }

        protected EventDispatcher(CopyOnWriteArrayList<MediaSourceEventListener> listeners, int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId) {
            this.listeners = listeners;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
        }

        /** The same listeners, for another window and period. */
        public EventDispatcher withParameters(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            return new EventDispatcher(listeners, windowIndex, mediaPeriodId);
        }

        /**
         * Takes no handler here; ExoPlayer's dispatcher stores a Handler with each listener and
         * calls it there.
         */
        public void addEventListener(MediaSourceEventListener listener) {
            listeners.add(listener);
        }

        public void removeEventListener(MediaSourceEventListener listener) {
            listeners.remove(listener);
        }
    }
}
