package app.di;

import app.ads.AdScheduler;
import app.ads.AdSchedulerFactory;
import app.ads.CastAdScheduler;
import app.ads.CastAdSchedulerFactory;

import app.adapter.SchedulerAdapter;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerFactory;

import app.audio.AudioTrackSelector;
import app.audio.AudioTrackSelectorFactory;
import app.audio.CastAudioTrackSelector;
import app.audio.CastAudioTrackSelectorFactory;

import app.buffer.BufferMonitor;

import app.cast.CastConnectionManager;
import app.cast.CastConnectionManagerFactory;
import app.cast.CastDeviceMonitor;
import app.cast.CastMediaStatusListener;
import app.cast.CastMediaStatusListenerFactory;
import app.cast.CastPlayer;
import app.cast.CastPlayerFactory;
import app.cast.CastRemoteClient;
import app.cast.CastRemoteClientFactory;
import app.cast.CastSessionTracker;
import app.cast.CastSessionTrackerFactory;
import app.cast.CastStateForwarder;
import app.cast.CastStateForwarderFactory;
import app.cast.CastTrackSelector;
import app.cast.CastVolumeController;
import app.cast.CastVolumeControllerFactory;
import app.cast.PlaybackHandover;
import app.cast.PlaybackHandoverFactory;

import app.config.MergedConfig;
import app.config.SessionSettings;
import app.config.SessionSettingsFactory;

import app.core.CastPlaybackDelegate;
import app.core.CastPlaybackDelegateFactory;
import app.core.CastPlaybackSession;
import app.core.CastPlaybackSessionFactory;
import app.core.ControllerFactories;
import app.core.CoreFactories;
import app.core.DefaultPlayerController;
import app.core.ErrorHandler;
import app.core.LocalPlaybackSession;
import app.core.LocalPlaybackSessionFactory;
import app.core.MediaSourceBuilder;
import app.core.MediaSourceBuilderFactory;
import app.player2.PlaybackSession;
import app.core.PlaybackSessionImpl;
import app.core.PlaybackSessionImplFactory;
import app.core.PlayerController;
import player.state.PlayerState;
import app.core.PlaylistController;
import app.core.PlaylistControllerFactory;
import app.core.PlaylistNavigator;
import app.core.PlaylistNavigatorFactory;
import app.core.SessionServicesFactory;
import app.core.SourceLoader;
import app.core.SourceLoaderFactory;
import app.core.SourceResolver;
import app.core.SourceSwitcher;
import app.core.SourceSwitcherFactory;

import app.drm.DrmSessionController;
import app.drm.DrmSessionControllerFactory;

import app.metadata.MetadataDispatcher;
import app.metadata.MetadataDispatcherFactory;

import app.modules.CastSourceResolverFactory;
import app.modules.MergedConfigFactory;
import app.modules.SchedulerAdapterFactory;
import app.modules.SourceResolverFactory;

import app.network.RequestContext;
import app.network.RequestContextFactory;

import app.offline.DownloadController;
import app.offline.DownloadControllerFactory;

import app.playback.PlaybackClock;
import app.playback.PlaybackClockFactory;
import app.playback.PlaybackEngine;
import app.playback.PlaybackEngineFactory;
import app.playback.PlaybackModuleFactory;
import app.playback.PlaybackRateController;
import app.playback.PlaybackWatchdog;
import app.playback.PlaybackWatchdogFactory;

import app.progress.CastProgressPoller;
import app.progress.CastProgressPollerFactory;

import app.quality.BitrateEstimator;
import app.quality.BitrateEstimatorFactory;
import app.quality.CastQualitySelector;
import app.quality.QualityModuleFactory;
import app.quality.VideoQualitySelector;
import app.quality.VideoQualitySelectorFactory;

import app.remote.RemoteCommandQueue;
import app.remote.RemoteCommandQueueFactory;

import app.scheduling.TaskScheduler;
import app.scheduling.TaskSchedulerFactory;

import app.playlist.PlaylistConfig;

import app.shared.SharedFactory;

import app.state.StateReporter;
import app.state.StateReporterFactory;
import app.state.StateSnapshotter;
import app.state.StateSnapshotterFactory;

