package app.ads;

import ads.event.PlaybackEvent;
import advertising.AdSourceType;
import advertising.LinearAd;
import advertising.MediaFile;
import advertising.Quartile;
import app.event.LocalEventSource;
import app.source.SourceConfig;
import app.time.TimeShiftSource2;
import player.config.Player;

/**
 * Reports the progressive ad player's ads: AdBreakStarted and AdStarted when it starts an ad,
 * AdQuartile while the ad plays, AdFinished and AdBreakFinished when it finishes the ad. Every
 * other player callback is ignored (the ad player calls onAdStarted on its first Play and
 * onAdFinished once its source is loaded).
 */
public final class AdErrorForwarder implements AdPlaybackListener {
    public final Player adLoader;
    public final LocalEventSource eventEmitter;
    public final TimeShiftSource2 source;
    /**
     * Starts false, so no quartile is forwarded until enabled is set to true. It holds from an
     * ad's start to its finish, so a repeated start or a finish without a start reports nothing.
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

    /** The progressive player started the item's ad; its ad and break are set. */
    public final void onAdStarted(AdBreakController item) {
        synchronized (this) {
            if (enabled) {
                return;
            }
            enabled = true;
        }
        MediaFile ad = item.ad;
        Double skipOffset = ad instanceof LinearAd ? ((LinearAd) ad).getSkipOffset() : null;
        double contentDuration = source.getDuration();
        eventEmitter.emit(new PlaybackEvent.AdBreakStarted(item.adBreak));
        eventEmitter.emit(new PlaybackEvent.AdStarted(AdSourceType.Progressive, ad != null ? ad.getClickThroughUrl() : null,
                0, adLoader.getDuration(), item.resolveTime(contentDuration == -1.0 ? 0.0 : contentDuration),
                item.config.position, skipOffset != null ? skipOffset : -1.0, ad));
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

    /** The progressive player finished the item's ad (played out, skipped or failed). */
    public final void onAdFinished(AdBreakController item) {
        synchronized (this) {
            if (!enabled) {
                return;
            }
            enabled = false;
        }
        eventEmitter.emit(new PlaybackEvent.AdFinished(item.ad));
        eventEmitter.emit(new PlaybackEvent.AdBreakFinished(item.adBreak));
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
