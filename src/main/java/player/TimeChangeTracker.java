/*
 * Holds three property getters and a set of reported quarter points shared across updates.
 * timeUpdate must be called on every time change, in order, so that each quarter point is reported
 * once per pass through an ad.
 */
package player;

import advertising.Quartile;

import app.ads.AdPlaybackListener;

import ads.event.PlaybackEvent;

import java.util.EnumSet;
import java.util.Set;

import kotlin.reflect.KProperty0;

/**
 * Turns the delegate's TimeChanged events into ad progress for the registered listeners. Each
 * update reports the current time and duration, and the first update at or past a quarter point
 * of the duration reports that Quartile once. Listeners, time and duration are read through the
 * getters on every update, so listeners added after construction are reached too.
 */
public final class TimeChangeTracker {
    public final KProperty0<? extends Set<? extends AdPlaybackListener>> callbacks;
    public final KProperty0<Double> currentTime;
    public final KProperty0<Double> duration;
    // Quarter points already reported for the ad being played.
    public final Set<Quartile> reportedQuartiles = EnumSet.noneOf(Quartile.class);

    public TimeChangeTracker(KProperty0<? extends Set<? extends AdPlaybackListener>> callbacks, KProperty0<Double> currentTime, KProperty0<Double> duration) {
        this.callbacks = callbacks;
        this.currentTime = currentTime;
        this.duration = duration;
    }

    public final void timeUpdate(PlaybackEvent.TimeChanged timeChanged) {
        double time = this.currentTime.get();
        double duration = this.duration.get();
        Set<? extends AdPlaybackListener> listeners = this.callbacks.get();
        // Every listener gets the range update first, even when the duration turns out to be
        // unknown below.
        for (AdPlaybackListener listener : listeners) {
            listener.onAdRangeChanged(time, duration);
        }
        // An unknown duration (zero or negative) has no quarter points.
        if (duration <= 0.0d) {
            return;
        }
        // Back before the first quarter point means a new ad (or a seek back), which reports its
        // quarter points again.
        if (time < Quartile.FirstQuartile.fraction * duration) {
            this.reportedQuartiles.clear();
            return;
        }
        // A single update that jumps past several quarter points reports each of them, in Quartile
        // declaration order, to every listener.
        for (Quartile quartile : Quartile.values()) {
            // add returns false for a quarter point already in the set, which keeps it from being
            // sent twice until the set is cleared.
            if (time >= quartile.fraction * duration && this.reportedQuartiles.add(quartile)) {
                for (AdPlaybackListener listener : listeners) {
                    listener.onAdQualityChanged(quartile);
                }
            }
        }
    }
}