import app.subtitles.CastSubtitleController;
import app.subtitles.SubtitleRenderer;
import app.subtitles.SubtitleRendererFactory;
import app.identity.SubtitleTrackController;
import app.subtitles.SubtitleTrackControllerFactory;

import app.thumbnails.ThumbnailLoader;
import app.thumbnails.ThumbnailLoaderFactory;

import app.timeline.CastSeekHandler;
import app.timeline.CastTimelineSource;
import app.timeline.LiveEdgeCalculator;
import app.timeline.LiveEdgeCalculatorFactory;
import app.timeline.LiveWindowTracker;
import app.timeline.PositionTracker;
import app.timeline.PositionTrackerFactory;
import app.timeline.SeekCoordinator;
import app.timeline.SeekCoordinatorFactory;
import app.timeline.SeekPolicy;
import app.timeline.SeekPolicyFactory;
import app.timeline.TimelineManager;
import app.timeline.TimelineManagerFactory;
import app.timeline.TimelineSource;
import app.timeline.TimelineSourceFactory;

import app.tracks.TrackComponentsFactory;
import app.tracks.TrackFactories;
import app.tracks.TrackRequestHandler;
import app.tracks.TrackSelectionListener;
import app.tracks.TrackSelectionListenerFactory;
import app.tracks.TrackServicesFactory;
import app.tracks.TrackSourcesFactory;
import app.tracks.TrackStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Per-player object graph. Every binding here is wrapped in DoubleCheck, so each one is built at
 * most once per instance of this class, on its first get(), and then reused by everyone who asks
 * this component. Bindings read from appComponent are shared by all player components made from
 * the same app component.
 */
public final class PlayerComponentImpl implements PlayerSubcomponent {
  /**
   * Same object as this; handed to session builders so every session sees the player graph that
   * created it.
   */
  public final PlayerComponentImpl self = this;

  /**
   * Source of the app-wide providers read throughout the constructor. It must be fully constructed
   * before this class is, because its provider fields are read here and a field it has not yet
   * assigned would still be null.
   */
  public final AppComponentImpl2 appComponent;

  /**
   * The only per-player input besides the app component. It is read directly by the merged config,
   * player controller and playback session factories.
   */
  public InstanceFactory sessionConfigInstance;

  public Provider<MergedConfig> mergedConfigProvider;

  public Provider<SessionSettings> sessionSettingsProvider;

  public Provider<DefaultPlayerController> playerControllerProvider;

  public Provider<PlayerState> playerStateProvider;

  public Provider<RequestContext> requestContextProvider;

  public Provider<MediaSourceBuilder> mediaSourceBuilderProvider;

  public Provider<TrackStore> trackStoreProvider;

  public Provider<TimelineSource> timelineSourceProvider;

  public Provider<TimelineManager> timelineManagerProvider;

  public Provider<LiveWindowTracker> liveWindowTrackerProvider;

  public Provider<SeekPolicy> seekPolicyProvider;

  public Provider<PlaylistController> playlistControllerProvider;

  public Provider<LiveEdgeCalculator> liveEdgeCalculatorProvider;

  public Provider<SourceLoader> sourceLoaderProvider;

  public Provider<SourceResolver> sourceResolverProvider;

  public Provider<SubtitleRenderer> subtitleRendererProvider;

  public Provider<VideoQualitySelector> videoQualitySelectorProvider;

  public Provider<AudioTrackSelector> audioTrackSelectorProvider;

  public Provider<PlaybackRateController> playbackRateControllerProvider;

  public Provider<PlaybackClock> playbackClockProvider;

  public Provider<PlaybackEngine> playbackEngineProvider;

  public Provider<PlaybackWatchdog> playbackWatchdogProvider;

  public Provider<BitrateEstimator> bitrateEstimatorProvider;

  public Provider<ThumbnailLoader> thumbnailLoaderProvider;

  public Provider<AdScheduler> adSchedulerProvider;

  public Provider<LocalPlaybackSession> localPlaybackSessionProvider;

  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Provider<StateReporter> stateReporterProvider;

  public Provider<ErrorHandler> errorHandlerProvider;

