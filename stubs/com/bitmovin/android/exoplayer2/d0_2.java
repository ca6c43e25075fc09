// Stand-in for the media engine's timeline (the windows and periods of what the player holds),
// under its short name. It decodes and renders nothing; it extends the real-named Timeline, and
// its short-named window and period keep their short fields in step with the real ones.
package com.bitmovin.android.exoplayer2;

import java.util.Collections;
import java.util.List;

/**
 * Gives the short-named calls over the list-backed Timeline. In this stub the window's and
 * period's short fields are copies that only set and copyFrom keep in step, while in the engine's
 * build each is a single field. Assigning either kind directly therefore leaves its twin stale.
 */
public class d0_2 extends Timeline {

    public d0_2() {
        super(Collections.<Window>emptyList(), Collections.<Period>emptyList());
    }

    public d0_2(List<? extends Window> windows, List<? extends Period> periods) {
        super(windows, periods);
    }

    /** Index of the first window, or -1 when there is none. */
    public int b(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    /** Whether the timeline is empty. */
    public boolean r() {
        return isEmpty();
    }

    /** Number of windows. */
    public int q() {
        return getWindowCount();
    }

    /** Number of periods. */
    public int j() {
        return getPeriodCount();
    }

    /** Uid of the period at the index. */
    public Object n(int periodIndex) {
        return getUidOfPeriod(periodIndex);
    }

    /** Fills the window with the window at the index and returns it. */
    public d_2 o(int windowIndex, d_2 window) {
        getWindow(windowIndex, window);
        return window;
    }

    /** Fills the period with the period of that uid and returns it. */
    public b_2 i(Object uid, b_2 period) {
        getPeriodByUid(uid, period);
        return period;
    }

    /** Fills the period with the period at the index and returns it. */
    public b_2 h(int periodIndex, b_2 period, boolean setIds) {
        getPeriod(periodIndex, period, setIds);
        return period;
    }

    /** A window of the timeline; the short fields mirror the real ones. */
    public static class d_2 extends Timeline.Window implements f_2 {
        public static final Object t = new Object();
        public static final String v = "mediaItem";
        public static final String w = "presentationStartTimeMs";
        public static final String x = "windowStartTimeMs";
        public static final String y = "elapsedRealtimeEpochOffsetMs";
        public static final String z = "isSeekable";
        public static final String A = "isDynamic";
        public static final String B = "liveConfiguration";
        public static final String C = "isPlaceholder";
        public static final String D = "defaultPositionUs";
        public static final String E = "durationUs";
        public static final String F = "firstPeriodIndex";
        public static final String G = "lastPeriodIndex";
        public static final String H = "positionInFirstPeriodUs";

        /** Media item. */
        public q_2 d;
        /** Manifest, or null. */
        public Object e;
        /** Window start time in ms since the epoch, or the unset time. */
        public long g = com.bitmovin.android.exoplayer2.C.TIME_UNSET;
        /** Offset between elapsed real time and the epoch in ms, or the unset time. */
        public long h = com.bitmovin.android.exoplayer2.C.TIME_UNSET;
        /** Whether the window is a placeholder. */
        public boolean m;
        /** Index of the window's first period. */
        public int p;
        /** Index of the window's last period. */
        public int q;
        /** Position of the window's start in its first period, in us. */
        public long r;

        public d_2() {
        }

        /** Sets every value of the window and returns it. */
        public d_2 d(Object uid, q_2 mediaItem, Object manifest, long presentationStartTimeMs,
                     long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
                     boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs,
                     long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            set(uid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration,
                    defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            return this;
        }

        @Override
        public Window set(Object uid, MediaItem mediaItem, Object manifest, long presentationStartTimeMs,
                          long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable,
                          boolean isDynamic, MediaItem.LiveConfiguration liveConfiguration, long defaultPositionUs,
                          long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            super.set(uid, mediaItem, manifest, presentationStartTimeMs, windowStartTimeMs,
                    elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration,
                    defaultPositionUs, durationUs, firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
            sync();
            return this;
        }

        @Override
        protected void copyFrom(Window other) {
            super.copyFrom(other);
            // Runs sync again because super.copyFrom sets isPlaceholder after set, so without it m
            // would keep the false that set wrote.
            sync();
        }

        private void sync() {
            this.d = mediaItem instanceof q_2 ? (q_2) mediaItem : null;
            this.e = manifest;
            this.g = windowStartTimeMs;
            this.h = elapsedRealtimeEpochOffsetMs;
            this.m = isPlaceholder;
            this.p = firstPeriodIndex;
            this.q = lastPeriodIndex;
            this.r = positionInFirstPeriodUs;
        }

        /** Default start position in ms. */
        public long a() {
            return com.bitmovin.android.exoplayer2.C.usToMs(defaultPositionUs);
        }

        /** Duration in ms, or the unset time. */
        public long b() {
            return getDurationMs();
        }

        /** Whether the window is live. */
        public boolean c() {
            return isLive();
        }
    }

    /** A period of the timeline; the short fields mirror the real ones. */
    public static class b_2 extends Timeline.Period implements f_2 {
        public static final String i = "windowIndex";
        public static final String j = "durationUs";
        public static final String k = "positionInWindowUs";
        public static final String l = "isPlaceholder";
        public static final String m = "adPlaybackState";

        /** Index of the window the period belongs to. */
        public int d;
        /** Duration in us, or the unset time. */
        public long e = com.bitmovin.android.exoplayer2.C.TIME_UNSET;
        /** Ad playback state of the period. */
        public com.bitmovin.android.exoplayer2.source.ads.a_2 g = com.bitmovin.android.exoplayer2.source.ads.a_2.h;
        /** Whether the period is a placeholder. */
        public boolean h;

        public b_2() {
        }

        /** Sets every value of the period and returns it. */
        public b_2 j(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                     com.bitmovin.android.exoplayer2.source.ads.a_2 adPlaybackState, boolean isPlaceholder) {
            set(id, uid, windowIndex, durationUs, positionInWindowUs);
            this.g = adPlaybackState;
            this.h = isPlaceholder;
            return this;
        }

        @Override
        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            super.set(id, uid, windowIndex, durationUs, positionInWindowUs);
            this.d = windowIndex;
            this.e = durationUs;
            return this;
        }

        @Override
        protected void copyFrom(Period other) {
            super.copyFrom(other);
            if (other instanceof b_2) {
                this.g = ((b_2) other).g;
                this.h = ((b_2) other).h;
            }
        }

        /** Time of the ad group in us, from the ad playback state. */
        public long d(int adGroupIndex) {
            return g.d(adGroupIndex);
        }
    }
}
