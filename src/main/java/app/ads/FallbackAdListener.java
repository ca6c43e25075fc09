/*
 * Tracks ad starts, skips and quartile updates for a scheduled ad item in a shared AdStateTracker
 * and tells the ImaAdPlayer host. Each tracker check and update runs while holding the tracker's
 * monitor, and the host is called only after that lock is released. Starts count only in tracker
 * state 1 and raise phase. Skips and quartile updates act only once phase is non-zero, so they are
 * ignored before any counted start. Errors are stored on the item; the other callbacks do nothing.
 */
package app.ads;

import advertising.Quartile;
import app.logging.Diagnostics;
import app.source.SourceConfig;
import player.DelegatingPlayer;

public final class FallbackAdListener implements AdLoadListener, AdPlaybackListener {
    public final ImaAdPlayer adBreakHost;
    public final DelegatingPlayer player;
    public final AdStateTracker fallbackState;
    /**
     * Assigned from outside this class; onAdStarted and onAdError do nothing while it is null.
     */
    public AdBreakController scheduledAdItem;

    public FallbackAdListener(ImaAdPlayer castAdBreakHost, DelegatingPlayer delegatingPlayer, AdStateTracker adStateTracker) {
        this.adBreakHost = castAdBreakHost;
        this.player = delegatingPlayer;
        this.fallbackState = adStateTracker;
    }

    @Override
    public final void onAdStarted() {
        if (scheduledAdItem == null) {
            return;
        }
        AdStateTracker adStateTracker = fallbackState;
        // Read before locking and passed to reportProgress, with -1.0 as its second argument.
        double currentTime = player.getDuration();
        AdBreakController AdBreakController = scheduledAdItem;
        boolean shouldStartAds = false;
        synchronized (adStateTracker) {
            // A start is counted only in state 1. Any other state leaves the tracker untouched.
            if (adStateTracker.state != 1) {
                shouldStartAds = false;
            } else {
                adStateTracker.phase++;
                Diagnostics.log("increment fallbackAdStarted counter: " + adStateTracker.phase);
                shouldStartAds = true;
                adStateTracker.reportProgress(currentTime, -1.0d, AdBreakController);
            }
        }
        // Set outside the synchronized block, and only when this start was counted.
        if (shouldStartAds) {
            adBreakHost.pendingCastSwitch = true;
        }
    }

    @Override
    public final void onAdSkipped() {
        AdStateTracker CastAdStateTracker = fallbackState;
        AdBreakController AdBreakController = scheduledAdItem;
        boolean shouldStartAds = false;
        synchronized (CastAdStateTracker) {
            if (CastAdStateTracker.phase == 0) {
                shouldStartAds = false;
            } else {
                zp.j_2 logSink = Diagnostics.logger;
                // The item is passed to reportStart under the lock; the host's finishCurrentAd
                // runs after release.
                CastAdStateTracker.reportStart(AdBreakController);
                shouldStartAds = true;
            }
        }
        if (shouldStartAds) {
            adBreakHost.finishCurrentAd();
        }
    }

    @Override
    public final void onAdQualityChanged(Quartile quality) {
        AdStateTracker CastAdStateTracker = fallbackState;
        synchronized (CastAdStateTracker) {
            if (CastAdStateTracker.phase != 0) {
                zp.j_2 logSink = Diagnostics.logger;
                CastAdStateTracker.reportError(quality);
            }
        }
    }

    @Override
    public final void onAdError(SourceConfig error) {
        AdBreakController AdBreakController = this.scheduledAdItem;
        if (AdBreakController != null) {
            // The error is only recorded on the item; nothing is reported from here.
            AdBreakController.adRequestState = error;
        }
    }

    @Override
    public final void onContentComplete() {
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
    public final void onAdTimeChanged(double time) {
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
