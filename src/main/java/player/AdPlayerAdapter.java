/*
 * Adapts a DelegatingPlayer to the IMA VideoAdPlayer interface so the ad SDK can drive ad playback
 * through it. loadAd stores the ad's media info and loads its URL; playAd, pauseAd, stopAd and
 * release forward to the player, and progress and volume are read back from it. IMA callbacks are
 * wrapped in AdPlayerCallbackAdapter and kept in the player's callbacks set, with a getter that
 * reads mediaInfo only when an event fires. loadAd must therefore run before any event that
 * reports media info, or that getter throws.
 */
package player;


import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.SubtitleUtils;
import kotlin.collections.SetsKt;

public final class AdPlayerAdapter implements VideoAdPlayer {
    public final DelegatingPlayer player;
    /**
     * Set only by loadAd and null until then; both media info getters throw while it is still
     * null.
     */
    public AdMediaInfo mediaInfo;

    @Override
    public final int getVolume() {
        return this.player.getVolume();
    }

    @Override
    public final VideoProgressUpdate getAdProgress() {
        // A negative duration is taken to mean no media is ready, so IMA gets the not-ready marker
        // instead of a range built from that value.
        if (this.player.getDuration() < 0.0d) {
            VideoProgressUpdate videoProgressUpdate = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            Intrinsics.checkNotNullExpressionValue(videoProgressUpdate, "{\n        ImaVideoProgre\u2026IDEO_TIME_NOT_READY\n    }");
            return videoProgressUpdate;
        }
        // Player times are in seconds and are converted to the milliseconds IMA expects, for both
        // position and duration.
        return new VideoProgressUpdate(SubtitleUtils.secondsToMillis(this.player.getCurrentTime()), SubtitleUtils.secondsToMillis(this.player.getDuration()));
    }

    @Override
    public final void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        Intrinsics.checkNotNullParameter(adPodInfo, "podInfo");
        // Stored before the load starts, so callbacks raised while loading can already resolve
        // this ad's media info.
        this.mediaInfo = adMediaInfo;
        DelegatingPlayer delegatingPlayer = this.player;
        String url = adMediaInfo.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "mediaInfo.url");
        delegatingPlayer.loadUrl(url);
    }

    @Override
    public final void playAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        this.player.play();
    }

    @Override
    public final void stopAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        // Unloads without clearing mediaInfo, so a callback that fires afterwards still resolves
        // the last loaded ad.
        this.player.unload();
    }

    @Override
    public final void pauseAd(AdMediaInfo adMediaInfo) {
        Intrinsics.checkNotNullParameter(adMediaInfo, "mediaInfo");
        this.player.pause();
    }

    @Override
    public final void release() {
        // Same action as stopAd; registered callbacks stay in the player's set.
        this.player.unload();
    }

    @Override
    public final void addCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "videoAdPlayerCallback");
        // The wrapper reads mediaInfo when an event fires, not now, so it reports whichever ad was
        // loaded most recently.
        this.player.addVideoAdPlayerCallback(new AdPlayerCallbackAdapter(videoAdPlayerCallback, new AddCallbackMediaInfoGetter(this)));
    }

    @Override
    public final void removeCallback(VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback) {
        Intrinsics.checkNotNullParameter(videoAdPlayerCallback, "videoAdPlayerCallback");
        DelegatingPlayer delegatingPlayer = this.player;
        // This wrapper serves only as a lookup key: adapters compare equal by their IMA callback,
        // so minus drops the one added earlier for the same callback.
        AdPlayerCallbackAdapter adapter = new AdPlayerCallbackAdapter(videoAdPlayerCallback, new RemoveCallbackMediaInfoGetter(this));
        // The set is replaced rather than changed in place, so a loop already iterating the old
        // set is not disturbed.
        delegatingPlayer.callbacks = SetsKt.minus(delegatingPlayer.callbacks, adapter);
    }

    public AdPlayerAdapter(DelegatingPlayer delegatingPlayer) {
        this.player = delegatingPlayer;
    }
}
