/*
 * Implements the public player API around a per-playlist facade that a dependency-injection
 * subcomponent builds on each load. A state store holds volume and remote-connection state, and a
 * local event source carries errors and warnings. Most calls first pass checkDestroyed, then
 * requireSource or a null check of currentSource. Without a loaded source they report a missing
 * session or return defaults such as 0, -1, false, null or an empty list. loadSource disposes the
 * old facade before building a new one. destroyPlayer tears down the source, services and cached
 * DRM managers, then the underlying player.
 */
package player;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;


import ads.event.Event;
import ads.event.EventEmitter;
import ads.event.EventListener;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;

import advertising.AdItem;

import app.ads.AdViewGroupHolder;
import analytics.AnalyticsLogger;
import app.audio2.AudioTrack2;
import app.buffer.BufferLevelProvider;
import app.cache.FormatUtils;
import app.cache.IoUtils;
import casting.CastAvailability;
import casting.CastSessionConnector;
import app.cast.CastSessionListener;
import casting.RemoteVolumeProcessingService;
import app.di.PlayerRootComponent;
import app.di.PlayerSubcomponent;
import source.TrackSource;
import app.drm2.DrmSessionManagerCache;
import app.drm2.TrackingDrmSessionManager;
import app.player.PlayerApi;
import app.error.PlaybackError;
import app.errors.ErrorListener;
import app.errors.PlaybackSessionKt;
import app.event.LocalEventSource;
import kotlin.jvm.functions.Function1;
import app.identity.SubtitleTrack;
import kotlin.jvm.internal.Reflection;
import lang.Result;
import kotlin.Unit;
import app.licensing.LicensingService2;
import app.lifecycle.Disposable;
import kotlin.jvm.internal.Intrinsics;
import app.playback2.ConnectionState;
import app.playlist.PlaylistConfig;
import playlistapi.EmptyPlaylistApi;
import audio.quality.AudioQuality;
import kotlin.reflect.KClass;
import app.player2.PlaybackSession;
import app.player2.Playable;
import app.player2.PlayerFacade;
import app.player2.VolumeSync;
import app.sntp.TimeSource;
import app.source.Source;
import app.source.SourceConfig;
import app.thumbnail.Thumbnail;

import auth.AdUtils;

import com.bitmovin.android.exoplayer2.drm.DrmSession;
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException;
import com.bitmovin.player.core.load.LoadErrors;

import media.subtitle.SubtitleTrackDefaults;

import player.config.Player;
import player.config.PlayerConfig;

import player.state.PlayerAction;
import player.state.PlayerState;
import player.state.PlayerStore2;

import player.vr.VrControl;

import plugins.Component;
import plugins.PluginHost;
import plugins.PluginRegistry;

import service.providers.EventEmitterProvider;

