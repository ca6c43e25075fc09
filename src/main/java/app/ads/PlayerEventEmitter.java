/*
 * Turns ad player callbacks into playback events. A seek emits Play with its time, a time change
 * emits Paused, a range change emits TimeChanged with its start, and progress emits Playing only
 * after a Play. Other callbacks emit nothing.
 */
package app.ads;

import ads.event.PlaybackEvent;
import advertising.Quartile;
import app.event.LocalEventSource;
import app.source.SourceConfig;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEventEmitter implements BaseAdPlayer {
    public final LocalEventSource eventEmitter;
    /**
     * False at first; set by onAdSeeked and cleared by onAdError, so progress after an error stays
     * silent until the next seek.
     */
    public boolean started;

    public PlayerEventEmitter(LocalEventSource EventEmitter) {
        Intrinsics.checkNotNullParameter(EventEmitter, "eventEmitter");
        this.eventEmitter = EventEmitter;
    }

    @Override
    public final void onAdSeeked(double time) {
        eventEmitter.emit(new PlaybackEvent.Play(time));
        started = true;
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdPaused() {
    }

    @Override
    public final void onAdResumed() {
    }

    @Override
    public final void onAdFinished() {
    }

    @Override
    public final void onAdSkipped() {
    }

    @Override
    public final void onAdTimeChanged(double time) {
        eventEmitter.emit(new PlaybackEvent.Paused(time));
    }

    @Override
    public final void onAdProgress(double adProgress) {
        if (started) {
            eventEmitter.emit(new PlaybackEvent.Playing(adProgress));
        }
    }

    @Override
    public final void onAdRangeChanged(double start, double end) {
        // Only the range start is reported; end is dropped.
        eventEmitter.emit(new PlaybackEvent.TimeChanged(start));
    }

    @Override
    public final void onAdQualityChanged(Quartile quartile) {
    }

    @Override
    public final void onAdError(SourceConfig error) {
        started = false;
    }

    @Override
    public final void onContentComplete() {
    }
}