  public Provider<CastDeviceMonitor> castDeviceMonitorProvider;

  public Provider<CastSessionTracker> castSessionTrackerProvider;

  public Provider<CastConnectionManager> castConnectionManagerProvider;

  public Provider<CastStateForwarder> castStateForwarderProvider;

  public Provider<CastMediaStatusListener> castMediaStatusListenerProvider;

  public Provider<CastRemoteClient> castRemoteClientProvider;

  public Provider<CastPlayer> castPlayerProvider;

  public Provider<CastPlaybackSession> castPlaybackSessionProvider;

  public Provider<CastTimelineSource> castTimelineSourceProvider;

  public Provider<SourceResolver> castSourceResolverProvider;

  public Provider<CastSeekHandler> castSeekHandlerProvider;

  public Provider<SeekCoordinator> seekCoordinatorProvider;

  public Provider<SourceSwitcher> sourceSwitcherProvider;

  public Provider<PositionTracker> positionTrackerProvider;

  public Provider<StateSnapshotter> stateSnapshotterProvider;

  public Provider<TrackSelectionListener> trackSelectionListenerProvider;

  public Provider<TrackRequestHandler> trackRequestHandlerProvider;

  public Provider<MetadataDispatcher> metadataDispatcherProvider;

  public Provider<BufferMonitor> bufferMonitorProvider;

  public Provider<DrmSessionController> drmSessionControllerProvider;

  public Provider<SubtitleTrackController> subtitleTrackControllerProvider;

  public Provider<PlaylistNavigator> playlistNavigatorProvider;

  public Provider<CastQualitySelector> castQualitySelectorProvider;

  public Provider<CastAudioTrackSelector> castAudioTrackSelectorProvider;

  public Provider<CastVolumeController> castVolumeControllerProvider;

  public Provider<CastTrackSelector> castTrackSelectorProvider;

  public Provider<CastAdScheduler> castAdSchedulerProvider;

  public Provider<CastPlaybackDelegate> castPlaybackDelegateProvider;

  public Provider<PlaybackHandover> playbackHandoverProvider;

  public Provider<CastSubtitleController> castSubtitleControllerProvider;

  public Provider<CastProgressPoller> castProgressPollerProvider;

  public Provider<PlaybackSessionImpl> playbackSessionProvider;

  public Provider<RemoteCommandQueue> remoteCommandQueueProvider;

  public Provider<TaskScheduler> taskSchedulerProvider;

  public Provider<SchedulerAdapter> schedulerAdapterProvider;

  public Provider<DownloadController> downloadControllerProvider;

