// Stand-in for the media engine's Timeline (the windows and periods of what the player holds: one
// window and one period per media item, with start, duration and live flag as the sources report
// them). It decodes and renders nothing; it holds plain lists and answers from them.
package com.bitmovin.android.exoplayer2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete and list-backed, answering from copies of the lists it was given; ExoPlayer's Timeline
 * is abstract and leaves counts, windows, periods and uids to its subclasses.
 */
public class Timeline implements Bundleable {
    public static final Timeline EMPTY = new Timeline(Collections.<Window>emptyList(), Collections.<Period>emptyList());

    protected final List<Window> windows;
    protected final List<Period> periods;

    protected Timeline() {
        this(Collections.<Window>emptyList(), Collections.<Period>emptyList());
    }

    public Timeline(List<? extends Window> windows, List<? extends Period> periods) {
        this.windows = Collections.unmodifiableList(new ArrayList<Window>(windows));
        this.periods = Collections.unmodifiableList(new ArrayList<Period>(periods));
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getWindowCount() {
        return windows.size();
    }

    public int getPeriodCount() {
        return periods.size();
    }

    public Window getWindow(int windowIndex, Window window) {
        return getWindow(windowIndex, window, 0);
    }

    /** Copies the window's values into {@code window} and returns it. */
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Ignores defaultPositionProjectionUs, which ExoPlayer's timelines may use to shift a live
        // window's default position; here the stored values are copied as they are.
        window.copyFrom(windows.get(windowIndex));
        return window;
    }

    public Period getPeriod(int periodIndex, Period period) {
        return getPeriod(periodIndex, period, false);
    }

    /** Copies the period's values into {@code period} and returns it; without ids unless asked. */
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        period.copyFrom(periods.get(periodIndex));
        if (!setIds) {
            period.id = null;
            period.uid = null;
        }
        return period;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period, true);
    }

    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periods.size(); i++) {
            if (java.util.Objects.equals(periods.get(i).uid, uid)) {
                return i;
            }
        }
        return C.INDEX_UNSET;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return periods.get(periodIndex).uid;
    }

    /** One window: the media item, its manifest, start time, duration, live flags and periods. */
    public static class Window {
        public static final Object SINGLE_WINDOW_UID = new Object();

        public Object uid = SINGLE_WINDOW_UID;
        public MediaItem mediaItem;
        public Object manifest;
        public long presentationStartTimeMs = C.TIME_UNSET;
        public long windowStartTimeMs = C.TIME_UNSET;
        public long elapsedRealtimeEpochOffsetMs = C.TIME_UNSET;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem.LiveConfiguration liveConfiguration;
        public boolean isPlaceholder;
        public long defaultPositionUs;
        public long durationUs = C.TIME_UNSET;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        public Window() {
        }

        /** Sets every value of the window and returns it. */
        public Window set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
                long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
                boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs,
                long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.isPlaceholder = false;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            return this;
        }

        /** Copies every value of {@code other} into this window. */
        protected void copyFrom(Window other) {
            set(other.uid, other.mediaItem, other.manifest, other.presentationStartTimeMs,
                    other.windowStartTimeMs, other.elapsedRealtimeEpochOffsetMs, other.isSeekable,
                    other.isDynamic, other.liveConfiguration, other.defaultPositionUs, other.durationUs,
                    other.firstPeriodIndex, other.lastPeriodIndex, other.positionInFirstPeriodUs);
            this.isPlaceholder = other.isPlaceholder;
        }

        /** A window is live when it has a live configuration. */
        public boolean isLive() {
            // Also requires isDynamic, unlike ExoPlayer, where a window is live whenever
            // liveConfiguration is non-null.
            return liveConfiguration != null && isDynamic;
        }

        public long getDurationMs() {
            return C.usToMs(durationUs);
        }
    }

    /** One period: its ids, the window it belongs to, its duration and place in the window. */
    public static class Period {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs = C.TIME_UNSET;
        public long positionInWindowUs;

        public Period() {
        }

        /** Sets every value of the period and returns it. */
        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            return this;
        }

        /** Copies every value of {@code other} into this period. */
        protected void copyFrom(Period other) {
            set(other.id, other.uid, other.windowIndex, other.durationUs, other.positionInWindowUs);
        }

        public long getDurationMs() {
            return C.usToMs(durationUs);
        }

        public long getPositionInWindowMs() {
            return C.usToMs(positionInWindowUs);
        }
    }
}
