/*
 * Wires the per-player dependency graph. It wraps the PlaylistConfig, merges it with the app's
 * PlayerConfig into a session store, then builds the local playback chain, the cast chain, a
 * synchronizer over both, and finally the PlayerFacade that takes both sides. App-scoped bindings
 * are read through the appComponent fields, so every player component shares those objects, while
 * each DoubleCheck created here caches one object per player component. The constructor builds no
 * bound object; getScreen(), getSourceRegistry() and getAdLoader() pull objects on demand.
 * Assignment order follows dependency order, because each factory receives provider values as they
 * stand when it is constructed.
 */
package app.di;

import adapter.ThumbnailResolverAdapter;

import app.ads.AdItemManager;
import app.ads.AdItemManagerFactory;
import app.ads.AdLoader;
import app.ads.AdModuleFactory;
import app.ads.AdPlaybackControllerFactory;
import app.ads.AdPlaybackPresenter;
import app.ads.AdvertisingService;
import app.ads.DefaultAdLoader;
import app.ads.PlayerEventEmitter;

import app.audio.RemoteSelectedAudioTrackProcessor;
import app.audio.RemoteSelectedAudioTrackProcessorFactory;
import app.audio.quality.AudioQualityTrackSourceFactory;
import app.audio.quality.AutoAudioQualityControllerFactory;
import app.audio.quality.PreferredAudioQuality;

import app.buffer.BufferLevelProvider;

import app.di.providers.PlaylistIdsProvider;

import app.drm2.DrmSessionManagerFactory;
import app.drm2.DrmSessionManagerProviderFactory;

import app.emsg.DefaultParametersModifierFactory;
import app.emsg.ParametersModifier;

import app.metadata.MetadataListener;
import app.metadata.MetadataServiceFactory;

import app.playback.format.FormatChangeTracker;
import app.playback.format.FormatChangeTrackerFactory;

import app.playback3.PlaybackEventBinder;
import app.playback3.PlaybackEventBinderFactory;

import app.player2.CastPlayer2;
import app.player2.ComponentsFactory;
import app.player2.LocalStartOffsetService;
import app.player2.LocalStartOffsetServiceFactory;
import app.player2.PlaybackHandlerFactory;
import app.player2.PlaybackServiceFactory;
import app.player2.PlaybackStateHandler;
import app.player2.PlaybackStateSync;
import app.player2.PlayerAdapter;
import app.di.providers.PlaybackServiceProvider;
import app.player2.PlayerAdapter2;
import app.player2.PlayerComponentFactory;
import app.player2.PlayerComponents;
import app.player2.PlayerFacade;
import app.player2.PlayerFactory;
import app.player2.PlayerServiceFactory;
import app.player2.ProcessorFactory;
import app.player2.SessionFactory;
import app.player2.SourceLookup;
import app.player2.SourceRegistry;
import app.player2.SourceRegistryFactory;
import app.player2.TimeShiftService;

import app.playlist.PlaylistConfig;

import app.quality.AdaptiveVideoRendererFactory;
import app.quality.RendererFactory;
import app.quality.SourceTrackFactory;
import app.quality.TrackFormatSource;

import app.schedule.AttributeParser2;
import app.schedule.AttributeParserFactory;

import app.subtitle.ServiceProviderFactory;

import app.time.CastTimeShiftController;
import app.time.PlaybackTimeControllerFactory;
import app.time.PlaybackTimeSource;
import app.time.PlaybackTimeTranslatorFactory;
import app.time.PlayheadModeProcessor;
import app.time.SeekHandler;
import app.time.SessionControllerFactory;
import app.time.StoreSeekHandlerFactory;
import app.time.TimeChangedEventEmittingService;
import app.time.TimeShiftControllerFactory;
import app.time.TimeShiftSource;
import app.time.TimeShiftSource2;
import app.time.TimeTranslatorFactory;
import app.time.TimeSyncListener;

import app.vr.NoOpVrControllerProvider;
import app.vr.VrComponent;
import app.vr.VrPlayerManagerFactory;

import castframework.CastAppContext;
import casting.CastEventBinding;
import casting.CastEventHandlerFactory;
import casting.CastManagerFactory;
import casting.CastMediaControllerFactory;
import casting.CastMediaLoader;
import casting.CastMessageBridge;
import casting.CastPlayerController;
import casting.CastPlaylistLoader;
import casting.CastPlaylistLoaderFactory;
import casting.CastPlaylistStateTracker;
import casting.CastSessionFactory;
import casting.CastSourceManagerFactory;
import casting.CastSourceMapper;
import casting.ComponentFactory;
import casting.PlaybackSynchronizer;
import casting.ProviderSwitchFactory;
import casting.SourceListener;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import lowlatency.LowLatencyApi;