import video.quality.VideoQuality;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class PlayerImpl implements Player, PluginHost {
    /**
     * Optional; release() is called on it in the constructor and dispose() in destroyPlayer.
     */
    public final LicensingService2 disposable;
    /**
     * Fallback returned by getBuffer when there is no facade or it supplies no buffer object.
     */
    public final BufferLevelProvider bufferLimiter;
    public final PlayerApi exoPlayer;
    public final TimeSource clockSync;
    public final VolumeSync volumeProcessor;
    public final DrmSessionManagerCache drmSessionCache;
    public final VrControl vrApi;
    public final AdViewGroupHolder adViewHolder;
    /**
     * Nullable and the only non-final service field, because destroyPlayer nulls it after
     * disposing it.
     */
    public RemoteVolumeProcessingService mediaSourceHelper;
    public final CastAvailability castApi;
    public final CastSessionConnector resourceManager;
    /**
     * Set once by destroyPlayer and never reset; checkDestroyed reads it to turn later calls into
     * no-ops.
     */
    public boolean destroyed;
    /**
     * Not assigned by the constructor; it must be set before loadSource runs, or loading fails
     * with UninitializedPropertyAccessException. That failure is caught inside loadSource and ends
     * up rethrown.
     */
    public PlayerRootComponent playerComponent;
    /**
     * Null until a load succeeds and again after disposeSource; every getter checks it and falls
     * back on a default.
     */
    public PlayerFacade currentSource;
    public final PluginRegistry listenerRegistry;
    /**
     * Only read by getConfig once the player is destroyed; before that the config comes from
     * configService.
     */
    public final PlayerConfig playerConfig;
    public final Handler mainHandler;
    public final LocalEventSource eventEmitter;
    public final PlayerStore2 store;
    public final PlaybackSession configService;
    public final ErrorListener deficiencyService;

    @Override
    public <T extends Component> T get(KClass<T> type) {
        return listenerRegistry.get(type);
    }

    @Override
    public PlayerConfig getConfig() {
        // After destroy the constructor config is returned instead of asking configService, which
        // destroyPlayer has not torn down but no longer backs a live player.
        if (destroyed) {
            return playerConfig;
        }
        // The same call supplies playbackConfig.autoplay in loadSource, so it yields the active
        // PlayerConfig.
        return configService.getDrmSession();
    }

    /**
     * Returns the facade, or reports a missing session to the event source, tagged with the
     * caller's name in str, and returns null. Callers then return without further work.
     */
    public final PlayerFacade requireSource(String str) {
        PlayerFacade scoringParameters = this.currentSource;
        if (scoringParameters == null) {
            PlaybackSessionKt.reportNoActiveSession(this.eventEmitter, str);
            return null;
        } else {
            return scoringParameters;
        }
    }

    @Override
    public void castVideo() {
        // After destroy this emits the destroyed error and stops.
        if (checkDestroyed("castVideo")) {
            return;
        }
        CastAvailability castSessionListener = this.castApi;
        // Without a configured cast component this only emits a warning event; nothing is thrown.
        if (castSessionListener == null) {
            this.eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.FeatureContextuallyUnsupported, "Casting is not supported as it is not configured."));
        } else {
            castSessionListener.onSessionEnded();
        }
    }

    /**
     * Never throws: when destroyed it emits an error whose message names the call. For example,
     * "pause" yields "...therefore pause has no effect." It then returns the flag so the caller
     * can bail out. Some callers pass a name that differs from the method, such as "setSurface"
     * and "castStop".
     */
    public final boolean checkDestroyed(String str) {
        if (this.destroyed) {
            LocalEventSource eventEmitter = this.eventEmitter;
            String format = String.format("The player was destroyed and must not be used any more, therefore %s has no effect.", Arrays.copyOf(new Object[]{str}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            PlayerUtilsKt.emitError(eventEmitter, format);
        }
        return this.destroyed;
    }

    public final void destroyPlayer() {
        // Guard against a second teardown; destroy() already filters this case through
        // checkDestroyed, but direct callers may not.
        if (this.destroyed) {
            return;
        }
        // Set before any teardown step, so listeners reacting to the events below see a destroyed
        // player and their API calls are rejected.
        this.destroyed = true;
        // Stop is dispatched and Completed emitted while the facade still exists; disposeSource
        // then drops it.
        this.store.dispatch(PlayerAction.StopAction.INSTANCE);
        this.eventEmitter.emit(new PlaybackEvent.Completed());
        disposeSource();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.clockSync.dispose();
        this.volumeProcessor.dispose();
        RemoteVolumeProcessingService remoteVolumeProcessingService = this.mediaSourceHelper;
        if (remoteVolumeProcessingService != null) {
            remoteVolumeProcessingService.dispose();
        }
        // Nulled so the remote volume service cannot be disposed a second time through this field.
        this.mediaSourceHelper = null;
        CastSessionConnector castSessionConnector = this.resourceManager;
        if (castSessionConnector != null) {
            castSessionConnector.dispose();
        }
        // Release every cached DRM session and its manager before the player itself
        LinkedHashMap managers = this.drmSessionCache.sessions;
        // Only the values are iterated and nothing is removed inside the loop. The map is cleared
        // afterwards, which avoids ConcurrentModificationException.
        for (TrackingDrmSessionManager manager : (Collection<TrackingDrmSessionManager>) managers.values()) {
            ArrayList sessions = manager.sessions;
            // The sessions list is likewise cleared only after its loop finishes, for the same
            // reason.
            for (DrmSession session : (ArrayList<DrmSession>) sessions) {
                session.g(null);
            }
            sessions.clear();
            manager.release();
        }
        managers.clear();
        // The underlying player is released last, after everything that may still reference it has
        // been disposed.
        this.exoPlayer.release();
    }

    public final void disposeSource() {
        // The field is cleared before dispose() runs. Code triggered during disposal then sees no
        // source, and a re-entrant call finds null and does nothing.
        Disposable playerFacade = this.currentSource;
        this.currentSource = null;
        if (playerFacade != null) {
            playerFacade.dispose();
        }
    }

    @Override
    public double getPlaybackOffset() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            // Returns the facade's duration, and 0.0 when nothing is loaded.
            return playerFacade.getDuration();
        }
        return 0.0d;
    }

    @Override
    public Thumbnail getThumbnail(double time) {
        Source currentSource;
        PlayerFacade playerFacade = this.currentSource;
        // Needs both a facade and its current source; either being null yields null.
        if (playerFacade != null && (currentSource = playerFacade.getCurrentSource()) != null) {
            Thumbnail thumbnailTrackSource = currentSource.getThumbnail(time);
            return thumbnailTrackSource;
        } else {
            return null;
        }
    }

    @Override
    public double getBufferLevel() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            return playerFacade.getBufferLevel();
        }
        return 0.0d;
    }

    @Override
    public BufferLevelProvider getBuffer() {
        PlayerFacade playerFacade = this.currentSource;
        // Prefers the facade's buffer object and falls back on bufferLimiter, so the result is
        // non-null whenever bufferLimiter is.
        BufferLevelProvider limitedBufferApi = playerFacade != null ? playerFacade.getAdBreaks() : null;
        if (limitedBufferApi == null) {
            limitedBufferApi = this.bufferLimiter;
        }
        return limitedBufferApi;
    }

    @Override
    public AudioQuality getPlaybackAudioQuality() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            // The facade's getSubtitles() result is returned as the audio quality; null without a
            // facade.
            return playerFacade.getSubtitles();
        }
        return null;
    }

    @Override
    public VideoQuality getPlaybackVideoQuality() {
        PlayerFacade playerFacade = this.currentSource;
        return playerFacade != null ? playerFacade.getVideoQualityInfo() : null;
    }

    @Override
    public VideoQuality getVideoQuality() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            Source source = playerFacade.getCurrentSource();
            if (source != null) {
                return source.getVideoQuality();
            }
        }
        return null;
    }

    @Override
    public double getDuration() {
        PlayerFacade playerFacade = this.currentSource;
        Double bufferLength = null;
        // The branch depends on the facade's isSeeking(): true reads getLiveLatency, false reads
        // the current source's duration.
        boolean isSeeking = playerFacade != null && playerFacade.isSeeking();
        if (isSeeking) {
            PlayerFacade playerFacade2 = this.currentSource;
            if (playerFacade2 != null) {
                bufferLength = playerFacade2.getLiveLatency();
            }
        } else {
            PlayerFacade playerFacade2 = this.currentSource;
            if (playerFacade2 != null) {
                Source source = playerFacade2.getCurrentSource();
                if (source != null) {
                    bufferLength = source.getDuration();
                }
            }
        }
        // -1.0 signals "unknown" when there is no facade, no source, or a null value. For example,
        // no source gives -1.0, while a seeking facade with latency 12.5 gives 12.5.
        if (bufferLength == null) {
            return -1.0d;
        }
        return bufferLength.doubleValue();
    }

    @Override
    public List<VideoQuality> getAvailableVideoQualities() {
        Source source;
        List videoQualities;
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null && (source = playerFacade.getCurrentSource()) != null) {
            List<VideoQuality> videoQualities2 = source.getVideoQualities();
            // A null list from the source becomes EmptyList, so callers never receive null.
            if (videoQualities2 == null) {
                videoQualities = EmptyList.INSTANCE;
            } else {
                videoQualities = videoQualities2;
            }
        } else {
            videoQualities = EmptyList.INSTANCE;
        }
        return videoQualities;
    }

    @Override
    public AudioTrack2 getAudio() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            Source source = playerFacade.getCurrentSource();
            if (source != null) {
                return source.getSelectedAudioTrack();
            }
        }
        return null;
    }

    @Override
    public int getDroppedVideoFrames() {
        PlayerFacade playerFacade = this.currentSource;
        // Zero dropped frames when nothing is loaded.
        return playerFacade != null ? playerFacade.getDroppedVideoFrames() : 0;
    }

    @Override
    public float getPlaybackSpeed() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            return playerFacade.getPlaybackSpeed();
        }
        // Without a facade the default speed 1.0 is reported.
        return 1.0f;
    }

    @Override
    public double getMaxTimeShift() {
        PlayerFacade playerFacade = this.currentSource;
        // NEGATIVE_INFINITY marks the absence of a time-shift window when nothing is loaded.
        return playerFacade != null ? playerFacade.getMaxTimeShift() : Double.NEGATIVE_INFINITY;
    }

    @Override
    public AudioQuality getAudioQuality() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            Source source = playerFacade.getCurrentSource();
            if (source != null) {
                return source.getAudioQuality();
            }
        }
        return null;
    }

    @Override
    public List<AudioQuality> getAvailableAudioQualities() {
        Source source;
        List audioTracks;
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null && (source = playerFacade.getCurrentSource()) != null) {
            List<AudioQuality> audioTracks2 = source.getAudioQualities();
            // A null list is replaced by EmptyList, as for video qualities.
            if (audioTracks2 == null) {
                audioTracks = EmptyList.INSTANCE;
            } else {
                audioTracks = audioTracks2;
            }
        } else {
            audioTracks = EmptyList.INSTANCE;
        }
        return audioTracks;
    }

    @Override
    public double getCurrentTime() {
        PlayerFacade playerFacade = this.currentSource;
        return playerFacade != null ? playerFacade.getCurrentTime() : 0.0d;
    }

    @Override
    public double getTimeShift() {
        PlayerFacade playerFacade = this.currentSource;
        // NEGATIVE_INFINITY when nothing is loaded, matching getMaxTimeShift.
        return playerFacade != null ? playerFacade.getTimeShift() : Double.NEGATIVE_INFINITY;
    }

    @Override
    public VrControl getVr() {
        VrControl metadata;
        PlayerFacade playerFacade = this.currentSource;
        // Uses the facade's VR object when present, otherwise the player-wide vrApi from the
        // constructor.
        if (playerFacade != null && (metadata = playerFacade.getMetadata()) != null) {
            return metadata;
        }
        return this.vrApi;
    }

    @Override
    public boolean isAnyAdPlaying() {
        PlayerFacade playerFacade = this.currentSource;
        // The answer comes from the facade's isSeeking(); false without a facade. seek relies on
        // this check.
        return playerFacade != null ? playerFacade.isSeeking() : false;
    }

    @Override
    public boolean isCasting() {
        boolean isCasting;
        // A destroyed player or a missing cast component always yields false.
        if (!this.destroyed) {
            CastAvailability castSessionListener = this.castApi;
            if (castSessionListener != null && castSessionListener.isCastSupported()) {
                isCasting = true;
                return isCasting;
            }
        }
        isCasting = false;
        return isCasting;
    }

    @Override
    public boolean isCastAvailable() {
        boolean isCastAvailable;
        // Same guards as isCasting, but this one tests isSessionActive() instead of
        // isCastSupported().
        if (!this.destroyed) {
            CastAvailability castSessionListener = this.castApi;
            if (castSessionListener != null && castSessionListener.isSessionActive()) {
                isCastAvailable = true;
                return isCastAvailable;
            }
        }
        isCastAvailable = false;
        return isCastAvailable;
    }

    @Override
    public boolean isLive() {
        Playable source;
        PlayerFacade playerFacade = this.currentSource;
        // False without a facade or source; seek and timeShift use this to pick their branch.
        if (playerFacade != null && (source = playerFacade.getCurrentSource()) != null) {
            return source.isLive();
        }
        return false;
    }

    @Override
    public boolean isMuted() {
        PlayerState playerState = this.store.state();
        // Only the exact Connected state reads the remote volume. Connecting and every other state
        // read the local volume.
        if (playerState.remoteConnection.getValue() == ConnectionState.Connected) {
            return playerState.remoteVolume.getValue().muted;
        }
        return playerState.localVolume.getValue().muted;
    }

    @Override
    public boolean isPaused() {
        PlayerFacade playerFacade = this.currentSource;
        return playerFacade != null ? playerFacade.isPaused() : false;
    }

    @Override
    public boolean isPlaying() {
        PlayerFacade playerFacade = this.currentSource;
        return playerFacade != null ? playerFacade.isPlaying() : false;
    }

    @Override
    public boolean isStalled() {
        PlayerFacade playerFacade = this.currentSource;
        return playerFacade != null ? playerFacade.isStalled() : false;
    }

    @Override
    public void load(Source source) {
        // Wraps the single source in a one-entry playlist.
        loadSource(new PlaylistConfig(AdUtils.listOf(source)));
    }

    @Override
    public void loadSource(SourceConfig sourceConfig) {
        // Creates the Source from the config through the factory, then loads it as a one-entry
        // playlist.
        loadSource(new PlaylistConfig(AdUtils.listOf(Source.SourceFactory.INSTANCE.createSource(sourceConfig))));
    }

    public final void loadSource(PlaylistConfig playlistConfig) {
        Object result;
        if (checkDestroyed("load")) {
            return;
        }
        // An empty playlist is thrown to the caller as EmptyPlaylistException rather than emitted
        // as an event. No state has changed at this point.
        if (playlistConfig.sources.isEmpty()) {
            throw new EmptyPlaylistException();
        }
        // The old facade is disposed before the build, so it is gone even if building the new one
        // fails; currentSource then stays null.
        disposeSource();
        // The playlist options go to configService before the subcomponent is built from the same
        // playlist.
        this.configService.setCallback(playlistConfig.options);
        Unit recovered = null;
        try {
            PlayerRootComponent playerRootComponent = this.playerComponent;
            if (playerRootComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerComponent");
                throw null;
            }
            // Builds the per-playlist graph and initializes its source registry with it. Only then
            // is the facade published to currentSource, so a failure leaves the field null.
            PlayerSubcomponent playerSubcomponent = playerRootComponent.playerComponentBuilder().build(playlistConfig);
            playerSubcomponent.getSourceRegistry().initialize(playerSubcomponent);
            this.currentSource = playerSubcomponent.getScreen();
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable from the build is captured as a failure result instead of escaping
            // here.
            result = IoUtils.createFailure(th);
        }
        Throwable error = Result.a(result);
        if (error != null) {
            // A general load error goes to the error service and counts as handled.
            if (error instanceof LoadErrors.GeneralError) {
                this.deficiencyService.emitErrorEvent(((LoadErrors.GeneralError) error).error);
                recovered = Unit.INSTANCE;
            } else {
                // Throwables that are neither load-error kind propagate unchecked through rethrow.
                if (!(error instanceof LoadErrors.SourceError)) {
                    throw rethrow(error);
                }
                // Finds the first playlist source whose id equals the failing sourceId; the error
                // is emitted on that source's own event sender.
                Iterator<?> iterator = PlayerUtilsKt.toSourceList(playlistConfig).iterator();
                Object next = null;
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((Playable) candidate).getId(), ((LoadErrors.SourceError) error).sourceId)) {
                        next = candidate;
                        break;
                    }
                }
                Playable playable = (Playable) next;
                if (playable != null) {
                    TrackSource eventSender = playable.getSources();
                    if (eventSender != null) {
                        eventSender.emit(((LoadErrors.SourceError) error).error);
                        recovered = Unit.INSTANCE;
                    }
                }
            }
            // result becomes Unit when the error was delivered, or null when no matching source or
            // sender was found.
            result = recovered;
        }
        if (!(result instanceof kotlin.Result.Failure)) {
            // The ready event is emitted once the load attempt is done, even if an error was
            // reported above.
            this.eventEmitter.emit(new PlaybackEvent.AdBreakReady());
            // Autoplay is skipped while a remote connection is connected or connecting.
            if (FormatUtils.isConnectedOrConnecting(this.store.state().remoteConnection.getValue())) {
                return;
            }
            // Autoplay only when configured, and only if a facade exists; after a failed build
            // currentSource is null and nothing plays.
            if (this.configService.getDrmSession().playbackConfig.autoplay) {
                PlayerFacade playerFacade = this.currentSource;
                if (playerFacade != null) {
                    playerFacade.play();
                }
            }
        }
    }

    @Override
    public void mute() {
        if (checkDestroyed("mute")) {
            return;
        }
        // Picks the store action by connection state: Connected gets the first action, any other
        // state the second. This mirrors setVolume and unmute.
        if (this.store.state().remoteConnection.getValue() == ConnectionState.Connected) {
            this.store.dispatch(PlayerAction.ReleaseAction.INSTANCE);
        } else {
            this.store.dispatch(PlayerAction.ResetAction.INSTANCE);
        }
    }

    @Override
    public void destroy() {
        // A second destroy emits the destroyed error instead of repeating teardown.
        if (checkDestroyed("destroy")) {
            return;
        }
        destroyPlayer();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
        if (checkDestroyed("onResume")) {
            return;
        }
        // After dispatching, playback resumes only when the facade's isSeeking() is true.
        this.store.dispatch(new PlayerAction.SetAppInBackgroundAction());
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null && playerFacade.isSeeking()) {
            PlayerFacade playerFacade2 = this.currentSource;
            if (playerFacade2 != null) {
                playerFacade2.play();
            }
        }
    }

    @Override
    public <T extends Component> T unregister(KClass<T> type) {
        // Registry calls skip the destroyed check, like get.
        return this.listenerRegistry.unregister(type);
    }

    @Override
    public void register(Component component) {
        this.listenerRegistry.register(component);
    }

    @Override
    public void pause() {
        if (checkDestroyed("pause")) {
            return;
        }
        // Like most commands: silent return when destroyed, and a reported missing session when
        // nothing is loaded.
        PlayerFacade playerFacadeRequireSource = requireSource("pause");
        if (playerFacadeRequireSource == null) {
            return;
        }
        playerFacadeRequireSource.pause();
    }

    @Override
    public void play() {
        if (checkDestroyed("play")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("play");
        if (playerFacadeRequireSource == null) {
            return;
        }
        playerFacadeRequireSource.play();
    }

    @Override
    public void seek(double time) {
        if (checkDestroyed("seek")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("seek");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // Checks run in order. The ad check comes first and emits an error; a live source only
        // gets a warning.
        if (isAnyAdPlaying()) {
            PlayerUtilsKt.emitError(this.eventEmitter, "Seeking is not allowed during an active ad.");
        } else if (isLive()) {
            TrackSource eventSender = this.eventEmitter;
            Intrinsics.checkNotNullParameter(eventSender, "<this>");
            eventSender.emit(new PlaybackEvent.Warning(PlaybackError.IncorrectApiUsage, "Seeking is only allowed in VoD sources."));
        } else {
            // Negative times are clamped to 0, so seek(-3.0) seeks to 0.0. There is no upper clamp
            // here.
            playerFacadeRequireSource.seek(time < 0.0d ? 0.0d : time);
        }
    }

    @Override
    public void setVideoSurface(Surface surface) {
        if (checkDestroyed("setSurface")) {
            return;
        }
        // Passed straight to the underlying player; it works before any source is loaded.
        this.exoPlayer.setVideoSurface(surface);
    }

    @Override
    public void setAdViewGroup(ViewGroup viewGroup) {
        if (checkDestroyed("setAdViewGroup")) {
            return;
        }
        AdViewGroupHolder viewGroupDelegate2 = this.adViewHolder;
        // Sets the holder's delegated property (delegates[0]) to the view group. This is a no-op
        // when no holder was provided.
        if (viewGroupDelegate2 != null) {
            viewGroupDelegate2.viewGroupDelegate.setValue(viewGroupDelegate2, AdViewGroupHolder.delegates[0], viewGroup);
        }
    }

    @Override
    public void setVideoSurface(SurfaceHolder surfaceHolder) {
        if (checkDestroyed("setSurface")) {
            return;
        }
        this.exoPlayer.setVideoSurfaceHolder(surfaceHolder);
    }

    @Override
    public void setAudioQuality(String str) {
        // A null id throws before the destroyed check runs.
        Intrinsics.checkNotNullParameter(str, "qualityId");
        if (checkDestroyed("setAudioQuality")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("setAudioQuality");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // The id is handed to the current source; the facade is known non-null here.
        playerFacadeRequireSource.getCurrentSource().setCertificateUrl(str);
    }

    @Override
    public void setVideoQuality(String str) {
        Intrinsics.checkNotNullParameter(str, "qualityId");
        if (checkDestroyed("setVideoQuality")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("setVideoQuality");
        if (playerFacadeRequireSource == null) {
            return;
        }
        playerFacadeRequireSource.getCurrentSource().setLicenseUrl(str);
    }

    @Override
    public void setAudio(String str) {
        Intrinsics.checkNotNullParameter(str, "trackId");
        if (checkDestroyed("setAudio")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("setAudio");
        if (playerFacadeRequireSource == null) {
            return;
        }
        playerFacadeRequireSource.getCurrentSource().setPosterUrl(str);
    }

    @Override
    public void setPlaybackSpeed(float speed) {
        // No destroyed check and no missing-session report: without a facade the speed is silently
        // dropped.
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            playerFacade.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void setMaxSelectableVideoBitrate(int bitrate) {
        if (checkDestroyed("setMaxSelectableVideoBitrate")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("setMaxSelectableVideoBitrate");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // The bitrate is passed through unchanged; there is no range check here.
        playerFacadeRequireSource.setVideoQuality(bitrate);
    }

    @Override
    public void setSubtitle(String str) {
        if (checkDestroyed("setSubtitle")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("setSubtitle");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // The off-track id is mapped to null, so selecting "off" clears the subtitle. A null str
        // also arrives as null.
        playerFacadeRequireSource.getCurrentSource().setHeaderValue(Intrinsics.areEqual(str, SubtitleTrackDefaults.offTrack.id) ? null : str);
    }

    @Override
    public void setVolume(int volume) {
        if (checkDestroyed("setVolume")) {
            return;
        }
        // The volume goes unchanged to the remote or local store slice, matching the branch
        // isMuted and getVolume read from.
        if (this.store.state().remoteConnection.getValue() == ConnectionState.Connected) {
            this.store.dispatch(new PlayerAction.SetRemoteVolumeAction(volume));
        } else {
            this.store.dispatch(new PlayerAction.SetLocalVolumeAction(volume));
        }
    }

    @Override
    public int getVolume() {
        PlayerState playerState = this.store.state();
        Intrinsics.checkNotNullParameter(playerState, "<this>");
        // Reads from the same slice as isMuted: the remote slice only when the state is exactly
        // Connected.
        return (playerState.remoteConnection.getValue() == ConnectionState.Connected ? playerState.remoteVolume : playerState.localVolume).getValue().value;
    }

    @Override
    public void skipAd() {
        if (checkDestroyed("skipAd")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("skipAd");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // Guarded like the other commands; then it calls the facade's reload().
        playerFacadeRequireSource.reload();
    }

    @Override
    public void timeShift(double time) {
        if (checkDestroyed("timeShift")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("timeShift");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // Only allowed for live sources; otherwise an error is emitted, where seek would only
        // warn.
        if (isLive()) {
            playerFacadeRequireSource.timeShift(time);
        } else {
            PlayerUtilsKt.emitError(this.eventEmitter, "Time shifting is only allowed in live sources.");
        }
    }

    @Override
    public void unmute() {
        if (checkDestroyed("unmute")) {
            return;
        }
        if (this.store.state().remoteConnection.getValue() == ConnectionState.Connected) {
            this.store.dispatch(PlayerAction.RetryAction.INSTANCE);
        } else {
            this.store.dispatch(PlayerAction.ClearErrorAction.INSTANCE);
        }
    }

    @Override
    public void unload() {
        if (checkDestroyed("unload")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("unload");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // The facade is reset before disposeSource drops and disposes it, so it is stopped before
        // it is released.
        playerFacadeRequireSource.reset();
        disposeSource();
    }

    @Override
    public void scheduleAd(AdItem adItem) {
        Intrinsics.checkNotNullParameter(adItem, "adItem");
        if (checkDestroyed("scheduleAd")) {
            return;
        }
        PlayerFacade playerFacadeRequireSource = requireSource("scheduleAd");
        if (playerFacadeRequireSource == null) {
            return;
        }
        // The ad item is handed to the loaded facade; there is no effect without a source.
        playerFacadeRequireSource.setSourceListener(adItem);
    }

    public PlayerImpl(PlayerConfig playerConfig, Handler handler, LocalEventSource localEventSource, PlayerStore2 playerStore, PlaybackSession playbackSession, ErrorListener errorListener, LicensingService2 licensingService2, BufferLevelProvider bufferLevelProvider, PlayerApi playerApi, TimeSource timeSource, VolumeSync volumeSync, DrmSessionManagerCache tracker, VrControl vrControl, EmptyPlaylistApi emptyPlaylistApi, EventEmitterProvider eventEmitterProvider, AdViewGroupHolder viewGroupDelegate2, RemoteVolumeProcessingService remoteVolumeProcessingService, CastAvailability castSessionListener, CastSessionConnector castSessionConnector) {
        // Parameters without a null check — the licensing service, ad view holder, remote volume
        // service and both cast objects — are optional and are null-checked wherever used.
        Intrinsics.checkNotNullParameter(playerConfig, "playerConfig");
        Intrinsics.checkNotNullParameter(handler, "mainHandler");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        Intrinsics.checkNotNullParameter(playerStore, "store");
        Intrinsics.checkNotNullParameter(playbackSession, "configService");
        Intrinsics.checkNotNullParameter(errorListener, "deficiencyService");
        Intrinsics.checkNotNullParameter(bufferLevelProvider, "limitedBufferApi");
        Intrinsics.checkNotNullParameter(playerApi, "exoPlayer");
        Intrinsics.checkNotNullParameter(timeSource, "clockSynchronizationService");
        Intrinsics.checkNotNullParameter(volumeSync, "localVolumeProcessingService");
        Intrinsics.checkNotNullParameter(tracker, "drmSessionManagerCache");
        Intrinsics.checkNotNullParameter(vrControl, "vrApi");
        Intrinsics.checkNotNullParameter(emptyPlaylistApi, "emptyPlaylistApi");
        Intrinsics.checkNotNullParameter(eventEmitterProvider, "emptyLowLatencyApi");
        this.playerConfig = playerConfig;
        this.mainHandler = handler;
        this.eventEmitter = localEventSource;
        this.store = playerStore;
        this.configService = playbackSession;
        this.deficiencyService = errorListener;
        this.disposable = licensingService2;
        this.bufferLimiter = bufferLevelProvider;
        this.exoPlayer = playerApi;
        this.clockSync = timeSource;
        this.volumeProcessor = volumeSync;
        this.drmSessionCache = tracker;
        this.vrApi = vrControl;
        this.adViewHolder = viewGroupDelegate2;
        this.mediaSourceHelper = remoteVolumeProcessingService;
        this.castApi = castSessionListener;
        this.resourceManager = castSessionConnector;
        // Plugins start empty for each player instance.
        this.listenerRegistry = new PluginRegistry();
        ErrorEventForwarderA playbackErrorForwarder = new ErrorEventForwarderA(this);
        // Both error event classes are forwarded through bound references. Their handling is
        // posted to mainHandler rather than run on the emitting thread.
        localEventSource.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.Error.class), playbackErrorForwarder);
        ErrorEventForwarderB playerErrorForwarder = new ErrorEventForwarderB(this);
        localEventSource.subscribe(Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), playerErrorForwarder);
        // The licensing service is released immediately at construction, and disposed again in
        // destroyPlayer.
        if (licensingService2 != null) {
            licensingService2.release();
        }
        // Debug logging is opt-in through the tweaks config and attaches one analytics logger to
        // the underlying player.
        if (playerConfig.tweaksConfig.enableExoPlayerDebugLogging) {
            playerApi.addAnalyticsListener(new AnalyticsLogger());
        }
    }

    @Override
    public void stopCasting() {
        if (checkDestroyed("castStop")) {
            return;
        }
        CastAvailability castSessionListener = this.castApi;
        // Without a configured cast component only a warning is emitted.
        if (castSessionListener == null) {
            this.eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.FeatureContextuallyUnsupported, "Casting is not supported as it is not configured."));
        } else {
            castSessionListener.onSessionStarted();
        }
    }

    @Override
    public <E extends Event> void removeEventHandler(EventListener<? super E> eventListener) {
        // No destroyed check; this delegates to the shared subscription helper with this player as
        // host.
        EventEmitter.EventSubscriptions.subscribeListener(this, eventListener);
    }

    // Subscribes the listener to playback error events regardless of the given class.
    @Override
    public <E extends Event> void addEventHandler(Class<E> cls, EventListener<? super E> eventListener) {
        // Passes cls along with the listener to the typed subscription helper, without a destroyed
        // check.
        EventEmitter.EventSubscriptions.subscribeTypedListener(this, cls, (EventListener) eventListener);
    }

    @Override
    public <E extends Event> void offAll(Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // After destroy the emitter is left untouched and only the destroyed error is emitted.
        if (checkDestroyed("off")) {
            return;
        }
        this.eventEmitter.subscribeHandler(action);
    }

    @Override
    public <E extends Event> void off(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        if (checkDestroyed("off")) {
            return;
        }
        this.eventEmitter.subscribeTyped(eventClass, action);
    }

    @Override
    public <E extends Event> void on(KClass<E> eventClass, Function1<? super E, Unit> action) {
        Intrinsics.checkNotNullParameter(eventClass, "eventClass");
        Intrinsics.checkNotNullParameter(action, "action");
        if (checkDestroyed("on")) {
            return;
        }
        // Subscriptions are refused once the player is destroyed.
        this.eventEmitter.subscribeTypedHandler(eventClass, action);
    }

    @Override
    public Source getSource() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            return playerFacade.getCurrentSource();
        }
        return null;
    }

    @Override
    public SubtitleTrack getSubtitle() {
        Source currentSource;
        PlayerFacade playerFacade = this.currentSource;
        // Without a facade the result is null, not the off track.
        if (playerFacade == null) {
            return null;
        }
        SubtitleTrack subtitleTrack = (playerFacade == null || (currentSource = playerFacade.getCurrentSource()) == null) ? null : currentSource.getSubtitleTrack();
        // When a source is loaded but no track is selected, the off track is reported instead of
        // null.
        return subtitleTrack == null ? SubtitleTrackDefaults.offTrack : subtitleTrack;
    }

    @Override
    public List<SubtitleTrack> getAvailableSubtitles() {
        PlayerFacade playerFacade = this.currentSource;
        if (playerFacade != null) {
            Source currentSource = playerFacade.getCurrentSource();
            if (currentSource != null) {
                List subtitleTracks = currentSource.getSubtitleTracks();
                if (subtitleTracks != null) {
                    // The off track is prepended, so tracks [en, de] come back as [off, en, de].
                    // With no source the list is empty and has no off entry.
                    return CollectionsKt.plus(AdUtils.listOf(SubtitleTrackDefaults.offTrack), subtitleTracks);
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so any throwable passes unchanged. The method never
        // returns; its return type only lets callers write "throw rethrow(e)" so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
