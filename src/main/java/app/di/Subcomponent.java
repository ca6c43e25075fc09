package app.di;

import app.ads.AdEventListener;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker_Factory;

import app.assets.AssetPreloader;
import app.assets.AssetPreloader_Factory;

import app.audio.AudioRenderer;
import app.audio.AudioRenderer_Factory;
import app.audio.AudioTrackSwitcher_Factory;
import app.audio.AudioVolumeController;
import app.audio.AudioVolumeController_Factory;

import app.casting.CastController;
import app.casting.CastController_Factory;

import app.chapters.ChapterRepository;
import app.chapters.ChapterRepository_Factory;

import app.controls.ControlsPresenter;
import app.controls.ControlsPresenter_Factory;
import app.controls.ControlsVisibility;
import app.controls.ControlsVisibility_Factory;

import app.cues.CueRenderer;
import app.cues.CueRenderer_Factory;

import app.errors.ErrorHandler;
import app.errors.ErrorHandler_Factory;

import app.events.CounterFactories;
import app.events.EventCounter;
import app.events.EventFactories;
import app.events.EventFilter_Factory;
import app.events.EventLogger;
import app.events.EventLogger_Factory;
import app.event.EventSource;

import app.gestures.GestureHandler;

import app.image.BridgeUtils;

import app.metadata.MetadataTracker;
import app.metadata.MetadataTracker_Factory;

import app.modules.PlayerModule_ProvideControlsConfigFactory;
import app.modules.PlayerModule_ProvideOverlayFactory;
import app.modules.PlayerModule_ProvidePlaybackStateSourceFactory;
import app.modules.PlayerModule_ProvideResumePolicyFactory;
import app.modules.PlayerModule_ProvideRetryPolicyFactory;
import app.modules.PlayerModule_ProvideSeekPolicyFactory;
import app.modules.PlayerModule_ProvideSourceStateFactory;
import app.modules.PlayerModule_ProvideViewportFactory;
import app.modules.PlayerModule_ProvideZoomPolicyFactory;

import app.player.PlaybackCoordinator;
import app.player.PlaybackCoordinator_Factory;
import app.player.PlaybackEngine;
import app.player.PlaybackEngine_Factory;
import app.player.PlaybackStateReporter;
import app.player.PlaybackStateReporter_Factory;
import app.player.PlaybackStateSource;
import app.player.PlayerCommandHandler;
import app.player.PlayerCommandHandler_Factory;
import app.player.PlayerEventHandler;
import app.player.PlayerEventHandler_Factory;
import app.player2.PlayerFacade;
import app.player.PlayerFacadeImpl;
import app.player.PlayerFacadeImpl_Factory;
import app.player.PlayerStateHolder;
import app.player.PlayerStateHolder_Factory;
import app.player.PlayerStore;
import app.player.SeekController;
import app.player.SeekController_Factory;
import app.player.SourcePlayerStore;
import app.player.SourcePlayerStore_Factory;
import app.player.VolumeController;
import app.player.VolumeController_Factory;

import app.playlist.PlaylistConfig;

import app.quality.QualityMonitor;
import app.quality.QualityMonitor_Factory;
import app.quality.QualityReporter;
import app.quality.QualityReporter_Factory;

import app.renderers.RendererRegistry;
import app.renderers.RendererRegistry_Factory;

import app.store.SourceState;
import player.state.SourceStore;
import app.store.SourceStore_Factory;

import app.thumbnails.ThumbnailRenderer;
import app.thumbnails.ThumbnailRenderer_Factory;

import app.timeline.TimelineTracker;
import app.timeline.TimelineTracker_Factory;

import app.tracks.AudioTrackSwitcher;
import app.tracks.TrackAvailability;
import app.tracks.TrackAvailability_Factory;
import app.tracks.TrackListController;
import app.tracks.TrackListController_Factory;
import app.tracks.TrackManager;
import app.tracks.TrackManager_Factory;
import app.tracks.TrackMapper;
import app.tracks.TrackMapper_Factory;
import app.tracks.TrackPreferences;
import app.tracks.TrackPreferences_Factory;
import app.tracks.TrackSelectionCache;
import app.tracks.TrackSelectionCache_Factory;

import app.video.VideoRendererManager;
import app.video.VideoRendererManager_Factory;
import app.video.VideoScaler;
import app.video.VideoScaler_Factory;
import app.video.VideoSurfaceConfig;
import app.video.VideoSurfaceConfig_Factory;
import app.video.VideoViewBinder;
import app.video.VideoViewBinder_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Player-scoped component built for one playlist configuration.
 */