import media.subtitle.ExoCueSubtitleHandler;
import media.subtitle.ExoCueSubtitleHandlerFactory;
import media.subtitle.ExternallyControlledSubtitleHandler;
import media.subtitle.RemoteSelectedSubtitleTrackProcessor;
import media.subtitle.RemoteSubtitleTrackManagerFactory;

import playback.buffer.BufferPolicyFactory;
import playback.buffer.BufferSettingsProcessingService;
import playback.buffer.BufferSettingsProcessingServiceFactory;
import playback.buffer.SeekResolver;
import playback.buffer.SourceDelegatingBufferPolicyFactory;

import player.impression.DefaultImpressionServiceFactory;
import player.impression.PlayerLoader;
import player.state.PlayerSessionState;
import player.state.ReadableStore;
import player.state.StoreFactory;

import player.vr.VrControl;

import playlist.PlaylistApi;
import playlist.PlaylistApiFactory;
import playlist.PlaylistTransitioningService;
import playlist.PlaylistTransitioningServiceFactory;

import providers.StoreSourceLookupFactory;

import storage.Storage;

import thumbnail.SegmentThumbnailResolverProvider;
import thumbnail.ThumbnailResolver;

public final class PlayerComponentImpl implements PlayerSubcomponent {
  /**
   * Handed to each SessionComponentBuilderImpl together with appComponent.
   */
  public final PlayerComponentImpl self = this;

  /**
   * App-scoped component whose provider fields this constructor reads through the local alias a;
   * bindings taken from it are shared by every player component.
   */
  public final AppComponentImpl2 appComponent;

  /**
   * Wraps this player's PlaylistConfig; InstanceFactory.create refuses null, so a null config
   * fails in the constructor.
   */
  public InstanceFactory sessionConfigInstance;

  /**
   * PlayerSessionState from PlaylistIdsProvider, combining the app's PlayerConfig with this
   * PlaylistConfig.
   */
  public Provider<PlayerSessionState> mergedConfigProvider;

  /**
   * ReadableStore over the app's PlayerStore and the merged session state; most bindings below
   * take it as an input.
   */
  public Provider<ReadableStore> sessionSettingsProvider;

  /**
   * Holds the SourceRegistry that getSourceRegistry() returns.
   */
  public Provider<SourceRegistry> playerControllerProvider;

  /**
   * Holds the SourceLookup over the session store and the registry; most bindings below take it as
   * well.
   */
  public Provider<SourceLookup> playerStateProvider;

  public Provider<ParametersModifier> requestContextProvider;

  /**
   * Holds the PlayerComponents built from the lookup, the parameters modifier and the app's
   * ThreadSafePlayer; in this component only the facade takes it.
   */
  public Provider<PlayerComponents> mediaSourceBuilderProvider;

  /**
   * Holds the SeekResolver binding that the time shift controller takes.
   */
  public Provider<SeekResolver> trackStoreProvider;

  public Provider<TimeShiftSource> timelineSourceProvider;

  /**
   * Holds the TimeShiftSource2 for local playback; castTimelineSourceProvider holds the cast
   * counterpart of the same type.
   */
  public Provider<TimeShiftSource2> timelineManagerProvider;

  public Provider<PlaybackTimeSource> liveWindowTrackerProvider;

  /**
   * Holds the TimeChangedEventEmittingService from SessionControllerFactory.
   */
  public Provider<TimeChangedEventEmittingService> seekPolicyProvider;

  public Provider<TimeShiftService> playlistControllerProvider;

  public Provider<SeekHandler> liveEdgeCalculatorProvider;

  /**
   * Holds the local PlayerAdapter; sourceResolverProvider is the very same provider object.
   */
  public Provider<PlayerAdapter> sourceLoaderProvider;

  public Provider<PlayerAdapter> sourceResolverProvider;

  public Provider<ExoCueSubtitleHandler> subtitleRendererProvider;

  public Provider<TrackFormatSource> videoQualitySelectorProvider;

  public Provider<PreferredAudioQuality> audioTrackSelectorProvider;

  public Provider<PlayerEventEmitter> playbackRateControllerProvider;

