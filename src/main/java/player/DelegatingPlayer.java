/*
 * Wraps a Player, forwarding each overridden call to the delegate unchanged, and adds a layer that
 * dispatches events to ad listeners. The constructor subscribes handlers to seven delegate events.
 * Six of them loop over the current callbacks set and call one AdPlaybackListener method per
 * listener; TimeChanged goes to timeChangeTracker instead. loadUrl starts a new ad source and sets
 * firstPlayPending again, so the next Play counts as a start. The callbacks set is replaced rather
 * than changed in place, so adding or removing a listener during dispatch does not alter a loop
 * already in progress.
 */
package player;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;


import app.ads.AdPlaybackListener;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.functions.l_2;

import kotlin.jvm.internal.Reflection;


import player.config.Player;

import ads.event.EventListener;
import ads.event.Event;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import video.quality.VideoQuality;

import audio.quality.AudioQuality;

import app.audio2.AudioTrack2;

import app.identity.SubtitleTrack;

import app.source.Source;
import app.source.SourceConfig;
import app.source.SourceType;

import app.thumbnail.Thumbnail;

import app.buffer.BufferLevelProvider;

import player.vr.VrControl;

import advertising.AdItem;

import player.config.PlayerConfig;

import rq.c_2;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptySet;

public final class DelegatingPlayer implements Player {
    /**
     * The wrapped player holds all playback state; this class adds only the listener set, the time
     * tracker and the first-play flag.
     */
    public final Player delegate;
    /**
     * Starts empty. It is replaced as a whole by addVideoAdPlayerCallback and by
     * AdPlayerAdapter.removeCallback, which assigns the field directly.
     */
    public Set<? extends AdPlaybackListener> callbacks = EmptySet.INSTANCE;
    /**
     * Built with getters that read this player at call time rather than capturing values, so the
     * tracker sees later listener changes and the live time and duration.
     */
    public final TimeChangeTracker timeChangeTracker = new TimeChangeTracker(new CallbacksGetter(this), new CurrentTimeGetter(this), new DurationGetter(this));
    // The first Play event after a load reports a start, later ones a resume.
    public boolean firstPlayPending = true;