public final class Subcomponent implements PlayerSubcomponent {
  /**
   * This is an alias of this, passed to each SessionComponentFactory2 that
   * sessionComponentBuilder() creates.
   */
  public final Subcomponent subcomponentImpl = this;

  public final PlayerComponent playerComponentImpl;

  /**
   * This holds the playlist config as a constant binding. It also goes directly to the player
   * store and the facade.
   */
  public InstanceFactory<PlaylistConfig> requestKey;

  public Provider<SourceState> sourceStateProvider;

  public Provider<SourceStore> sourceStoreProvider;

  public Provider<SourcePlayerStore> playerStoreProvider;

  public Provider<PlayerStateHolder> playerStateHolderProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public Provider<PlayerEventHandler> playerEventHandlerProvider;

  public Provider<EventSource> eventSourceProvider;

  public Provider<TrackMapper> trackMapperProvider;

  public Provider<TrackManager> trackManagerProvider;

  public Provider<AudioTrackSwitcher> audioTrackSwitcherProvider;

  public Provider<TrackAvailability> trackAvailabilityProvider;

  public Provider<PlaybackCoordinator> playbackCoordinatorProvider;

  public Provider<TrackSelectionCache> trackSelectionCacheProvider;

  public Provider<PlaybackEngine> playbackEngineProvider;

  public Provider<PlaybackStateSource> playbackStateSourceProvider;

  public Provider<QualityMonitor> qualityMonitorProvider;

  public Provider<AudioRenderer> audioRendererProvider;

  public Provider<ThumbnailRenderer> thumbnailRendererProvider;

  public Provider<VideoSurfaceConfig> videoSurfaceConfigProvider;

  public Provider<VideoScaler> videoScalerProvider;

  public Provider<VideoRendererManager> videoRendererManagerProvider;

  public Provider<VideoViewBinder> videoViewBinderProvider;

  public Provider<AudioVolumeController> audioVolumeControllerProvider;

  public Provider<ChapterRepository> chapterRepositoryProvider;

  public Provider<RendererRegistry> rendererRegistryProvider;

  public Provider<PlayerCommandHandler> playerCommandHandlerProvider;

  public Provider<CastController> castControllerProvider;

  public Provider<ControlsVisibility> controlsVisibilityProvider;

  public Provider<VolumeController> volumeControllerProvider;

  /**
   * Fields typed as plain module factories are not wrapped in DoubleCheck. Each get() goes back to
   * the factory, so their consumers are not promised a shared object.
   */
  public PlayerModule_ProvideSeekPolicyFactory seekPolicyFactory;

  public EventFilter_Factory eventFilterFactory;

  public Provider<TrackPreferences> trackPreferencesProvider;

  public Provider<SeekController> seekControllerProvider;

  public Provider<TrackListController> trackListControllerProvider;

  public PlayerModule_ProvideControlsConfigFactory controlsConfigFactory;

  public Provider<ControlsPresenter> controlsPresenterProvider;

  public Provider<EventLogger> eventLoggerProvider;

  public Provider<EventCounter> eventCounterProvider;

  public Provider<CueRenderer> cueRendererProvider;

  public Provider<AdEventListener> adEventListenerProvider;

  public Provider<MetadataTracker> metadataTrackerProvider;

  public Provider<QualityReporter> qualityReporterProvider;

  public Provider<PlaybackStateReporter> playbackStateReporterProvider;

  public PlayerModule_ProvideResumePolicyFactory resumePolicyFactory;

  public PlayerModule_ProvideViewportFactory viewportFactory;

  public PlayerModule_ProvideZoomPolicyFactory zoomPolicyFactory;

  public PlayerModule_ProvideRetryPolicyFactory retryPolicyFactory;

  public Provider<PlayerFacadeImpl> playerFacadeProvider;

  public PlayerModule_ProvideOverlayFactory overlayFactory;

  public Provider<TimelineTracker> timelineTrackerProvider;

  public Provider<AssetPreloader> assetPreloaderProvider;