  /**
   * Holds the AdItemManager from a static factory holder.
   */
  public Provider<AdItemManager> playbackClockProvider;

  public Provider<AdvertisingService> playbackEngineProvider;

  public Provider<AdPlaybackPresenter> playbackWatchdogProvider;

  public Provider<app.quality.PlayerComponent> bitrateEstimatorProvider;

  /**
   * Holds the LowLatencyApi; this is the app's thumbnailCacheProvider itself, so every player
   * component shares one instance.
   */
  public Provider<LowLatencyApi> thumbnailLoaderProvider;

  public Provider<VrComponent> adSchedulerProvider;

  /**
   * Holds the PlayerAdapter2 that gathers the local bindings; the synchronizer and the facade take
   * it.
   */
  public Provider<PlayerAdapter2> localPlaybackSessionProvider;

  public Provider<PlayerLoader> analyticsTrackerProvider;

  public Provider<PlaylistTransitioningService> stateReporterProvider;

  public Provider<PlaybackStateSync> errorHandlerProvider;

  public Provider<CastMediaLoader> castDeviceMonitorProvider;

  public Provider<CastSourceMapper> castSessionTrackerProvider;

  public Provider<CastPlaylistLoader> castConnectionManagerProvider;

  public Provider<SourceListener> castStateForwarderProvider;

  public Provider<CastPlaylistStateTracker> castMediaStatusListenerProvider;

  public Provider<CastPlayerController> castRemoteClientProvider;

  /**
   * Holds the casting.CastPlayer; castPlaybackSessionProvider binds the different type
   * app.player2.CastPlayer.
   */
  public Provider<casting.CastPlayer> castPlayerProvider;

  public Provider<app.player2.CastPlayer> castPlaybackSessionProvider;

  public Provider<TimeShiftSource2> castTimelineSourceProvider;

  /**
   * Same provider object as castPlaybackSessionProvider.
   */
  public Provider<app.player2.CastPlayer> castSourceResolverProvider;

  public Provider<PlaybackTimeSource> castSeekHandlerProvider;

  public Provider<TimeSyncListener> seekCoordinatorProvider;

  public Provider<PlaybackStateHandler> sourceSwitcherProvider;

  public Provider<PlayheadModeProcessor> positionTrackerProvider;

  public Provider<PlaylistApi> stateSnapshotterProvider;

  public Provider<BufferLevelProvider> trackSelectionListenerProvider;

  public Provider<BufferSettingsProcessingService> trackRequestHandlerProvider;

  public Provider<MetadataListener> metadataDispatcherProvider;

  public Provider<PlaybackEventBinder> bufferMonitorProvider;

  public Provider<FormatChangeTracker> drmSessionControllerProvider;

  public Provider<ExternallyControlledSubtitleHandler> subtitleTrackControllerProvider;

  public Provider<LocalStartOffsetService> playlistNavigatorProvider;

  public Provider<TrackFormatSource> castQualitySelectorProvider;

  public Provider<PreferredAudioQuality> castAudioTrackSelectorProvider;

  public Provider<CastMessageBridge> castVolumeControllerProvider;

  public Provider<CastEventBinding> castTrackSelectorProvider;

  public Provider<VrControl> castAdSchedulerProvider;

  /**
   * Holds the CastPlayer2 built from the cast chain; the synchronizer and the facade take it.
   */
  public Provider<CastPlayer2> castPlaybackDelegateProvider;

  /**
   * Holds the PlaybackSynchronizer, built from both the local and the cast aggregate.
   */
  public Provider<PlaybackSynchronizer> playbackHandoverProvider;

  public Provider<RemoteSelectedSubtitleTrackProcessor> castSubtitleControllerProvider;

  public Provider<RemoteSelectedAudioTrackProcessor> castProgressPollerProvider;

  /**
   * Holds the PlayerFacade that getScreen() returns.
   */
  public Provider<PlayerFacade> playbackSessionProvider;

  public Provider<AttributeParser2> remoteCommandQueueProvider;

  public Provider<ThumbnailResolver> taskSchedulerProvider;

  /**
   * Holds a Storage that wraps the ThumbnailResolver cached in taskSchedulerProvider.
   */
  public Provider<Storage> schedulerAdapterProvider;

  /**
   * Holds the DrmSessionManagerFactory built over the app's DrmSessionManagerCache.
   */
  public Provider<DrmSessionManagerFactory> downloadControllerProvider;

  /** The default graph loads no ads over the network; neither does this one. */
  public Provider<AdLoader> adLoaderProvider;

