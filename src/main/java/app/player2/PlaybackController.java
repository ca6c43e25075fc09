/*
 * Builds the local playback pipeline, then routes every Player call to either the cast player or
 * the local player. The constructor registers a media-item transition listener and turns the
 * playlist config into media sources. It configures the track selector with a bitrate cap,
 * per-source codec priorities and an optional low-latency preference, and hands the sources to the
 * local player. When a CastPlaylistLoader is given, it also loads the same playlist on the cast
 * side. After that, getActivePlayback and getCurrentPlayback pick the target from castState on
 * each call, and dispose tears everything down in a fixed order.
 */
package app.player2;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import advertising.AdItem;
import app.ads.AdPlaybackPresenter;
import app.audio.RemoteSelectedAudioTrackProcessor;
import app.buffer.BufferLevelProvider;
import app.error.DrmSessionError;
import app.error.LicenseError;
import app.errors.ErrorMessages;
import app.event.LocalEventSource;
import app.lifecycle.Disposable;
import app.metadata.MetadataListener;
import app.playback.format.FormatChangeTracker;
import app.playback3.PlaybackEventBinder;
import app.playlist.PlaylistConfig;
import app.time.PlayheadModeProcessor;
import app.time.TimeSyncListener;
import app.vr.SwitchingPlayer;
import audio.quality.AudioQuality;
import casting.CastAvailability;
import casting.CastPlaylistLoader;
import casting.CastStartedCallback;
import casting.CastStoppingCallback;
import casting.CastWaitingCallback;
import casting.PlaybackSynchronizer;
import casting.PlayingCallback;
import castframework.ActiveCastSession;
import castmedia.MediaSessionClient;
import castmedia.StatusRequest;
import castutil.CastSessionProvider;
import com.bitmovin.android.exoplayer2.drm.UnsupportedDrmException;
import com.bitmovin.player.core.load.LoadErrors;
import lambdas.ReflectionSupport;
import media.subtitle.ExternallyControlledSubtitleHandler;
import media.subtitle.RemoteSelectedSubtitleTrackProcessor;
import playback.buffer.BufferSettingsProcessingService;
import player.Player;
import player.PlayerUtilsKt;
import player.impression.PlayerLoader;
import player.state.PlayerSessionState;
import player.state.ReadableStore;
import player.vr.VrControl;
import playlist.PlaylistApi;
import playlist.PlaylistTransitioningService;
import preconditions.ThreadChecks;
import service.providers.LocalPlayerProvider;
import trackselection.ConfigurableTrackSelector;
import video.quality.VideoQuality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class PlaybackController implements PlayerFacade {
    public final ReadableStore store;
    public final LocalEventSource eventEmitter;
    public final SourceRegistry sourceRegistry;
    public final SourceLookup sourceProvider;
    public final PlayerAdapter2 localPlayer;
    public final PlayerLoader playerLoader;
    public final PlaylistTransitioningService playlistTransitioningService;
    public final PlaybackStateSync playbackStateTranslator;
    public final PlaybackStateHandler playbackProcessingService;
    public final PlayheadModeProcessor playheadModeProcessingService;
    public final PlaylistApi playlistApi;
    public final BufferLevelProvider bufferApi;
    public final BufferSettingsProcessingService bufferSettingsProcessingService;
    public final MetadataListener metadataService;
    public final PlaybackEventBinder activePeriodTranslator;
    public final FormatChangeTracker playbackQualityTranslator;
    public final ExternallyControlledSubtitleHandler subtitleHandler;
    public final TimeSyncListener playbackTimeTranslator;
    public final LocalStartOffsetService startOffsetService;
    /**
     * castState, castPlayer, castSourcesObserver, subtitleService and adService are optional; the
     * methods below null-check them before each use.
     */
    public final CastAvailability castState;
    public final CastPlayer2 castPlayer;
    public final PlaybackSynchronizer castSourcesObserver;
    public final RemoteSelectedSubtitleTrackProcessor subtitleService;
    public final RemoteSelectedAudioTrackProcessor adService;
    public final SwitchingPlayer vrPlayer;

    /**
     * Construction either completes or throws. A source whose media source cannot be created
     * aborts it with LoadErrors.SourceError, and a failure while setting the sources on the player
     * aborts it with LoadErrors.GeneralError.
     */
    public PlaybackController(PlaylistConfig playlistConfig, ReadableStore store, LocalEventSource eventEmitter, SourceRegistry sourceRegistry, SourceLookup sourceProvider, PlayerComponents localSourceLoader, PlayerAdapter2 localPlayer, PlayerLoader playerLoader, PlaylistTransitioningService playlistTransitioningService, PlaybackStateSync exoPlayerPlaybackStateTranslator, PlaybackStateHandler playbackProcessingService, PlayheadModeProcessor playheadModeProcessingService, PlaylistApi playlistApi, BufferLevelProvider bufferApi, BufferSettingsProcessingService bufferSettingsProcessingService, MetadataListener metadataService, PlaybackEventBinder activePeriodTranslator, FormatChangeTracker playbackQualityTranslator, ExternallyControlledSubtitleHandler externallyControlledSubtitleHandler, TimeSyncListener playbackTimeTranslator, LocalStartOffsetService startOffsetService, CastAvailability castState, CastPlaylistLoader configManager, CastPlayer2 remotePlayerService, PlaybackSynchronizer castSourcesObserver, RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor, RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor) {
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceRegistry = sourceRegistry;
        this.sourceProvider = sourceProvider;
        this.localPlayer = localPlayer;
        this.playerLoader = playerLoader;
        this.playlistTransitioningService = playlistTransitioningService;
        this.playbackStateTranslator = exoPlayerPlaybackStateTranslator;
        this.playbackProcessingService = playbackProcessingService;
        this.playheadModeProcessingService = playheadModeProcessingService;
        this.playlistApi = playlistApi;
        this.bufferApi = bufferApi;
        this.bufferSettingsProcessingService = bufferSettingsProcessingService;
        this.metadataService = metadataService;
        this.activePeriodTranslator = activePeriodTranslator;
        this.playbackQualityTranslator = playbackQualityTranslator;
        this.subtitleHandler = externallyControlledSubtitleHandler;
        this.playbackTimeTranslator = playbackTimeTranslator;
        this.startOffsetService = startOffsetService;
        this.castState = castState;
        this.castPlayer = remotePlayerService;
        this.castSourcesObserver = castSourcesObserver;
        this.subtitleService = remoteSelectedSubtitleTrackProcessor;
        this.adService = remoteSelectedAudioTrackProcessor;
        new LocalPlayerProvider(localPlayer, castState);
        // getMetadata hands out this SwitchingPlayer, which is built over both the local and the
        // cast player together with castState.
        this.vrPlayer = new SwitchingPlayer(localPlayer, remotePlayerService, castState);
        // The local player moving on to another item makes that item's source the active one.
        localSourceLoader.exoPlayer.addListener(new com.bitmovin.android.exoplayer2.w_2.b_2() {
            @Override
            public void o0(com.bitmovin.android.exoplayer2.MediaItem mediaItem, int reason) {
                playlistTransitioningService.setSource(sourceProvider.getSourceById(app.player.MediaItemExtensionsKt.getSourceId(mediaItem)));
            }
        });
        List<Playable> sourceList = PlayerUtilsKt.toSourceList(playlistConfig);
        // Presized to the list's size; collectionSizeOrDefault falls back to 10 only for iterables
        // that are not collections.
        ArrayList<Object> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceList, 10));
        for (Playable mediaSource : sourceList) {
            Object createdSource = mediaSource;
            try {
                // Replaces the Playable with the media source its stats object builds from its
                // timeline. A failure throws out of the constructor, so the list ends up holding
                // only built media sources, in playlist order.
                createdSource = mediaSource.getStats().createMediaSource(mediaSource.getTimeline());
            } catch (Exception e) {
                System.out.print((Object) e);
                PlayerLog.logger.debug("could not create media source", e);
                // The error type is picked by exception class: an UnsupportedDrmException gives
                // DrmUnsupported, and anything else, for example an IllegalStateException, gives
                // General. The message is then formatted from that type and the exception text.
                DrmSessionError drmSessionError = e instanceof UnsupportedDrmException ? DrmSessionError.DrmUnsupported : DrmSessionError.General;
                ErrorMessages errorMessages = ErrorMessages.INSTANCE;
                String strFormatMessage = errorMessages.formatMessage(localSourceLoader.context, drmSessionError, e.toString());
                // The SourceError carries the failing source's id, so the broken playlist entry
                // can be identified.
                throw new LoadErrors.SourceError(mediaSource.getId(), new PlayerEvent.Error(drmSessionError, strFormatMessage, e));
            }
            arrayList.add(createdSource);
        }
        // The track selector is set up in place: the parameters modifier and host are installed,
        // and both per-source codec maps are replaced by fresh LinkedHashMaps, so only this
        // playlist's source ids end up in them.
        localSourceLoader.trackSelector.parametersModifier = localSourceLoader.trackSelectorParameterConfigurator;
        localSourceLoader.trackSelector.primaryKeyMap = new LinkedHashMap<>();
        localSourceLoader.trackSelector.secondaryKeyMap = new LinkedHashMap<>();
        localSourceLoader.trackSelector.host = new SourceSelectionCallback(localSourceLoader);
        ConfigurableTrackSelector.SelectionParameters.ParameterBuilder builder = localSourceLoader.trackSelector.newParametersBuilder();
        // The first parameter set only caps the video bitrate, taking the cap from
        // adaptationConfig.priority; all other values come from newParametersBuilder.
        builder.maxVideoBitrate = localSourceLoader.playerConfig.adaptationConfig.priority;
        localSourceLoader.trackSelector.applyParameters(new ConfigurableTrackSelector.SelectionParameters(builder));
        // Each source id gets its own video and audio codec priority lists.
        for (Playable mediaSource : PlayerUtilsKt.toSourceList(playlistConfig)) {
            Collection lists = mediaSource.getSourceConfig().videoCodecPriority;
            // An empty list counts as unset and falls back to the player defaults. For example, a
            // source with no video codec priority gets the playback config's.
            if (lists.isEmpty()) {
                lists = null;
            }
            if (lists == null) {
                lists = localSourceLoader.playerConfig.playbackConfig.videoCodecPriority;
            }
            // Audio codec priority follows the same empty-means-default rule and uses the playback
            // config's audio list.
            List lists2 = mediaSource.getSourceConfig().audioCodecPriority;
            if (lists2.isEmpty()) {
                lists2 = null;
            }
            if (lists2 == null) {
                lists2 = localSourceLoader.playerConfig.playbackConfig.audioCodecPriority;
            }
            ((Map) localSourceLoader.trackSelector.primaryKeyMap).put(mediaSource.getId(), lists);
            // Both maps are keyed by source id, so if two sources share an id, the later source's
            // lists overwrite the earlier one's.
            localSourceLoader.trackSelector.secondaryKeyMap.put(mediaSource.getId(), lists2);
        }
        // Scans the registered sources from the source provider, not the playlist, and stops at
        // the first one whose VR content type is not None.
        boolean hasVrSource = false;
        for (Playable source : localSourceLoader.sourceProvider.getAllSources()) {
            if (source.getSourceConfig().vrConfig.contentType != player.vr.ContentType.None) {
                hasVrSource = true;
                break;
            }
        }
        // Tunneled playback only adds preferLowLatency when no source is VR. For example, with
        // tunneling enabled and one VR source present, the low-latency preference is never
        // applied.
        if (!hasVrSource && localSourceLoader.playerConfig.playbackConfig.tunneledPlaybackEnabled) {
            ConfigurableTrackSelector.SelectionParameters.ParameterBuilder builder2 = localSourceLoader.trackSelector.newParametersBuilder();
            builder2.preferLowLatency = true;
            localSourceLoader.trackSelector.applyParameters(new ConfigurableTrackSelector.SelectionParameters(builder2));
        }
        try {
            localSourceLoader.exoPlayer.setMediaSources((List) arrayList, !localSourceLoader.playerConfig.playbackConfig.autoplay);
        } catch (Exception e2) {
            // Any exception while setting the sources is reported as LicenseError.General,
            // whatever its cause, and ends construction.
            PlayerLog.logger.debug("could not prepare video source", e2);
            LicenseError licenseError = LicenseError.General;
            ErrorMessages errorMessages2 = ErrorMessages.INSTANCE;
            String strFormatMessage2 = errorMessages2.formatMessage(localSourceLoader.context, licenseError, e2.toString());
            throw new LoadErrors.GeneralError(new PlaybackEvent.Error(licenseError, strFormatMessage2, e2));
        }
        // Runs only when a cast playlist loader exists. The cast side gets the same playlist and
        // the cast player's current speed, or 1.0 when there is no cast player.
        if (configManager != null) {
            // 60: the trailing parameters take their default values
            CastPlaylistLoader.loadPlaylist$default(configManager, playlistConfig, remotePlayerService != null ? remotePlayerService.playbackService.getPlaybackSpeed() : 1.0, null, null, 60);
        }
    }

    /**
     * The cap is always written to the local track selector, even while casting. When casting is
     * supported and a cast player exists, a warning is also emitted on the cast player's emitter,
     * saying the cap cannot be applied there.
     */
    @Override
    public final void setVideoQuality(int bitrate) {
        PlayerAdapter2 playerAdapter2 = this.localPlayer;
        ConfigurableTrackSelector.SelectionParameters.ParameterBuilder builder = playerAdapter2.trackSelector.newParametersBuilder();
        builder.maxVideoBitrate = bitrate;
        ConfigurableTrackSelector trackSelector = playerAdapter2.trackSelector;
        trackSelector.applyParameters(builder.toParameters());
        CastAvailability castAvailability = this.castState;
        if (castAvailability != null && castAvailability.isCastSupported()) {
            CastPlayer2 castPlayer2 = this.castPlayer;
            if (castPlayer2 != null) {
                UnsupportedFeatureNotifier.emitFeatureUnsupported(castPlayer2.eventEmitter, "Limiting the maximum selectable video bitrate is not supported while connected to a cast-compatible device.");
            }
        }
    }

    /**
     * Routes to the current playback's addListener; while casting, that only emits an
     * unsupported-feature warning.
     */
    @Override
    public final void setSourceListener(AdItem adItem) {
        getCurrentPlayback().addListener(adItem);
    }

    /**
     * Teardown order is: controller-level services first, then the local player is stopped and its
     * services released, then the cast player's collaborators, then the cast source observer, the
     * source registry and the session state. Ready is emitted last.
     */
    @Override
    public final void dispose() {
        Disposable disposable = this.playerLoader;
        // playerLoader, the ads presenter, the inner player and every cast-side object are
        // optional and are skipped when null.
        if (disposable != null) {
            disposable.dispose();
        }
        this.bufferSettingsProcessingService.dispose();
        this.playbackProcessingService.dispose();
        this.playheadModeProcessingService.dispose();
        this.metadataService.dispose();
        this.playlistTransitioningService.dispose();
        this.playbackStateTranslator.dispose();
        this.activePeriodTranslator.dispose();
        this.playbackQualityTranslator.dispose();
        RemoteSelectedSubtitleTrackProcessor remoteSelectedSubtitleTrackProcessor = this.subtitleService;
        if (remoteSelectedSubtitleTrackProcessor != null) {
            remoteSelectedSubtitleTrackProcessor.dispose();
        }
        RemoteSelectedAudioTrackProcessor remoteSelectedAudioTrackProcessor = this.adService;
        if (remoteSelectedAudioTrackProcessor != null) {
            remoteSelectedAudioTrackProcessor.dispose();
        }
        this.subtitleHandler.dispose();
        this.playbackTimeTranslator.dispose();
        this.startOffsetService.dispose();
        PlayerAdapter2 playerAdapter2 = this.localPlayer;
        // The player is stopped, rewound to 0 and emptied of its sources; the player itself is
        // released only when it is destroyed.
        playerAdapter2.exoPlayer.stop();
        playerAdapter2.exoPlayer.seekTo(0L);
        playerAdapter2.exoPlayer.prepare();
        PlayerAdapter2 playerAdapter22 = this.localPlayer;
        AdPlaybackPresenter adPlaybackPresenter = playerAdapter22.adsSdk;
        if (adPlaybackPresenter != null) {
            adPlaybackPresenter.dispose();
        }
        Disposable disposable2 = playerAdapter22.innerPlayer;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        playerAdapter22.frameRateService.dispose();
        playerAdapter22.subtitleService.dispose();
        playerAdapter22.videoQualityService.dispose();
        playerAdapter22.audioQualityService.dispose();
        playerAdapter22.vrService.dispose();
        playerAdapter22.timeChangedEventEmittingService.dispose();
        playerAdapter22.playbackService.dispose();
        playerAdapter22.playbackTimeProvider.dispose();
        playerAdapter22.timeService.dispose();
        // The cast player's collaborators are disposed one by one through its public fields.
        CastPlayer2 castPlayer2 = this.castPlayer;
        if (castPlayer2 != null) {
            castPlayer2.castMessagingService.dispose();
            castPlayer2.castSourcesManager.dispose();
            castPlayer2.castSourcesMapper.destroy();
            castPlayer2.cafStateConverter.dispose();
            castPlayer2.remoteTrackChangeObserver.dispose();
            castPlayer2.playbackService.dispose();
            castPlayer2.playbackTimeProvider.dispose();
            castPlayer2.timeService.dispose();
            castPlayer2.videoQualityService.dispose();
            castPlayer2.audioQualityService.dispose();
            castPlayer2.remoteDurationObserver.dispose();
        }
        PlaybackSynchronizer playbackSynchronizer = this.castSourcesObserver;
        if (playbackSynchronizer != null) {
            // The playing, waiting and started callbacks are removed from the local event bus, and
            // a stopping callback is handed to the cast event emitter.
            LocalEventSource eventBus = playbackSynchronizer.eventEmitter;
            eventBus.unsubscribe(new PlayingCallback(playbackSynchronizer));
            eventBus.unsubscribe(new CastWaitingCallback(playbackSynchronizer));
            eventBus.unsubscribe(new CastStartedCallback(playbackSynchronizer));
            playbackSynchronizer.castEventEmitter.registerAction(new CastStoppingCallback(playbackSynchronizer));
        }
        this.sourceRegistry.dispose();
        // Drops the PlayerSessionState entry from the store, keyed by its Kotlin class.
        this.store.removeStore(ReflectionSupport.getOrCreateKotlinClass(PlayerSessionState.class), null);
        // Ready is emitted only after every component above has been disposed.
        this.eventEmitter.emit(new PlaybackEvent.Ready());
    }

    // the cast player while casting or about to cast, otherwise the local player
    public final Player getActivePlayback() {
        // play, pause, seek, isPaused and isPlaying go through this method.
        Player castPlayback = this.castPlayer;
        if (castPlayback != null) {
            CastAvailability castAvailability = this.castState;
            // The cast player wins when castState reports casting as supported or merely
            // available. For example, available but not supported still selects the cast player
            // here, while getCurrentPlayback would pick the local one. A null castState always
            // means local.
            if (castAvailability == null || (!castAvailability.isCastSupported() && !castAvailability.isAvailable())) {
                castPlayback = null;
            }
            if (castPlayback != null) {
                return castPlayback;
            }
        }
        return this.localPlayer;
    }

    /**
     * Acts only on the cast side. Given a current session with a remote media client, it first
     * checks for the main thread, then clears the media session if none exists or reloads its
     * status otherwise. A missing cast player, session or client makes the call a no-op, and the
     * local player is never touched.
     */
    @Override
    public final void reset() {
        CastPlayer2 castPlayer2 = this.castPlayer;
        if (castPlayer2 != null) {
            ActiveCastSession currentSession = CastSessionProvider.getCurrentSession(castPlayer2.castContext);
            if (currentSession != null) {
                MediaSessionClient remoteMediaClient = currentSession.getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    ThreadChecks.checkMainThread("Must be called from the main thread.");
                    if (!remoteMediaClient.hasMediaSession()) {
                        MediaSessionClient.clearMediaSession();
                    } else {
                        MediaSessionClient.reloadStatus(new StatusRequest(remoteMediaClient));
                    }
                }
            }
        }
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        CastPlayer2 castPlayer2 = this.castPlayer;
        if (castPlayer2 != null) {
            castPlayer2.playbackService.setPlaybackSpeed(speed);
        }
        this.localPlayer.playbackService.setPlaybackSpeed(speed);
    }

    @Override
    public final double getBufferLevel() {
        return getCurrentPlayback().getBufferLevel();
    }

    @Override
    public final double getDuration() {
        return getCurrentPlayback().getDuration();
    }

    @Override
    public final Playable getCurrentSource() {
        // Taken from the source lookup rather than from a player, so it is the same whether
        // casting or not.
        return this.sourceProvider.getActiveSource();
    }

    @Override
    public final Double getLiveLatency() {
        // Latency comes from the current player's getLastPosition, and the cast player always
        // returns null there.
        return getCurrentPlayback().getLastPosition();
    }

    @Override
    public final VideoQuality getVideoQualityInfo() {
        return getCurrentPlayback().getTrackInfo();
    }

    // the cast player while casting, otherwise the local player
    public final Player getCurrentPlayback() {
        // Every query except isPaused and isPlaying goes through this method, as do timeShift,
        // reload and setSourceListener.
        Player castPlayback = this.castPlayer;
        if (castPlayback != null) {
            CastAvailability castAvailability = this.castState;
            // Unlike getActivePlayback, only isCastSupported counts here; availability alone
            // leaves the local player in charge.
            if (castAvailability == null || !castAvailability.isCastSupported()) {
                castPlayback = null;
            }
            if (castPlayback != null) {
                return castPlayback;
            }
        }
        return this.localPlayer;
    }

    @Override
    public final double getCurrentTime() {
        return getCurrentPlayback().getCurrentTime();
    }

    @Override
    public final int getDroppedVideoFrames() {
        return getCurrentPlayback().getDroppedVideoFrames();
    }

    @Override
    public final double getMaxTimeShift() {
        return getCurrentPlayback().getMaxTimeShift();
    }

    @Override
    public final float getPlaybackSpeed() {
        return getCurrentPlayback().getPlaybackSpeed();
    }

    @Override
    public final double getTimeShift() {
        return getCurrentPlayback().getTimeShift();
    }

    @Override
    public final boolean isPaused() {
        // This uses getActivePlayback, so with cast available but not supported, the paused state
        // comes from the cast player while isStalled comes from the local one.
        return getActivePlayback().isPaused();
    }

    @Override
    public final boolean isPlaying() {
        return getActivePlayback().isPlaying();
    }

    @Override
    public final boolean isStalled() {
        return getCurrentPlayback().isStalled();
    }

    @Override
    public final AudioQuality getSubtitles() {
        // Returns the current player's getAdInfo; on the cast player, that is its selected audio
        // quality.
        return getCurrentPlayback().getAdInfo();
    }

    @Override
    public final void pause() {
        getActivePlayback().pause();
    }

    @Override
    public final void play() {
        getActivePlayback().play();
    }

    @Override
    public final VrControl getMetadata() {
        // Always the SwitchingPlayer built in the constructor, whichever player is current.
        return this.vrPlayer;
    }

    @Override
    public final void seek(double time) {
        getActivePlayback().seek(time);
    }

    @Override
    public final boolean isSeeking() {
        // Forwards isBuffering, and the cast player always answers false.
        return getCurrentPlayback().isBuffering();
    }

    @Override
    public final void timeShift(double time) {
        // Only live content is time-shifted; on non-live content the call is dropped without an
        // error or an event.
        if (getCurrentPlayback().isLive()) {
            getCurrentPlayback().timeShift(time);
        }
    }

    @Override
    public final BufferLevelProvider getAdBreaks() {
        // Returns the injected bufferApi as is.
        return this.bufferApi;
    }

    @Override
    public final void reload() {
        // Forwards to release on the current player; on the cast player that only emits a warning.
        getCurrentPlayback().release();
    }
}
