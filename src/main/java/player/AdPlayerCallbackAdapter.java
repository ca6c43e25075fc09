/*
 * Translates the player's AdPlaybackListener events into IMA VideoAdPlayerCallback calls,
 * attaching the AdMediaInfo current at that moment from a supplier. Several listener methods map
 * to IMA callbacks with different names; for example, onAdPaused calls onError and onAdTimeChanged
 * calls onPause. onAdError, onAdQualityChanged, onAdResumed and onAdProgress do nothing. Equality
 * and the hash code depend only on the wrapped callback, so DelegatingPlayer's set treats two
 * wrappers of one callback as one entry.
 */
package player;

import app.ads.AdPlaybackListener;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import kotlin.jvm.internal.Intrinsics;

import app.functions.a_2;

import advertising.Quartile;

import app.source.SourceConfig;

import app.schedule.SubtitleUtils;

public final class AdPlayerCallbackAdapter implements AdPlaybackListener {
    public final VideoAdPlayer.VideoAdPlayerCallback callback;
    /**
     * Invoked on each forwarded event that carries media info; the getters supplied by
     * AdPlayerAdapter throw if no ad has been loaded yet.
     */
    public final a_2<AdMediaInfo> mediaInfoSupplier;

    @Override
    public final void onAdError(SourceConfig sourceConfig) {
    }

    @Override
    public final void onAdQualityChanged(Quartile quartile) {
    }

    public AdPlayerCallbackAdapter(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback, a_2<? extends AdMediaInfo> function0) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "imaCallback");
        this.callback = videoAdPlayerCallback;
        this.mediaInfoSupplier = (a_2<AdMediaInfo>) function0;
    }

    @Override
    public final void onAdStarted() {
        // Reached through PlayEventHandler for the first Play event after each loadUrl.
        this.callback.onPlay(getMediaInfo());
    }

    @Override
    public final void onAdPaused() {
        // Reached from the player's Error event through ErrorEventHandler, so IMA sees an error
        // for the current ad.
        this.callback.onError(getMediaInfo());
    }

    @Override
    public final void onAdResumed() {
    }

    @Override
    public final void onAdFinished() {
        // Reached from the player's Loaded event through SourceLoadedHandler, so IMA is told the
        // ad media loaded.
        this.callback.onLoaded(getMediaInfo());
    }

    @Override
    public final void onAdSkipped() {
        // Reached from the player's Unmuted event through PlaybackFinishedHandler, so IMA is told
        // the ad ended.
        this.callback.onEnded(getMediaInfo());
    }

    @Override
    public final void onContentComplete() {
        this.callback.onContentComplete();
    }

    @Override
    public final void onAdTimeChanged(double d) {
        // Reached from the player's Paused event through PausedEventHandler; the time argument is
        // not passed on to IMA.
        this.callback.onPause(getMediaInfo());
    }

    @Override
    public final void onAdProgress(double d) {
    }

    @Override
    public final void onAdRangeChanged(double d, double d2) {
        // Both values are passed to IMA through secondsToMillis, so callers supply seconds.
        this.callback.onAdProgress(getMediaInfo(), new VideoProgressUpdate(SubtitleUtils.secondsToMillis(d), SubtitleUtils.secondsToMillis(d2)));
    }

    @Override
    public final void onAdSeeked(double d) {
        // Reached through PlayEventHandler for each Play event after the first one following a
        // load; IMA sees a resume and the time is dropped.
        this.callback.onResume(getMediaInfo());
    }

    // Adapters wrapping the same IMA callback are equal, so a new wrapper can remove an old one.
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AdPlayerCallbackAdapter) {
            return Intrinsics.areEqual(this.callback, ((AdPlayerCallbackAdapter) obj).callback);
        }
        // A bare IMA callback also compares equal to a wrapper holding it.
        return Intrinsics.areEqual(this.callback, obj);
    }

    public final AdMediaInfo getMediaInfo() {
        return this.mediaInfoSupplier.invoke();
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: wrappers of one callback share a hash, which the set needs
        // to find the entry to remove.
        return this.callback.hashCode();
    }
}