    /**
     * Each handler holds this instance as its receiver and is attached to the delegate through
     * on(), so the handlers react to the delegate's own events.
     */
    public DelegatingPlayer(Player player) {
        this.delegate = player;
        ErrorEventHandler errorHandler = new ErrorEventHandler(this);
        on(Reflection.getOrCreateKotlinClass(PlaybackEvent.Error.class), errorHandler);
        PausedEventHandler pausedHandler = new PausedEventHandler(this);
        on(Reflection.getOrCreateKotlinClass(PlaybackEvent.Paused.class), pausedHandler);
        PlayEventHandler playHandler = new PlayEventHandler(this);
        on(Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), playHandler);
        PlayingEventHandler playingHandler = new PlayingEventHandler(this);
        on(Reflection.getOrCreateKotlinClass(PlaybackEvent.Playing.class), playingHandler);
        PlaybackFinishedHandler playbackFinishedHandler = new PlaybackFinishedHandler(this);
        // PlaybackFinishedHandler is bound to the Unmuted event, so onAdSkipped, and IMA's
        // onEnded, follow an unmute.
        on(Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class), playbackFinishedHandler);
        SourceLoadedHandler sourceLoadedHandler = new SourceLoadedHandler(this);
        on(Reflection.getOrCreateKotlinClass(PlayerEvent.Loaded.class), sourceLoadedHandler);
        TimeChangedHandler timeChangedHandler = new TimeChangedHandler(this);
        on(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), timeChangedHandler);
    }

    public final void loadUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        SourceConfig sourceConfig;
        try {
            sourceConfig = SourceConfig.COMPANION.fromUrl(str);
        } catch (IllegalArgumentException e) {
            // Stream type could not be derived from the URL; treat it as progressive.
            sourceConfig = new SourceConfig(str, SourceType.Progressive);
        }
        // Listeners receive the resolved config through onAdError before loading starts;
        // AdPlayerCallbackAdapter leaves that method empty.
        for (AdPlaybackListener adPlaybackListener : this.callbacks) {
            adPlaybackListener.onAdError(sourceConfig);
        }
        loadSource(sourceConfig);
        // Set only after loadSource returns. A Play event raised synchronously inside loadSource
        // would still see the old value; PlayEventHandler clears the flag again.
        this.firstPlayPending = true;
    }

    /**
     * Calls onAdResumed on each listener; AdPlayerCallbackAdapter does nothing in that method.
     */
    public final void notifyCallbacksCompleted() {
        for (AdPlaybackListener adPlaybackListener : this.callbacks) {
            adPlaybackListener.onAdResumed();
        }
    }

    @Override
    public final VideoQuality getVideoQuality() {
        return this.delegate.getVideoQuality();
    }

    @Override
    public final double getBufferLevel() {
        return this.delegate.getBufferLevel();
    }

    @Override
    public final AudioQuality getAudioQuality() {
        return this.delegate.getAudioQuality();
    }

    @Override
    public final double getPlaybackOffset() {
        return this.delegate.getPlaybackOffset();
    }

    @Override
    public final Thumbnail getThumbnail(double time) {
        return this.delegate.getThumbnail(time);
    }

    @Override
    public final PlayerConfig getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public final List<VideoQuality> getAvailableVideoQualities() {
        return this.delegate.getAvailableVideoQualities();
    }

    @Override
    public final void skipAd() {
        this.delegate.skipAd();
    }

    @Override
    public final <E extends Event> void addEventHandler(Class<E> eventClass, EventListener<? super E> eventListener) {
        // Handlers attached here go straight to the delegate and do not pass through the callbacks
        // set.
        this.delegate.addEventHandler(eventClass, eventListener);
    }

    @Override
    public final void setMaxSelectableVideoBitrate(int bitrate) {
        this.delegate.setMaxSelectableVideoBitrate(bitrate);
    }

    @Override
    public final List<AudioQuality> getAvailableAudioQualities() {
        return this.delegate.getAvailableAudioQualities();
    }

    @Override
    public final void load(Source source) {
        // Like loadSource, this skips the onAdError notice and does not set firstPlayPending, so
        // the next Play would be reported as a seek.
        this.delegate.load(source);
    }

    @Override
    public final List<SubtitleTrack> getAvailableSubtitles() {
        return this.delegate.getAvailableSubtitles();
    }

    @Override
    public final void unload() {
        // AdPlayerAdapter uses this for both stopAd and release; the callbacks set and the
        // first-play flag are left unchanged.
        this.delegate.unload();
    }

    // Called when an ad break has finished: the ad source is unloaded so the next break loads fresh.
    public final void reset() {
        // Same effect as unload on the delegate; listeners stay registered, and only a later
        // loadUrl sets the first-play flag again.
        unload();
    }

    @Override
    public final VrControl getVr() {
        return this.delegate.getVr();
    }

    @Override
    public final void setVideoQuality(String qualityId) {
        Intrinsics.checkNotNullParameter(qualityId, "qualityId");
        this.delegate.setVideoQuality(qualityId);
    }

    @Override
    public final void setVideoSurface(Surface surface) {
        this.delegate.setVideoSurface(surface);
    }

    @Override
    public final void setAudioQuality(String qualityId) {
        Intrinsics.checkNotNullParameter(qualityId, "qualityId");
        this.delegate.setAudioQuality(qualityId);
    }

    @Override
    public final AudioTrack2 getAudio() {
        return this.delegate.getAudio();
    }

    @Override
    public final void setVideoSurface(SurfaceHolder surfaceHolder) {
        this.delegate.setVideoSurface(surfaceHolder);
    }

    @Override
    public final AudioQuality getPlaybackAudioQuality() {
        return this.delegate.getPlaybackAudioQuality();
    }

    @Override
    public final void destroy() {
        this.delegate.destroy();
    }

    @Override
    public final boolean isCastAvailable() {
        return this.delegate.isCastAvailable();
    }

    /**
     * Adding an adapter equal to one already present has no effect if SetsKt.plus keeps set semantics.
     * Equality is decided by AdPlayerCallbackAdapter.equals.
     */
    public final void addVideoAdPlayerCallback(AdPlaybackListener adPlaybackListener) {
        Intrinsics.checkNotNullParameter(adPlaybackListener, "videoAdPlayerCallback");
        this.callbacks = SetsKt.plus(this.callbacks, adPlaybackListener);
    }

    @Override
    public final VideoQuality getPlaybackVideoQuality() {
        return this.delegate.getPlaybackVideoQuality();
    }

    @Override
    public final void loadSource(SourceConfig sourceConfig) {
        // The step loadUrl uses to reach the delegate. Calling it directly skips the onAdError
        // notice and the flag reset, so the next Play would be reported as onAdSeeked rather than
        // onAdStarted.
        this.delegate.loadSource(sourceConfig);
    }

    @Override
    public final double getCurrentTime() {
        // Read by AdPlayerAdapter.getAdProgress, which converts it from seconds with
        // secondsToMillis, and by CurrentTimeGetter for the tracker.
        return this.delegate.getCurrentTime();
    }

    @Override
    public final int getDroppedVideoFrames() {
        return this.delegate.getDroppedVideoFrames();
    }

    @Override
    public final double getDuration() {
        // AdPlayerAdapter.getAdProgress treats a negative value as not ready; DurationGetter hands
        // the same value to the time tracker.
        return this.delegate.getDuration();
    }

    @Override
    public final double getMaxTimeShift() {
        return this.delegate.getMaxTimeShift();
    }

    @Override
    public final float getPlaybackSpeed() {
        return this.delegate.getPlaybackSpeed();
    }

    @Override
    public final Source getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final SubtitleTrack getSubtitle() {
        return this.delegate.getSubtitle();
    }

    @Override
    public final double getTimeShift() {
        return this.delegate.getTimeShift();
    }

    @Override
    public final int getVolume() {
        // AdPlayerAdapter reports this value to IMA unchanged.
        return this.delegate.getVolume();
    }

    @Override
    public final void setAdViewGroup(ViewGroup viewGroup) {
        this.delegate.setAdViewGroup(viewGroup);
    }

    @Override
    public final boolean isLive() {
        return this.delegate.isLive();
    }

    @Override
    public final boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public final boolean isPlaying() {
        return this.delegate.isPlaying();
    }

    @Override
    public final boolean isStalled() {
        return this.delegate.isStalled();
    }

    @Override
    public final void stopCasting() {
        this.delegate.stopCasting();
    }

    @Override
    public final <E extends Event> void removeEventHandler(EventListener<? super E> eventListener) {
        this.delegate.removeEventHandler(eventListener);
    }

    @Override
    public final <E extends Event> void offAll(kotlin.jvm.functions.Function1<? super E, kotlin.Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "action");
        this.delegate.offAll(function1);
    }

    @Override
    public final boolean isCasting() {
        return this.delegate.isCasting();
    }

    @Override
    public final void mute() {
        this.delegate.mute();
    }

    @Override
    public final void onPause() {
        this.delegate.onPause();
    }

    @Override
    public final void onResume() {
        this.delegate.onResume();
    }

    @Override
    public final void pause() {
        // Called by AdPlayerAdapter.pauseAd; any Paused event the delegate raises reaches
        // listeners through PausedEventHandler.
        this.delegate.pause();
    }

    @Override
    public final void play() {
        // Called by AdPlayerAdapter.playAd; any Play event the delegate raises is reported through
        // PlayEventHandler as a start or a seek.
        this.delegate.play();
    }

    @Override
    public final <E extends Event> void off(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> function1) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(function1, "action");
        this.delegate.off(eventClass, function1);
    }

    @Override
    public final boolean isMuted() {
        return this.delegate.isMuted();
    }

    @Override
    public final void seek(double d) {
        this.delegate.seek(d);
    }

    @Override
    public final void setAudio(String trackId) {
        Intrinsics.checkNotNullParameter(trackId, "trackId");
        this.delegate.setAudio(trackId);
    }

    @Override
    public final void setPlaybackSpeed(float f) {
        this.delegate.setPlaybackSpeed(f);
    }

    @Override
    public final void setSubtitle(String subtitleId) {
        this.delegate.setSubtitle(subtitleId);
    }

    @Override
    public final void setVolume(int i) {
        this.delegate.setVolume(i);
    }

    @Override
    public final boolean isAnyAdPlaying() {
        return this.delegate.isAnyAdPlaying();
    }

    @Override
    public final void timeShift(double offset) {
        this.delegate.timeShift(offset);
    }

    @Override
    public final BufferLevelProvider getBuffer() {
        return this.delegate.getBuffer();
    }

    @Override
    public final void unmute() {
        this.delegate.unmute();
    }

    @Override
    public final void castVideo() {
        this.delegate.castVideo();
    }

    @Override
    public final void scheduleAd(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        this.delegate.scheduleAd(adItem);
    }

    @Override
    public final <E extends Event> void on(kotlin.reflect.KClass<E> eventClass, kotlin.jvm.functions.Function1<? super E, kotlin.Unit> function1) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(function1, "action");
        // The constructor's seven registrations come through here, so those handlers are attached
        // to the delegate itself.
        this.delegate.on(eventClass, function1);
    }
}