  public Provider<GestureHandler> gestureHandlerProvider;

  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The rules match the session component: each field must be assigned before the line that first
   * passes it on. bridgeUtils feeds every policy factory and the event filter.
   */
  public Subcomponent(PlayerComponent playerComponentImpl, BridgeUtils bridgeUtils, PlaylistConfig playlistConfig) {
    this.playerComponentImpl = playerComponentImpl;
    // InstanceFactory.create throws on a null playlistConfig.
    Factory<PlaylistConfig> playlistConfigFactory = InstanceFactory.create(playlistConfig);
    this.requestKey = (InstanceFactory<PlaylistConfig>) playlistConfigFactory;
    // Source state is derived from the application and the playlist config. The store at 631 wraps
    // it with the player component's middleware.
    this.sourceStateProvider = DoubleCheck.provider(
        new PlayerModule_ProvideSourceStateFactory(playerComponentImpl.application, playlistConfigFactory));
    this.sourceStoreProvider = DoubleCheck.provider(
        new SourceStore_Factory(playerComponentImpl.storeMiddlewareProvider, sourceStateProvider));
    this.playerStoreProvider = DoubleCheck.provider(SourcePlayerStore_Factory.create(
        playerComponentImpl.sourceConfigurationProvider, sourceStoreProvider, requestKey));
    // The state holder combines the source store and the player store. Most later bindings take
    // it, so it must stay near the top.
    this.playerStateHolderProvider = DoubleCheck.provider(
        PlayerStateHolder_Factory.create(sourceStoreProvider, playerStoreProvider));
    this.errorHandlerProvider = DoubleCheck.provider(
        new ErrorHandler_Factory(playerComponentImpl.storeMiddlewareProvider, playerStateHolderProvider));
    this.playerEventHandlerProvider = DoubleCheck.provider(PlayerEventHandler_Factory.create(
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.configuration,
        playerComponentImpl.application, playerStateHolderProvider, playerComponentImpl.errorReporterProvider,
        errorHandlerProvider, playerComponentImpl.schedulerProvider));
    // The event source is built from the state holder, and the track manager at 647 needs it.
    this.eventSourceProvider = DoubleCheck.provider(EventFactories.createEventSource(playerStateHolderProvider));
    this.trackMapperProvider = DoubleCheck.provider(TrackMapper_Factory.create(sourceStoreProvider,
        playerComponentImpl.schedulerProvider, playerComponentImpl.playerProvider,
        playerComponentImpl.appContextProvider, playerComponentImpl.application));
    this.trackManagerProvider = DoubleCheck.provider(TrackManager_Factory.create(playerComponentImpl.appContextProvider,
        sourceStoreProvider, playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.dispatcherProvider,
        eventSourceProvider, playerComponentImpl.schedulerProvider, playerComponentImpl.playerProvider,
        trackMapperProvider));
    this.audioTrackSwitcherProvider = DoubleCheck.provider(AudioTrackSwitcher_Factory.create(sourceStoreProvider,
        playerStateHolderProvider, playerComponentImpl.schedulerProvider));
    this.trackAvailabilityProvider = DoubleCheck.provider(new TrackAvailability_Factory(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerComponentImpl.application,
        playerComponentImpl.sourceConfigurationProvider));
    // Order chain: the coordinator needs the track manager. The engine needs the coordinator and
    // the selection cache. The playback state source needs the engine and the track manager.
    this.playbackCoordinatorProvider = DoubleCheck.provider(
        new PlaybackCoordinator_Factory(sourceStoreProvider, playerStateHolderProvider, trackManagerProvider));
    this.trackSelectionCacheProvider = DoubleCheck.provider(new TrackSelectionCache_Factory(sourceStoreProvider));
    this.playbackEngineProvider = DoubleCheck.provider(PlaybackEngine_Factory.create(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerComponentImpl.sourceConfigurationProvider,
        playerComponentImpl.dispatcherProvider, playerComponentImpl.audioManagerProvider,
        playerComponentImpl.schedulerProvider, playerStateHolderProvider, playbackCoordinatorProvider,
        trackSelectionCacheProvider));
    this.playbackStateSourceProvider = DoubleCheck.provider(
        new PlayerModule_ProvidePlaybackStateSourceFactory(playbackEngineProvider, trackManagerProvider));
    this.qualityMonitorProvider = DoubleCheck.provider(new QualityMonitor_Factory(sourceStoreProvider,
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.schedulerProvider));
    this.audioRendererProvider = DoubleCheck.provider(AudioRenderer_Factory.create(
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.audioAttributesProvider,
        playerStateHolderProvider, playerComponentImpl.dispatcherProvider, playerComponentImpl.schedulerProvider,
        playerComponentImpl.errorReporterProvider, playerComponentImpl.adConfigProvider,
        playerComponentImpl.deviceInfoProvider));
    this.thumbnailRendererProvider = DoubleCheck.provider(ThumbnailRenderer_Factory.create(
        playerComponentImpl.sourceConfigurationProvider, playerStateHolderProvider,
        playerComponentImpl.dispatcherProvider, playerComponentImpl.schedulerProvider,
        playerComponentImpl.errorReporterProvider, playerComponentImpl.adConfigProvider,
        playerComponentImpl.deviceInfoProvider));
    this.videoSurfaceConfigProvider = DoubleCheck.provider(
        new VideoSurfaceConfig_Factory(playerComponentImpl.sourceConfigurationProvider, 0));
    this.videoScalerProvider = DoubleCheck.provider(VideoScaler_Factory.InstanceHolder.INSTANCE);
    this.videoRendererManagerProvider = DoubleCheck.provider(VideoRendererManager_Factory.create(
        playerComponentImpl.appContextProvider, playerComponentImpl.configuration, sourceStoreProvider,
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.dispatcherProvider, trackManagerProvider,
        playbackStateSourceProvider, videoSurfaceConfigProvider, playerComponentImpl.surfaceProvider,
        videoScalerProvider));
    // The view binder takes the video renderer manager, which in turn needs the surface config,
    // the scaler and the playback state source.
    this.videoViewBinderProvider = DoubleCheck.provider(new VideoViewBinder_Factory(
        playerComponentImpl.appContextProvider, sourceStoreProvider, videoRendererManagerProvider));
    this.audioVolumeControllerProvider = DoubleCheck.provider(
        new AudioVolumeController_Factory(playerComponentImpl.schedulerProvider, playerComponentImpl.playerProvider));
    this.chapterRepositoryProvider = DoubleCheck.provider(new ChapterRepository_Factory(trackManagerProvider));
    this.rendererRegistryProvider = DoubleCheck.provider(RendererRegistry_Factory.create(
        playerComponentImpl.sourceConfigurationProvider, playerStateHolderProvider,
        playerComponentImpl.rendererFactoryProvider, playerComponentImpl.renderersProvider,
        playerComponentImpl.trackSelectorProvider));
    // The command handler gathers every renderer, controller and track binding assigned above.
    // Reordering any of them below this line passes a null provider.
    this.playerCommandHandlerProvider = DoubleCheck.provider(PlayerCommandHandler_Factory.create(sourceStoreProvider,
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.dispatcherProvider, trackManagerProvider,
        audioTrackSwitcherProvider, trackAvailabilityProvider, playbackStateSourceProvider, qualityMonitorProvider,
        audioRendererProvider, thumbnailRendererProvider, videoRendererManagerProvider, videoViewBinderProvider,
        audioVolumeControllerProvider, chapterRepositoryProvider, rendererRegistryProvider,
        playerComponentImpl.renderersProvider, playerComponentImpl.errorReporterProvider,
        playerComponentImpl.schedulerProvider));
    this.castControllerProvider = DoubleCheck.provider(CastController_Factory.create(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerComponentImpl.sourceConfigurationProvider,
        playerComponentImpl.castContextProvider, playerComponentImpl.dispatcherProvider,
        playerComponentImpl.castOptionsProvider, playerComponentImpl.mediaRouterProvider,
        playerComponentImpl.playerProvider));
    this.controlsVisibilityProvider = DoubleCheck.provider(new ControlsVisibility_Factory(sourceStoreProvider,
        playerComponentImpl.schedulerProvider, playerComponentImpl.sourceConfigurationProvider,
        playerStateHolderProvider));
    this.volumeControllerProvider = DoubleCheck.provider(VolumeController_Factory.create(sourceStoreProvider,
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.schedulerProvider));
    // The seek policy factory goes to both the seek controller and the controls presenter. It is
    // unscoped, so each may get its own object.
    this.seekPolicyFactory = new PlayerModule_ProvideSeekPolicyFactory(bridgeUtils);
    this.eventFilterFactory = EventFilter_Factory.create(bridgeUtils);
    // Track preferences need the audio track switcher and the event filter factory. The seek
    // controller and the track list controller depend on track preferences.
    this.trackPreferencesProvider = DoubleCheck.provider(new TrackPreferences_Factory(
        playerComponentImpl.appContextProvider, sourceStoreProvider, audioTrackSwitcherProvider, eventFilterFactory));
    this.seekControllerProvider = DoubleCheck.provider(SeekController_Factory.create(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerComponentImpl.sourceConfigurationProvider,
        playbackStateSourceProvider, seekPolicyFactory, trackPreferencesProvider));
    this.trackListControllerProvider = DoubleCheck.provider(TrackListController_Factory.create(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerComponentImpl.sourceConfigurationProvider,
        playerStateHolderProvider, playerComponentImpl.schedulerProvider, trackPreferencesProvider));
    this.controlsConfigFactory = new PlayerModule_ProvideControlsConfigFactory(bridgeUtils);
    this.controlsPresenterProvider = DoubleCheck.provider(ControlsPresenter_Factory.create(sourceStoreProvider,
        playerStoreProvider, playerStateHolderProvider, playerComponentImpl.sourceConfigurationProvider,
        playerEventHandlerProvider, controlsConfigFactory, playbackStateSourceProvider, seekPolicyFactory));
    this.eventLoggerProvider = DoubleCheck.provider(
        new EventLogger_Factory(playerStateHolderProvider, playerComponentImpl.httpClientProvider));
    this.eventCounterProvider = DoubleCheck.provider(CounterFactories.createEventCounter(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerComponentImpl.eventBusProvider));
    this.cueRendererProvider = DoubleCheck.provider(CueRenderer_Factory.create(playerComponentImpl.appContextProvider,
        sourceStoreProvider, playerComponentImpl.sourceConfigurationProvider, playerStateHolderProvider,
        playerComponentImpl.schedulerProvider));
    this.adEventListenerProvider = DoubleCheck.provider(CounterFactories.createAdEventListener(sourceStoreProvider,
        playerStateHolderProvider, playerComponentImpl.schedulerProvider));
    this.metadataTrackerProvider = DoubleCheck.provider(MetadataTracker_Factory.create(
        playerComponentImpl.appContextProvider, sourceStoreProvider, playerStateHolderProvider,
        playerComponentImpl.sourceConfigurationProvider, playerComponentImpl.schedulerProvider));
    this.qualityReporterProvider = DoubleCheck.provider(new QualityReporter_Factory(sourceStoreProvider,
        playerComponentImpl.appContextProvider, qualityMonitorProvider));
    this.playbackStateReporterProvider = DoubleCheck.provider(PlaybackStateReporter_Factory.create(sourceStoreProvider,
        playerStateHolderProvider, playerComponentImpl.appContextProvider, playbackCoordinatorProvider,
        trackSelectionCacheProvider, trackMapperProvider));
    this.resumePolicyFactory = new PlayerModule_ProvideResumePolicyFactory(bridgeUtils);
    this.viewportFactory = PlayerModule_ProvideViewportFactory.create(bridgeUtils);
    this.zoomPolicyFactory = PlayerModule_ProvideZoomPolicyFactory.create(bridgeUtils);
    this.retryPolicyFactory = new PlayerModule_ProvideRetryPolicyFactory(bridgeUtils);
    // The facade is the root of this graph and takes requestKey as the playlist config. Every
    // provider and policy factory it lists must already be assigned.
    this.playerFacadeProvider = DoubleCheck.provider(PlayerFacadeImpl_Factory.create(requestKey, sourceStoreProvider,
        playerComponentImpl.sourceConfigurationProvider, playerStoreProvider, playerStateHolderProvider,
        playerEventHandlerProvider, playerCommandHandlerProvider, castControllerProvider, controlsVisibilityProvider,
        volumeControllerProvider, seekControllerProvider, trackListControllerProvider, controlsPresenterProvider,
        eventLoggerProvider, eventCounterProvider, cueRendererProvider, adEventListenerProvider,
        metadataTrackerProvider, qualityReporterProvider, trackPreferencesProvider, playbackStateReporterProvider,
        playerComponentImpl.playerViewProvider, controlsConfigFactory, resumePolicyFactory, viewportFactory,
        zoomPolicyFactory, retryPolicyFactory));
    // Nothing from here on feeds the facade. The asset preloader must still precede the gesture
    // handler, which takes it.
    this.overlayFactory = new PlayerModule_ProvideOverlayFactory(bridgeUtils);
    this.timelineTrackerProvider = DoubleCheck.provider(TimelineTracker_Factory.InstanceHolder.INSTANCE);
    this.assetPreloaderProvider = DoubleCheck.provider(AssetPreloader_Factory.InstanceHolder.INSTANCE);
    this.gestureHandlerProvider = DoubleCheck.provider(
        PlayerModule_ProvideViewportFactory.createGestureHandler(assetPreloaderProvider));
    this.analyticsTrackerProvider = DoubleCheck.provider(new AnalyticsTracker_Factory(
        playerComponentImpl.analyticsClientProvider, playerComponentImpl.configuration,
        playerComponentImpl.dispatcherProvider, playerComponentImpl.sourceConfigurationProvider));
  }

  @Override
  public final SessionSubcomponent.Builder sessionComponentBuilder() {
    return new SessionComponentFactory2(playerComponentImpl, subcomponentImpl);
  }

  @Override
  public final PlayerStore getStore() {
    return playerStoreProvider.get();
  }

  @Override
  public final PlayerFacade getScreen() {
    return playerFacadeProvider.get();
  }
}
