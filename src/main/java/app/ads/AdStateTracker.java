/*
 * Tracks IMA ad state with an int and turns reports into events on the emitter. State 1 means no
 * break has started yet, 2 means a break has started or an ad has finished, and 3 means an ad is
 * running. reportProgress emits AdBreakStarted the first time it is called, then always moves to
 * state 3 and, when given a break, emits AdStarted. reportStart and reportError emit only in state
 * 3. In any other state they return without emitting.
 */
package app.ads;

import ads.event.PlaybackEvent;

import advertising.Creative;
import advertising.AdSourceType;
import advertising.Quartile;
import advertising.MediaFile;
import app.event.LocalEventSource;
import app.logging.Diagnostics;
import app.time.TimeShiftSource2;

public final class AdStateTracker {
    public final TimeShiftSource2 timeService;
    public final LocalEventSource eventEmitter;
    public int phase;
    /**
     * State 1 is only the initial value and is never set again, so AdBreakStarted is emitted at
     * most once per tracker.
     */
    public int state = 1;

    public AdStateTracker(LocalEventSource eventEmitter, TimeShiftSource2 timeService) {
        this.eventEmitter = eventEmitter;
        this.timeService = timeService;
    }

    public final void reportProgress(double progress, double elapsed, AdBreakController adBreak) {
        if (this.state == 1) {
            zp.j_2 logger = Diagnostics.logger;
            Creative startedBreak = adBreak != null ? adBreak.adBreak : null;
            synchronized (this) {
                this.state = 2;
                this.eventEmitter.emit(new PlaybackEvent.AdBreakStarted(startedBreak));
            }
        }
        // State 3 is set even when adBreak is null, so later reportStart or reportError calls will
        // emit.
        this.state = 3;
        if (adBreak == null) {
            return;
        }
        Double explicitDuration = null;
        Double d = this.timeService.getDuration();
        // A duration of exactly -1.0 is replaced by 0.0. For example, -1.0 leads to
        // resolveTime(0.0), and 120.0 leads to resolveTime(120.0).
        if ((d.doubleValue() == -1.0 ? 1 : 0) != 0) {
            d = explicitDuration;
        }
        double duration = d != null ? d.doubleValue() : 0.0d;
        double timeOffset = adBreak.resolveTime(duration);
        // Arguments are the Ima source type, then null and 0, then progress, the resolved time
        // offset, the break's configured position, elapsed time and the break's ad.
        this.eventEmitter.emit(new PlaybackEvent.AdStarted(AdSourceType.Ima, null, 0, progress, timeOffset, adBreak.config.position, elapsed, adBreak.ad));
    }

    public final synchronized void reportStart(AdBreakController adBreak) {
        if (this.state != 3) {
            zp.j_2 logger = Diagnostics.logger;
            return;
        }
        // Moving back to state 2 means a second reportStart without a new reportProgress emits
        // nothing.
        this.state = 2;
        MediaFile ad = null;
        LocalEventSource bus = this.eventEmitter;
        if (adBreak != null) {
            ad = adBreak.ad;
        }
        bus.emit(new PlaybackEvent.AdFinished(ad));
    }

    public final synchronized void reportError(Quartile quartile) {
        if (this.state != 3) {
            zp.j_2 logger = Diagnostics.logger;
            return;
        }
        // The state stays at 3, so several quartile events can follow one reportProgress.
        this.eventEmitter.emit(new PlaybackEvent.AdQuartile(quartile));
    }
}