  /**
   * This constructor only wires providers. DoubleCheck.provider builds nothing until get() is
   * called, so no player object exists when it returns. The assignment order still matters: each
   * factory captures the provider fields passed to it at this moment, and a field not yet assigned
   * is null. A provider must therefore be assigned above every line that passes it on. For
   * example, requestContextProvider needs playerStateProvider, which needs
   * playerControllerProvider and sessionSettingsProvider, and sessionSettingsProvider in turn
   * needs mergedConfigProvider.
   */
  public PlayerComponentImpl(AppComponentImpl2 appComponent, PlaylistConfig sessionConfig) {
    this.appComponent = appComponent;
    // InstanceFactory.create rejects a null argument, so a null session config fails here rather
    // than on first use.
    this.sessionConfigInstance = (InstanceFactory) InstanceFactory.create(sessionConfig);
    // Combines the app-wide player config with this session's config. Session-scoped bindings read
    // settings through sessionSettingsProvider, which is built on top of this.
    this.mergedConfigProvider = DoubleCheck.provider(new MergedConfigFactory(appComponent.playerConfigInstance, sessionConfigInstance));
    this.sessionSettingsProvider = DoubleCheck.provider(new SessionSettingsFactory(appComponent.configRepositoryProvider, mergedConfigProvider));
    // The controller takes the raw session config as well as the merged settings.
    this.playerControllerProvider = DoubleCheck.provider(ControllerFactories.createPlayerController(appComponent.eventDispatcherProvider, sessionSettingsProvider, sessionConfigInstance));
    // Player state depends on the controller, and most later bindings take playerStateProvider, so
    // these three lines must stay near the top.
    this.playerStateProvider = DoubleCheck.provider(CoreFactories.createPlayerState(sessionSettingsProvider, playerControllerProvider));
    this.requestContextProvider = DoubleCheck.provider(new RequestContextFactory(appComponent.configRepositoryProvider, playerStateProvider));
    this.mediaSourceBuilderProvider = DoubleCheck.provider(MediaSourceBuilderFactory.create(appComponent.eventDispatcherProvider, appComponent.contextInstance, appComponent.playerConfigInstance, playerStateProvider, appComponent.requestExecutorProvider, requestContextProvider, appComponent.httpClientProvider));
    this.trackStoreProvider = DoubleCheck.provider(TrackFactories.createTrackStore(playerStateProvider));
    this.timelineSourceProvider = DoubleCheck.provider(TimelineSourceFactory.create(sessionSettingsProvider, appComponent.httpClientProvider, appComponent.remoteMessageCodecProvider, appComponent.dispatchersProvider, appComponent.playerConfigInstance));
    this.timelineManagerProvider = DoubleCheck.provider(TimelineManagerFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider, trackStoreProvider, appComponent.httpClientProvider, appComponent.remoteMessageCodecProvider, timelineSourceProvider));
    this.liveWindowTrackerProvider = DoubleCheck.provider(QualityModuleFactory.createLiveWindowTracker(sessionSettingsProvider, playerStateProvider, appComponent.httpClientProvider));
    this.seekPolicyProvider = DoubleCheck.provider(new SeekPolicyFactory(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.playerConfigInstance, appComponent.eventDispatcherProvider));
    this.playlistControllerProvider = DoubleCheck.provider(new PlaylistControllerFactory(sessionSettingsProvider, playerStateProvider, timelineManagerProvider));
    this.liveEdgeCalculatorProvider = DoubleCheck.provider(new LiveEdgeCalculatorFactory(sessionSettingsProvider));
    this.sourceLoaderProvider = DoubleCheck.provider(SourceLoaderFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider, appComponent.preferenceStoreProvider, appComponent.httpClientProvider, playerStateProvider, playlistControllerProvider, liveEdgeCalculatorProvider));
    this.sourceResolverProvider = DoubleCheck.provider(new SourceResolverFactory(sourceLoaderProvider, timelineManagerProvider));
    this.subtitleRendererProvider = DoubleCheck.provider(new SubtitleRendererFactory(sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.httpClientProvider));
    this.videoQualitySelectorProvider = DoubleCheck.provider(VideoQualitySelectorFactory.create(appComponent.eventDispatcherProvider, appComponent.remoteDeviceInfoProvider, playerStateProvider, appComponent.deviceInfoProvider, appComponent.httpClientProvider, appComponent.requestExecutorProvider, appComponent.requestPipelineFactoryProvider, appComponent.handlerProvider));
    this.audioTrackSelectorProvider = DoubleCheck.provider(AudioTrackSelectorFactory.create(appComponent.eventDispatcherProvider, playerStateProvider, appComponent.deviceInfoProvider, appComponent.httpClientProvider, appComponent.requestExecutorProvider, appComponent.requestPipelineFactoryProvider, appComponent.handlerProvider));
    // The same factory class is used again for castSeekHandlerProvider with a different argument
    // list; changing one call does not change the other.
    this.playbackRateControllerProvider = DoubleCheck.provider(new PlaybackModuleFactory(appComponent.eventDispatcherProvider, 0));
    // The factory comes from a shared holder, but caching happens in this component's own
    // DoubleCheck wrapper, so each player component keeps its own cached clock.
    this.playbackClockProvider = DoubleCheck.provider(PlaybackClockFactory.InstanceHolder.INSTANCE);
    this.playbackEngineProvider = DoubleCheck.provider(PlaybackEngineFactory.create(appComponent.dispatchersProvider, appComponent.contextInstance, sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider, timelineManagerProvider, sourceResolverProvider, playbackRateControllerProvider, appComponent.playbackLifecycleProvider, playbackClockProvider));
    this.playbackWatchdogProvider = DoubleCheck.provider(new PlaybackWatchdogFactory(appComponent.dispatchersProvider, sessionSettingsProvider, playbackEngineProvider));
    this.bitrateEstimatorProvider = DoubleCheck.provider(new BitrateEstimatorFactory(appComponent.httpClientProvider, appComponent.remoteMessageCodecProvider));
    this.thumbnailLoaderProvider = DoubleCheck.provider(new ThumbnailLoaderFactory(timelineManagerProvider));
    this.adSchedulerProvider = DoubleCheck.provider(AdSchedulerFactory.create(appComponent.eventDispatcherProvider, playerStateProvider, appComponent.displayInfoProvider, appComponent.adLoaderProvider, appComponent.adResponseParserProvider));
    // Local playback gathers most of the local-side bindings. Every provider it is passed, from
    // timelineManagerProvider through adSchedulerProvider, must be assigned above this line.
    this.localPlaybackSessionProvider = DoubleCheck.provider(LocalPlaybackSessionFactory.create(sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider, timelineManagerProvider, liveWindowTrackerProvider, seekPolicyProvider, sourceResolverProvider, subtitleRendererProvider, videoQualitySelectorProvider, audioTrackSelectorProvider, playbackEngineProvider, playbackWatchdogProvider, bitrateEstimatorProvider, thumbnailLoaderProvider, adSchedulerProvider, appComponent.adLoaderProvider, appComponent.requestExecutorProvider, appComponent.httpClientProvider));
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.hostAppInfoInstance, appComponent.deviceInfoProvider, appComponent.sharedPreferencesProvider, appComponent.playerScopeProvider, appComponent.remoteMessageCodecProvider));
    this.stateReporterProvider = DoubleCheck.provider(new StateReporterFactory(sessionSettingsProvider, appComponent.httpClientProvider, appComponent.eventDispatcherProvider, playerStateProvider));
    this.errorHandlerProvider = DoubleCheck.provider(SessionServicesFactory.createErrorHandler(sessionSettingsProvider, appComponent.eventDispatcherProvider, appComponent.httpClientProvider));
    // Start of the cast chain. The device monitor, session tracker, connection manager, player and
    // playback session must stay in this order, because each one is passed the ones before it.
    this.castDeviceMonitorProvider = DoubleCheck.provider(new SharedFactory(appComponent.remoteSessionRegistryProvider, appComponent.dispatchersProvider, appComponent.eventDispatcherProvider, 1));
    this.castSessionTrackerProvider = DoubleCheck.provider(new CastSessionTrackerFactory(appComponent.castContextProvider, appComponent.eventDispatcherProvider, playerStateProvider));
    this.castConnectionManagerProvider = DoubleCheck.provider(new CastConnectionManagerFactory(appComponent.playerConfigInstance, appComponent.remoteSessionRegistryProvider, playerStateProvider, appComponent.castContextProvider, castDeviceMonitorProvider, castSessionTrackerProvider));
    // The cast state forwarder depends on stateReporterProvider, so the state reporter is assigned
    // earlier even though it is not a cast type.
    this.castStateForwarderProvider = DoubleCheck.provider(new CastStateForwarderFactory(appComponent.eventDispatcherProvider, stateReporterProvider));
    this.castMediaStatusListenerProvider = DoubleCheck.provider(new CastMediaStatusListenerFactory(castSessionTrackerProvider, castStateForwarderProvider));
    this.castRemoteClientProvider = DoubleCheck.provider(new CastRemoteClientFactory(appComponent.castContextProvider, castMediaStatusListenerProvider, appComponent.handlerExecutorProvider, appComponent.eventDispatcherProvider, appComponent.handlerProvider));
    this.castPlayerProvider = DoubleCheck.provider(new CastPlayerFactory(appComponent.castContextProvider, appComponent.handlerProvider, appComponent.eventDispatcherProvider, playerStateProvider, castRemoteClientProvider, castSessionTrackerProvider));
    this.castPlaybackSessionProvider = DoubleCheck.provider(new CastPlaybackSessionFactory(sessionSettingsProvider, playerStateProvider, castConnectionManagerProvider, appComponent.castContextProvider, castPlayerProvider, appComponent.handlerProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider));
    this.castTimelineSourceProvider = DoubleCheck.provider(new TrackSourcesFactory(castPlayerProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider, 1));
    // This is a second SourceResolver binding, distinct from sourceResolverProvider. Both fields
    // have the type Provider<SourceResolver>, so swapping them at a call site still compiles. The
    // source switcher and state snapshotter below take both, local first and cast second.
    this.castSourceResolverProvider = DoubleCheck.provider(new CastSourceResolverFactory(castPlaybackSessionProvider, castTimelineSourceProvider));
    this.castSeekHandlerProvider = DoubleCheck.provider(new PlaybackModuleFactory(castPlayerProvider, 1));
    this.seekCoordinatorProvider = DoubleCheck.provider(new SeekCoordinatorFactory(appComponent.dispatchersProvider, sessionSettingsProvider, liveWindowTrackerProvider, castSeekHandlerProvider));
    this.sourceSwitcherProvider = DoubleCheck.provider(SourceSwitcherFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.eventDispatcherProvider, sourceResolverProvider, castSourceResolverProvider, seekCoordinatorProvider));
    this.positionTrackerProvider = DoubleCheck.provider(PositionTrackerFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.eventDispatcherProvider, playerStateProvider, appComponent.httpClientProvider, seekCoordinatorProvider));
    // The snapshotter reads the controller, the media source builder, the connection manager and
    // both resolvers. playbackHandoverProvider depends on it, so it must stay above that line.
    this.stateSnapshotterProvider = DoubleCheck.provider(StateSnapshotterFactory.create(sessionSettingsProvider, playerControllerProvider, playerStateProvider, appComponent.eventDispatcherProvider, mediaSourceBuilderProvider, castConnectionManagerProvider, sourceResolverProvider, castSourceResolverProvider));
    this.trackSelectionListenerProvider = DoubleCheck.provider(new TrackSelectionListenerFactory(playerStateProvider, appComponent.trackPreferencesProvider));
    this.trackRequestHandlerProvider = DoubleCheck.provider(TrackServicesFactory.createTrackRequestHandler(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.httpLoggerProvider));
    this.metadataDispatcherProvider = DoubleCheck.provider(MetadataDispatcherFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, appComponent.eventDispatcherProvider, playerStateProvider, appComponent.httpClientProvider));
    this.bufferMonitorProvider = DoubleCheck.provider(TrackServicesFactory.createBufferMonitor(sessionSettingsProvider, playerStateProvider, appComponent.httpClientProvider));
    this.drmSessionControllerProvider = DoubleCheck.provider(DrmSessionControllerFactory.create(appComponent.dispatchersProvider, sessionSettingsProvider, playerStateProvider, appComponent.eventDispatcherProvider, appComponent.httpClientProvider));
    this.subtitleTrackControllerProvider = DoubleCheck.provider(new SubtitleTrackControllerFactory(sessionSettingsProvider, appComponent.dispatchersProvider, subtitleRendererProvider));
    this.playlistNavigatorProvider = DoubleCheck.provider(PlaylistNavigatorFactory.create(sessionSettingsProvider, playerStateProvider, appComponent.dispatchersProvider, playlistControllerProvider, liveEdgeCalculatorProvider, timelineSourceProvider));
    this.castQualitySelectorProvider = DoubleCheck.provider(new QualityModuleFactory(castPlayerProvider, appComponent.eventDispatcherProvider, playerStateProvider, 0));
    this.castAudioTrackSelectorProvider = DoubleCheck.provider(new CastAudioTrackSelectorFactory(castPlayerProvider, appComponent.eventDispatcherProvider, playerStateProvider));
    this.castVolumeControllerProvider = DoubleCheck.provider(new CastVolumeControllerFactory(sessionSettingsProvider, castPlayerProvider));
    this.castTrackSelectorProvider = DoubleCheck.provider(new TrackComponentsFactory(sessionSettingsProvider, castPlayerProvider, 1));
    this.castAdSchedulerProvider = DoubleCheck.provider(CastAdSchedulerFactory.InstanceHolder.INSTANCE);
    // The cast delegate is passed thumbnailLoaderProvider from the local side, so the same cached
    // thumbnail loader serves local and cast playback within this component.
    this.castPlaybackDelegateProvider = DoubleCheck.provider(CastPlaybackDelegateFactory.create(sessionSettingsProvider, appComponent.castContextProvider, castPlayerProvider, appComponent.eventDispatcherProvider, appComponent.deviceInfoProvider, castTimelineSourceProvider, castSeekHandlerProvider, castSourceResolverProvider, castQualitySelectorProvider, castAudioTrackSelectorProvider, castVolumeControllerProvider, castTrackSelectorProvider, thumbnailLoaderProvider, castAdSchedulerProvider, castStateForwarderProvider, castSessionTrackerProvider, castRemoteClientProvider));
    // The handover needs both localPlaybackSessionProvider and castPlaybackDelegateProvider, so it
    // has to come after both of them.
    this.playbackHandoverProvider = DoubleCheck.provider(PlaybackHandoverFactory.create(sessionSettingsProvider, appComponent.eventDispatcherProvider, playerStateProvider, stateSnapshotterProvider, sourceResolverProvider, localPlaybackSessionProvider, castConnectionManagerProvider, castPlaybackDelegateProvider, appComponent.handlerExecutorProvider));
    this.castSubtitleControllerProvider = DoubleCheck.provider(new SessionServicesFactory(appComponent.dispatchersProvider, sessionSettingsProvider, castPlayerProvider, 1));
    this.castProgressPollerProvider = DoubleCheck.provider(new CastProgressPollerFactory(appComponent.dispatchersProvider, sessionSettingsProvider, castPlayerProvider));
    // The top-level session ties the local and cast sides together. Every provider it is passed
    // must be assigned above this line. It receives sessionConfigInstance directly, besides the
    // merged settings.
    this.playbackSessionProvider = DoubleCheck.provider(PlaybackSessionImplFactory.create(sessionConfigInstance, sessionSettingsProvider, appComponent.eventDispatcherProvider, playerControllerProvider, playerStateProvider, mediaSourceBuilderProvider, localPlaybackSessionProvider, analyticsTrackerProvider, stateReporterProvider, errorHandlerProvider, sourceSwitcherProvider, positionTrackerProvider, stateSnapshotterProvider, trackSelectionListenerProvider, trackRequestHandlerProvider, metadataDispatcherProvider, bufferMonitorProvider, drmSessionControllerProvider, subtitleTrackControllerProvider, seekCoordinatorProvider, playlistNavigatorProvider, appComponent.castCallbackDispatcherProvider, castConnectionManagerProvider, castPlaybackDelegateProvider, playbackHandoverProvider, castSubtitleControllerProvider, castProgressPollerProvider));
    // No factory above and neither accessor of this class reads these four providers. Their
    // position relative to the session does not matter, but schedulerAdapterProvider must follow
    // taskSchedulerProvider.
    this.remoteCommandQueueProvider = DoubleCheck.provider(RemoteCommandQueueFactory.InstanceHolder.INSTANCE);
    this.taskSchedulerProvider = DoubleCheck.provider(TaskSchedulerFactory.InstanceHolder.INSTANCE);
    this.schedulerAdapterProvider = DoubleCheck.provider(SchedulerAdapterFactory.create(taskSchedulerProvider));
    this.downloadControllerProvider = DoubleCheck.provider(new DownloadControllerFactory(appComponent.downloadIndexProvider, appComponent.contextInstance, appComponent.deviceInfoProvider, appComponent.eventDispatcherProvider));
  }

  @Override
  public final SessionSubcomponent.Builder sessionComponentBuilder() {
    // Returns a new builder on every call. Each builder shares this component's app and player
    // graphs, so every session it builds sees the same player-scoped instances.
    return new SessionComponentBuilderImpl(appComponent, self);
  }

  @Override
  public final PlayerController playerController() {
    // Always returns the same controller for this component. It is the instance built on the first
    // get(), and it is also the one injected into player state and the playback session.
    return playerControllerProvider.get();
  }

  @Override
  public final PlaybackSession playbackSession() {
    // The first call builds the whole local and cast graph the session depends on; later calls
    // return that same instance.
    return playbackSessionProvider.get();
  }
}