  /**
   * Only wires providers; each DoubleCheck builds its object on first get(), so order matters here
   * because each factory captures the provider values present when it is constructed.
   */
  public PlayerComponentImpl(AppComponentImpl2 appComponent, PlaylistConfig sessionConfig) {
    this.appComponent = appComponent;
    AppComponentImpl2 a = appComponent;
    this.sessionConfigInstance = (InstanceFactory) InstanceFactory.create(sessionConfig);
    this.mergedConfigProvider = DoubleCheck.provider(new PlaylistIdsProvider(a.playerConfigInstance, sessionConfigInstance));
    this.sessionSettingsProvider = DoubleCheck.provider(new StoreFactory((Provider) a.configRepositoryProvider, mergedConfigProvider));
    // The registry takes sessionConfigInstance directly as well as the session store, so it
    // receives both the raw PlaylistConfig and the merged settings.
    this.playerControllerProvider = DoubleCheck.provider(SourceRegistryFactory.forSourceRegistry(a.eventDispatcherProvider, sessionSettingsProvider, sessionConfigInstance));
    this.playerStateProvider = DoubleCheck.provider(StoreSourceLookupFactory.create(sessionSettingsProvider, playerControllerProvider));
    this.requestContextProvider = DoubleCheck.provider(new DefaultParametersModifierFactory((Provider) a.configRepositoryProvider, playerStateProvider));
    this.mediaSourceBuilderProvider = DoubleCheck.provider(ComponentsFactory.create((Provider) a.eventDispatcherProvider, a.contextInstance, a.playerConfigInstance, (Provider) playerStateProvider, a.requestExecutorProvider, requestContextProvider, (Provider) a.httpClientProvider));
    // As in the default graph, the buffer guard is the per-source buffer policy, so that policy is
    // assigned here, before the time shift controller takes it.
    this.trackSelectionListenerProvider = DoubleCheck.provider(new SourceDelegatingBufferPolicyFactory(playerStateProvider, (Provider) a.trackPreferencesProvider));
    // The raw cast only changes the declared type from BufferLevelProvider to SeekResolver; get()
    // on either field returns the one cached policy object.
    this.trackStoreProvider = (Provider) trackSelectionListenerProvider;
    // Takes the session store, the app's ThreadSafePlayer, DefaultClock, config source and
    // PlayerConfig; the time shift controller and the start offset service both take this binding.
    this.timelineSourceProvider = DoubleCheck.provider((Provider) TimeTranslatorFactory.create(sessionSettingsProvider, (Provider) a.httpClientProvider, (Provider) a.remoteMessageCodecProvider, a.dispatchersProvider, a.playerConfigInstance));
    // The time shift controller needs trackStoreProvider and timelineSourceProvider from the lines
    // above; the playlist controller, local adapter, ad engine and local aggregate all take it
    // afterwards.
    this.timelineManagerProvider = DoubleCheck.provider(TimeShiftControllerFactory.create(a.dispatchersProvider, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, (Provider) a.deviceInfoProvider, trackStoreProvider, (Provider) a.httpClientProvider, (Provider) a.remoteMessageCodecProvider, timelineSourceProvider));
    this.liveWindowTrackerProvider = DoubleCheck.provider(RendererFactory.create(sessionSettingsProvider, playerStateProvider, a.httpClientProvider));
    this.seekPolicyProvider = DoubleCheck.provider((Provider) new SessionControllerFactory(a.dispatchersProvider, sessionSettingsProvider, a.playerConfigInstance, (Provider) a.eventDispatcherProvider));
    // PlayerFactory gives the TimeShiftService from the session store, the lookup and the time
    // shift controller.
    this.playlistControllerProvider = DoubleCheck.provider(new PlayerFactory(sessionSettingsProvider, playerStateProvider, timelineManagerProvider));
    this.liveEdgeCalculatorProvider = DoubleCheck.provider(new StoreSeekHandlerFactory(sessionSettingsProvider));
    // The result of ProcessorFactory.create is the first input of PlaybackServiceProvider, next to
    // the time shift controller; only that outer provider is wrapped in DoubleCheck.
    this.sourceLoaderProvider = DoubleCheck.provider(new PlaybackServiceProvider(ProcessorFactory.create(a.dispatchersProvider, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, (Provider) a.deviceInfoProvider, (Provider) a.preferenceStoreProvider, (Provider) a.httpClientProvider, playerStateProvider, playlistControllerProvider, liveEdgeCalculatorProvider), timelineManagerProvider));
    // The default graph hands the local player on as it is built.
    this.sourceResolverProvider = sourceLoaderProvider;
    this.subtitleRendererProvider = DoubleCheck.provider(new ExoCueSubtitleHandlerFactory(sessionSettingsProvider, (Provider) a.eventDispatcherProvider, (Provider) a.httpClientProvider));
    // Video and audio quality both take the app's Handler and request executor; video also takes
    // the ScreenResolutionProvider.
    this.videoQualitySelectorProvider = DoubleCheck.provider((Provider) AdaptiveVideoRendererFactory.create((Provider) a.eventDispatcherProvider, (Provider) a.remoteDeviceInfoProvider, playerStateProvider, (Provider) a.deviceInfoProvider, (Provider) a.httpClientProvider, a.requestExecutorProvider, (Provider) a.requestPipelineFactoryProvider, a.handlerProvider));
    this.audioTrackSelectorProvider = DoubleCheck.provider((Provider) AudioQualityTrackSourceFactory.create((Provider) a.eventDispatcherProvider, playerStateProvider, (Provider) a.deviceInfoProvider, (Provider) a.httpClientProvider, a.requestExecutorProvider, (Provider) a.requestPipelineFactoryProvider, a.handlerProvider));
    // The same app.ads.ProviderFactory class yields castSeekHandlerProvider from the cast player
    // with a different int argument; here it takes the bus and yields a PlayerEventEmitter.
    this.playbackRateControllerProvider = DoubleCheck.provider(new app.ads.ProviderFactory(a.eventDispatcherProvider, 0));
    // The factory comes from a shared holder, but caching happens in this component's own
    // DoubleCheck wrapper, so each player component keeps its own instance.
    this.playbackClockProvider = DoubleCheck.provider(AdItemManagerFactory.InstanceHolder.INSTANCE);
    // The AdvertisingService takes the local PlayerAdapter through sourceResolverProvider, the
    // PlayerEventEmitter and the AdItemManager, so those three are assigned above it.
    this.playbackEngineProvider = DoubleCheck.provider((Provider) AdModuleFactory.create(a.dispatchersProvider, a.contextInstance, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, (Provider) a.deviceInfoProvider, timelineManagerProvider, (Provider) sourceResolverProvider, (Provider) playbackRateControllerProvider, a.playbackLifecycleProvider, (Provider) playbackClockProvider));
    // The AdPlaybackPresenter is built over the AdvertisingService from the previous line.
    this.playbackWatchdogProvider = DoubleCheck.provider((Provider) new AdPlaybackControllerFactory(a.dispatchersProvider, sessionSettingsProvider, playbackEngineProvider));
    this.bitrateEstimatorProvider = DoubleCheck.provider(new SourceTrackFactory((Provider) a.httpClientProvider, (Provider) a.remoteMessageCodecProvider));
    // As in the default graph.
    this.thumbnailLoaderProvider = (Provider) a.thumbnailCacheProvider;
    // a.adLoaderProvider here is the app's VrController binding, unrelated to this component's own
    // AdLoader field; a.adResponseParserProvider is the app's VrRendererHolder.
    this.adSchedulerProvider = DoubleCheck.provider(VrPlayerManagerFactory.create((Provider) a.eventDispatcherProvider, playerStateProvider, (Provider) a.displayInfoProvider, (Provider) a.adLoaderProvider, a.adResponseParserProvider));
    // The local aggregate takes the local bindings built above, from the time shift controller to
    // the VR component, again with the app's VrController, so it comes after all of them.
    this.localPlaybackSessionProvider = DoubleCheck.provider(PlayerComponentFactory.create(sessionSettingsProvider, (Provider) a.eventDispatcherProvider, (Provider) a.deviceInfoProvider, timelineManagerProvider, liveWindowTrackerProvider, seekPolicyProvider, (Provider) sourceResolverProvider, (Provider) subtitleRendererProvider, videoQualitySelectorProvider, audioTrackSelectorProvider, playbackEngineProvider, playbackWatchdogProvider, bitrateEstimatorProvider, thumbnailLoaderProvider, adSchedulerProvider, (Provider) a.adLoaderProvider, a.requestExecutorProvider, (Provider) a.httpClientProvider));
    // The impression service reads SharedPreferences, the LicenseKeyHolder and the ManifestFetcher
    // from the app component.
    this.analyticsTrackerProvider = DoubleCheck.provider((Provider) new DefaultImpressionServiceFactory(a.dispatchersProvider, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, a.hostAppInfoInstance, (Provider) a.deviceInfoProvider, a.sharedPreferencesProvider, (Provider) a.playerScopeProvider, (Provider) a.remoteMessageCodecProvider));
    this.stateReporterProvider = DoubleCheck.provider(PlaylistTransitioningServiceFactory.create(sessionSettingsProvider, a.eventDispatcherProvider, playerStateProvider));
    // Built by the static create of PlayerServiceFactory from the app's ThreadSafePlayer; the
    // constructor form of the same class is used for the cast subtitle processor.
    this.errorHandlerProvider = DoubleCheck.provider(PlayerServiceFactory.create(sessionSettingsProvider, a.eventDispatcherProvider, a.httpClientProvider));
    // Start of the cast chain. The media loader, sources mapper, playlist loader, player and
    // remote player must stay in this order, because each one is passed the ones before it.
    this.castDeviceMonitorProvider = DoubleCheck.provider(new ServiceProviderFactory(a.remoteSessionRegistryProvider, a.dispatchersProvider, a.eventDispatcherProvider, 1));
    this.castSessionTrackerProvider = DoubleCheck.provider(new CastSourceManagerFactory(a.castContextProvider, (Provider) a.eventDispatcherProvider, playerStateProvider));
    // The playlist loader takes the media loader and sources mapper from the two lines above,
    // among other inputs such as the CastContext and the lookup.
    this.castConnectionManagerProvider = DoubleCheck.provider(new CastPlaylistLoaderFactory(a.playerConfigInstance, a.remoteSessionRegistryProvider, playerStateProvider, a.castContextProvider, castDeviceMonitorProvider, castSessionTrackerProvider));
    // The source listener depends on stateReporterProvider, so the playlist transitioning service
    // is assigned earlier even though it is not a cast type.
    this.castStateForwarderProvider = DoubleCheck.provider(new CastEventHandlerFactory((Provider) a.eventDispatcherProvider, stateReporterProvider));
    // The state tracker takes the sources mapper and the source listener.
    this.castMediaStatusListenerProvider = DoubleCheck.provider(new ComponentFactory(castSessionTrackerProvider, castStateForwarderProvider));
    // The cast player controller takes the state tracker and the app's ExternalEventBus and
    // Handler.
    this.castRemoteClientProvider = DoubleCheck.provider(new CastManagerFactory(a.castContextProvider, (Provider) castMediaStatusListenerProvider, a.handlerExecutorProvider, (Provider) a.eventDispatcherProvider, a.handlerProvider));
    // The casting.CastPlayer takes the controller and the sources mapper; most cast bindings below
    // read it through castPlayerProvider.
    this.castPlayerProvider = DoubleCheck.provider(new CastSessionFactory(a.castContextProvider, a.handlerProvider, (Provider) a.eventDispatcherProvider, playerStateProvider, castRemoteClientProvider, castSessionTrackerProvider));
    // The cast players take the cast context under the name CastAppContext.
    Provider<CastAppContext> castAppContextProvider = DoubleCheck.provider((Provider<CastAppContext>) () -> new CastAppContext(a.castContextProvider.get()));
    this.castPlaybackSessionProvider = DoubleCheck.provider(new PlaybackServiceFactory(sessionSettingsProvider, playerStateProvider, castConnectionManagerProvider, castAppContextProvider, (Provider) castPlayerProvider, a.handlerProvider, (Provider) a.eventDispatcherProvider, (Provider) a.deviceInfoProvider));
    // Copied into a local so the lambda below holds the provider assigned on the line above.
    Provider<casting.CastPlayer> castPlayer = castPlayerProvider;
    // No factory class here: on first get() the lambda pulls the cast player, the bus and
    // PlayerSettings and builds one CastTimeShiftController, which DoubleCheck keeps.
    this.castTimelineSourceProvider = DoubleCheck.provider((Provider<TimeShiftSource2>) () -> new CastTimeShiftController(castPlayer.get(), a.eventDispatcherProvider.get(), a.deviceInfoProvider.get()));
    // The remote counterpart of sourceResolverProvider: the default graph hands the cast player on
    // as it is built. The state holder below and the facade take both, local first and cast second.
    this.castSourceResolverProvider = castPlaybackSessionProvider;
    // Yields the cast PlaybackTimeSource from the cast player.
    this.castSeekHandlerProvider = DoubleCheck.provider(new app.ads.ProviderFactory(castPlayerProvider, 1));
    // The translator takes the local time source first and the cast one second.
    this.seekCoordinatorProvider = DoubleCheck.provider(new PlaybackTimeTranslatorFactory(a.dispatchersProvider, sessionSettingsProvider, liveWindowTrackerProvider, castSeekHandlerProvider));
    this.sourceSwitcherProvider = DoubleCheck.provider(PlaybackHandlerFactory.create(a.dispatchersProvider, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, (Provider) sourceResolverProvider, (Provider) castSourceResolverProvider, seekCoordinatorProvider));
    // The PlayheadModeProcessor takes the seek translator from two lines above together with the
    // app's ThreadSafePlayer.
    this.positionTrackerProvider = DoubleCheck.provider(PlaybackTimeControllerFactory.create(a.dispatchersProvider, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, playerStateProvider, (Provider) a.httpClientProvider, seekCoordinatorProvider));
    this.stateSnapshotterProvider = DoubleCheck.provider(PlaylistApiFactory.create(sessionSettingsProvider, playerStateProvider));
    // The buffer settings service takes the per-source buffer policy from
    // trackSelectionListenerProvider and the app's GatedAudioSink.
    this.trackRequestHandlerProvider = DoubleCheck.provider(BufferSettingsProcessingServiceFactory.create(a.dispatchersProvider, sessionSettingsProvider, playerStateProvider, trackSelectionListenerProvider, a.httpLoggerProvider));
    this.metadataDispatcherProvider = DoubleCheck.provider(MetadataServiceFactory.newInstance(a.dispatchersProvider, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, playerStateProvider, (Provider) a.httpClientProvider));
    this.bufferMonitorProvider = DoubleCheck.provider(PlaybackEventBinderFactory.create(sessionSettingsProvider, playerStateProvider, (Provider) a.httpClientProvider));
    this.drmSessionControllerProvider = DoubleCheck.provider(FormatChangeTrackerFactory.create(a.dispatchersProvider, sessionSettingsProvider, playerStateProvider, (Provider) a.eventDispatcherProvider, (Provider) a.httpClientProvider));
    // The subtitle track manager takes the local ExoCueSubtitleHandler from
    // subtitleRendererProvider.
    this.subtitleTrackControllerProvider = DoubleCheck.provider(new RemoteSubtitleTrackManagerFactory(sessionSettingsProvider, a.dispatchersProvider, (Provider) subtitleRendererProvider));
    // The start offset service takes the TimeShiftService, the SeekHandler and the TimeShiftSource
    // built near the top.
    this.playlistNavigatorProvider = DoubleCheck.provider(LocalStartOffsetServiceFactory.create(sessionSettingsProvider, playerStateProvider, a.dispatchersProvider, playlistControllerProvider, liveEdgeCalculatorProvider, timelineSourceProvider));
    // The same RendererFactory class gives liveWindowTrackerProvider through its static create;
    // this constructor form takes the cast player, bus and lookup with an int argument.
    this.castQualitySelectorProvider = DoubleCheck.provider(new RendererFactory(castPlayerProvider, a.eventDispatcherProvider, playerStateProvider, 0));
    this.castAudioTrackSelectorProvider = DoubleCheck.provider(new AutoAudioQualityControllerFactory((Provider) castPlayerProvider, (Provider) a.eventDispatcherProvider, playerStateProvider));
    this.castVolumeControllerProvider = DoubleCheck.provider(new CastMediaControllerFactory(sessionSettingsProvider, (Provider) castPlayerProvider));
    // BufferPolicyFactory here takes the cast player and an int argument and yields a
    // CastEventBinding.
    this.castTrackSelectorProvider = DoubleCheck.provider(new BufferPolicyFactory(sessionSettingsProvider, castPlayerProvider, 1));
    // The cast VrControl comes from a static holder and takes no inputs.
    this.castAdSchedulerProvider = DoubleCheck.provider(NoOpVrControllerProvider.InstanceHolder.instance);
    // The remote player is passed thumbnailLoaderProvider from the local side, so the same
    // low-latency binding serves local and cast playback within this component.
    this.castPlaybackDelegateProvider = DoubleCheck.provider(app.player2.StoreFactory.create(sessionSettingsProvider, castAppContextProvider, (Provider) castPlayerProvider, (Provider) a.eventDispatcherProvider, (Provider) a.deviceInfoProvider, castTimelineSourceProvider, castSeekHandlerProvider, (Provider) castSourceResolverProvider, castQualitySelectorProvider, castAudioTrackSelectorProvider, castVolumeControllerProvider, castTrackSelectorProvider, thumbnailLoaderProvider, castAdSchedulerProvider, castStateForwarderProvider, castSessionTrackerProvider, castRemoteClientProvider));
    // The synchronizer needs both localPlaybackSessionProvider and castPlaybackDelegateProvider, so
    // it has to come after both of them.
    this.playbackHandoverProvider = DoubleCheck.provider(ProviderSwitchFactory.create(sessionSettingsProvider, a.eventDispatcherProvider, playerStateProvider, stateSnapshotterProvider, sourceResolverProvider, localPlaybackSessionProvider, castConnectionManagerProvider, castPlaybackDelegateProvider, a.handlerExecutorProvider));
    // The constructor form of PlayerServiceFactory, with the cast player and an int argument,
    // yields the RemoteSelectedSubtitleTrackProcessor.
    this.castSubtitleControllerProvider = DoubleCheck.provider(new PlayerServiceFactory(a.dispatchersProvider, sessionSettingsProvider, castPlayerProvider, 1));
    this.castProgressPollerProvider = DoubleCheck.provider(new RemoteSelectedAudioTrackProcessorFactory(a.dispatchersProvider, sessionSettingsProvider, (Provider) castPlayerProvider));
    // The facade ties the local and cast sides together. Every provider it is passed must be
    // assigned above this line. It receives sessionConfigInstance directly as the playlist config.
    this.playbackSessionProvider = DoubleCheck.provider(SessionFactory.create(sessionConfigInstance, sessionSettingsProvider, (Provider) a.eventDispatcherProvider, playerControllerProvider, playerStateProvider, mediaSourceBuilderProvider, localPlaybackSessionProvider, analyticsTrackerProvider, stateReporterProvider, errorHandlerProvider, sourceSwitcherProvider, positionTrackerProvider, stateSnapshotterProvider, trackSelectionListenerProvider, trackRequestHandlerProvider, metadataDispatcherProvider, bufferMonitorProvider, drmSessionControllerProvider, subtitleTrackControllerProvider, seekCoordinatorProvider, playlistNavigatorProvider, a.castCallbackDispatcherProvider, castConnectionManagerProvider, castPlaybackDelegateProvider, playbackHandoverProvider, castSubtitleControllerProvider, castProgressPollerProvider));
    // The facade does not read these. schedulerAdapterProvider must follow taskSchedulerProvider.
    this.remoteCommandQueueProvider = DoubleCheck.provider(AttributeParserFactory.InstanceHolder.INSTANCE);
    this.taskSchedulerProvider = DoubleCheck.provider(SegmentThumbnailResolverProvider.InstanceHolder.instance);
    // Copied into a local so the lambda below captures the resolver provider assigned just above.
    Provider<ThumbnailResolver> taskScheduler = taskSchedulerProvider;
    // On its own first get() the lambda pulls the cached ThumbnailResolver, so the adapter and
    // taskSchedulerProvider share one resolver.
    this.schedulerAdapterProvider = DoubleCheck.provider((Provider<Storage>) () -> new ThumbnailResolverAdapter(taskScheduler.get()));
    // The DRM session manager factory takes the app's DrmSessionManagerCache, Context,
    // PlayerSettings and bus.
    this.downloadControllerProvider = DoubleCheck.provider(new DrmSessionManagerProviderFactory(a.downloadIndexProvider, a.contextInstance, (Provider) a.deviceInfoProvider, (Provider) a.eventDispatcherProvider));
    // The default graph loads no ads over the network.
    this.adLoaderProvider = DoubleCheck.provider((Provider<AdLoader>) DefaultAdLoader::new);
  }

  @Override
  public final SessionSubcomponent.Builder sessionComponentBuilder() {
    // Each call returns a new builder bound to this player component and its app component, so
    // sessions built from it share both graphs.
    return new SessionComponentBuilderImpl(appComponent, self);
  }

  @Override
  public final AdLoader getAdLoader() {
    return adLoaderProvider.get();
  }

  @Override
  public final SourceRegistry getSourceRegistry() {
    // Always returns the same registry for this component, the instance built on the first get().
    return playerControllerProvider.get();
  }

  @Override
  public final PlayerFacade getScreen() {
    // The first call builds the whole local and cast graph the facade depends on; later calls
    // return that same instance.
    return playbackSessionProvider.get();
  }
}
