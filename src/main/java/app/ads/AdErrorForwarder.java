package app.ads;

import ads.event.PlaybackEvent;
import advertising.Quartile;
import app.event.LocalEventSource;
import app.source.SourceConfig;
import app.time.TimeShiftSource2;
import player.config.Player;

/**
 * Forwards ad quartiles as AdQuartile events. Every other callback is ignored.
 */
public final class AdErrorForwarder implements AdPlaybackListener {
    public final Player adLoader;
    public final LocalEventSource eventEmitter;
    public final TimeShiftSource2 source;
    /**
     * Starts false, so no quartile is forwarded until enabled is set to true.
     */
    public boolean enabled;

    public AdErrorForwarder(Player player, LocalEventSource EventEmitter, TimeShiftSource2 source) {
        this.adLoader = player;
        this.eventEmitter = EventEmitter;
        this.source = source;
    }

    @Override
    public final synchronized void onAdQualityChanged(Quartile quartile) {
        if (!enabled) {
            return;
        }
        eventEmitter.emit(new PlaybackEvent.AdQuartile(quartile));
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
    }

    @Override
    public final void onAdError(SourceConfig error) {
    }

    @Override
    public final void onContentComplete() {
    }

    @Override
    public final void onAdProgress(double adProgress) {
    }

    @Override
    public final void onAdRangeChanged(double start, double end) {
    }

    @Override
    public final void onAdSeeked(double d) {
    }
}
