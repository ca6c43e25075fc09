package app.di;

import ads.AdServiceFactory;

import app.image.BridgeUtils;
import app.media.SerialDescriptors;
import app.playlist.PlaylistConfig;

import audio.AudioService;
import audio.AudioServiceFactory;

import buffering.BufferController;
import buffering.BufferControllerFactory;
import buffering.BufferLevelTracker;
import buffering.BufferLevelTrackerFactory;

import cast.CastEventHandler;
import cast.CastEventHandlerFactory;
import cast.CastPlaybackController;
import cast.CastPlaybackControllerFactory;

import conversion.ConverterFactory;

import converting.DataConverter;

import core.AdService;

import dispatch.Dispatcher;

import drm.DrmService;
import drm.DrmServiceFactory;

import imaging.ThumbnailSource;

import internal.DefaultPlayerSession;
import internal.DefaultPlayerSessionFactory;
import internal.DefaultPlaylistApi;
import internal.ManagerFactories;
import internal.MediaSourceBuilder;
import internal.MediaSourceBuilderFactory;
import internal.MediaSourceRepository;
import app.player2.PlaybackSession;
import internal.PlaybackSessionFactory;
import internal.PlaybackStateTracker;
import internal.PlaybackStateTrackerFactory;
import internal.PlayerServices;
import internal.PlayerServicesFactory;
import internal.PlayerSession;
import internal.PlaylistApi;
import internal.SeekController;
import internal.SeekControllerFactory;
import internal.SessionStateHolder;
import internal.SourceLoadListener;
import internal.SourceLoadListenerFactory;
import internal.SourceLoader;
import internal.SourceLoaderFactory;
import internal.StoreBindings;

import javax.inject.Provider;

import license.LicenseHandler;

import metadata.MetadataParser;
import metadata.MetadataParserFactory;

import playback.PlaybackEventHandler;
import playback.PlaybackEventHandlerFactory;
import playback.PlaybackService;
import playback.PlaybackServiceFactory;
import playback.TrackObserverFactory;

import provision.ConfigValueFactory;
import provision.DescriptorFactory;
import provision.HelperModuleFactory;
import provision.LiveConfigFactory;
import provision.MediaSourceRepositoryFactory;
import provision.ModuleProviderFactory;
import provision.PlaybackModeFactory;
import provision.PlaylistStateFactory;
import provision.SeekModeFactory;
import provision.StartOffsetFactory;
import provision.TimeShiftFactory;

import quality.QualityService;
import quality.QualityServiceFactory;

import source.SourceBindings;
import source.SourceErrorHandler;
import source.SourceEventFilter;
import source.SourceEventRelay;
import source.SourceEventRelayFactory;
import source.SourceFactories;
import source.SourceFilterFactories;

import store.PlaylistState;
import store.SessionStore;
import store.SessionStoreFactory;

import subtitle.SubtitleService;
import subtitle.SubtitleServiceFactory;

import sync.SyncController;
import sync.SyncService;
import sync.SyncServiceFactory;

import thumbnail.ThumbnailService;
import thumbnail.ThumbnailServiceFactory;

import timing.TimelineService;
import timing.TimelineServiceFactory;

import track.AudioTrackManager;
import track.AudioTrackManagerFactory;
import track.TrackChangeNotifier;
import track.TrackChangeNotifierFactory;
import track.TrackManager;
import track.TrackManagerFactory;
import track.TrackObserver;
import track.TrackSelector;
import track.TrackSelectorFactory;
import track.TrackSwitcher;
import track.TrackSwitcherFactory;
import track.VideoTrackManager;
import track.VideoTrackManagerFactory;

import vr.VrService;
import vr.VrServiceFactory;

/**
 * Per-playlist component. Its constructor only wires providers and calls get() on none of them;
 * services come out through getPlaylistApi and getPlayerSession. Many providers are read from
 * appComponent, so those provider objects are shared by every SessionPlayerComponent built from
 * the same appComponent.
 */
public final class SessionPlayerComponent implements PlayerSubcomponent {
    /**
     * Holds this component so sessionComponentBuilder can pass it on to each
     * SessionComponentFactory.
     */
    public final SessionPlayerComponent self = this;
    public final AppPlayerComponent appComponent;
    public qp.c_2 playlistConfigProvider;
    public Provider<PlaylistState> playlistStateProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<DefaultPlaylistApi> playlistApiProvider;
    public Provider<SessionStateHolder> sessionStateHolderProvider;
    public Provider<TimelineService> timelineServiceProvider;
    public Provider<PlaybackSession> playbackSessionProvider;
    public Provider<SourceErrorHandler> sourceErrorHandlerProvider;
    public Provider<TrackSelector> trackSelectorProvider;
    public Provider<TrackManager> trackManagerProvider;
    public Provider<TrackObserver> trackObserverProvider;
    public Provider<AudioTrackManager> audioTrackManagerProvider;
    public Provider<SourceLoader> sourceLoaderProvider;
    public Provider<VideoTrackManager> videoTrackManagerProvider;
    public Provider<MediaSourceBuilder> mediaSourceBuilderProvider;
    public Provider<MediaSourceRepository> mediaSourceRepositoryProvider;
    public Provider<BufferController> bufferControllerProvider;
    public Provider<PlaybackService> playbackServiceProvider;
    public Provider<QualityService> qualityServiceProvider;
    public Provider<AdService> adServiceProvider;
    public DescriptorFactory descriptorFactory;
    public Provider<PlaybackEventHandler> playbackEventHandlerProvider;
    public Provider<SubtitleService> subtitleServiceProvider;
    public Provider<VrService> vrServiceProvider;
    public Provider<PlayerServices> playerServicesProvider;
    public Provider<DataConverter> dataConverterProvider;
    public Provider<CastEventHandler> castEventHandlerProvider;
    public Provider<PlaybackStateTracker> playbackStateTrackerProvider;
    public SeekModeFactory seekModeFactory;
    public SourceFactories sourceFactories;
    public Provider<TrackChangeNotifier> trackChangeNotifierProvider;
    public Provider<SeekController> seekControllerProvider;
    public Provider<TrackSwitcher> trackSwitcherProvider;
    public PlaybackModeFactory playbackModeFactory;
    public Provider<CastPlaybackController> castPlaybackControllerProvider;
    public Provider<SourceEventRelay> sourceEventRelayProvider;
    public Provider<SourceEventFilter> sourceEventFilterProvider;
    public Provider<DrmService> drmServiceProvider;
    public Provider<LicenseHandler> licenseHandlerProvider;
    public Provider<AudioService> audioServiceProvider;
    public Provider<BufferLevelTracker> bufferLevelTrackerProvider;
    public Provider<SourceLoadListener> sourceLoadListenerProvider;
    public StartOffsetFactory startOffsetFactory;
    public ConfigValueFactory configValueFactory;
    public HelperModuleFactory helperModuleFactory;
    public TimeShiftFactory timeShiftFactory;
    public Provider<DefaultPlayerSession> playerSessionProvider;
    public LiveConfigFactory liveConfigFactory;
    public Provider<ThumbnailService> thumbnailServiceProvider;
    public Provider<MetadataParser> metadataParserProvider;
    public Provider<ThumbnailSource> thumbnailSourceProvider;
    public Provider<SyncService> syncServiceProvider;

    /**
     * Order rule: a field is null until assigned, so any provider handed to a factory must be
     * assigned earlier in this constructor; moving a statement above its inputs silently passes
     * null. The raw Provider casts skip generic checks, so a wrong argument order surfaces only at
     * runtime.
     */
    public SessionPlayerComponent(AppPlayerComponent appComponent, ConverterFactory converterFactory, SerialDescriptors serialDescriptors, BridgeUtils bridgeUtils, PlaylistConfig config) {
        this.appComponent = appComponent;
        qp.b_2 configFactory;
        // configInstance and configFactory are the same object; the cast below throws
        // ClassCastException during construction if it is not a qp.c_2.
        qp.b_2 configInstance = configFactory = qp.c_2.a(config);
        this.playlistConfigProvider = (qp.c_2) configFactory;
        qp.c_2 playerConfig = appComponent.playerConfigProvider;
        // Combines the app-wide player config with this playlist's config.
        Provider playlistState = this.playlistStateProvider = qp.a_2.a(new PlaylistStateFactory(playerConfig, configInstance));
        Provider playerStore = appComponent.playerStoreProvider;
        // The session store is built from the app-level player store and this playlist's state, so
        // both must exist first.
        Provider sessionStore = this.sessionStoreProvider = qp.a_2.a(new SessionStoreFactory(playerStore, playlistState));
        // Uses this.playlistConfigProvider, so the cast assignment above must come first.
        Provider playlistApi = this.playlistApiProvider = qp.a_2.a(ManagerFactories.create(appComponent.eventBusProvider, sessionStore, this.playlistConfigProvider));
        Provider sessionStateHolder = this.sessionStateHolderProvider = qp.a_2.a(StoreBindings.create(this.sessionStoreProvider, playlistApi));
        // Same provider reference as playerStore above, read again from appComponent.
        Provider playerStoreForTimeline = appComponent.playerStoreProvider;
        Provider timelineService = this.timelineServiceProvider = qp.a_2.a(new TimelineServiceFactory(playerStoreForTimeline, sessionStateHolder));
        // Needs sessionStateHolderProvider and timelineService, both assigned just above.
        this.playbackSessionProvider = qp.a_2.a(PlaybackSessionFactory.create((Provider) appComponent.eventBusProvider, appComponent.contextProvider, appComponent.playerConfigProvider, (Provider) this.sessionStateHolderProvider, appComponent.timeServiceProvider, timelineService, (Provider) appComponent.eventEmitterProvider));
        this.sourceErrorHandlerProvider = qp.a_2.a(SourceBindings.create(this.sessionStateHolderProvider));
        // trackSelector is kept in a local because the track manager takes it next;
        // sourceLoadListener later reads the same provider.
        Provider trackSelector = this.trackSelectorProvider = qp.a_2.a(TrackSelectorFactory.create((Provider) this.sessionStoreProvider, (Provider) appComponent.eventEmitterProvider, (Provider) appComponent.thumbnailCacheProvider, appComponent.dispatcherProvider, appComponent.playerConfigProvider));
        this.trackManagerProvider = qp.a_2.a(TrackManagerFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.playerContextProvider, this.sourceErrorHandlerProvider, (Provider) appComponent.eventEmitterProvider,
                (Provider) appComponent.thumbnailCacheProvider, trackSelector));
        // trackChangeNotifier reads this provider further down, so it must stay above that.
        this.trackObserverProvider = qp.a_2.a(TrackObserverFactory.create(this.sessionStoreProvider, this.sessionStateHolderProvider, appComponent.eventEmitterProvider));
        Provider<Dispatcher> dispatcher = appComponent.dispatcherProvider;
        Provider<SessionStore> sessionStoreForAudio = this.sessionStoreProvider;
        qp.c_2 playerConfigForAudio = appComponent.playerConfigProvider;
        Provider eventBus = appComponent.eventBusProvider;
        this.audioTrackManagerProvider = qp.a_2.a(new AudioTrackManagerFactory(dispatcher, (Provider) sessionStoreForAudio, playerConfigForAudio, eventBus));
        Provider<SessionStore> sessionStoreForLoader = this.sessionStoreProvider;
        Provider<SessionStateHolder> sessionStateHolderForLoader = this.sessionStateHolderProvider;
        Provider<TrackManager> trackManager = this.trackManagerProvider;
        // Depends on trackManagerProvider, so the track manager must be built before this.
        this.sourceLoaderProvider = qp.a_2.a(new SourceLoaderFactory((Provider) sessionStoreForLoader, (Provider) sessionStateHolderForLoader, (Provider) trackManager));
        Provider<SessionStore> sessionStoreForVideo = this.sessionStoreProvider;
        // videoTrackManager is kept local because the media source builder takes it next.
        Provider videoTrackManager = this.videoTrackManagerProvider = qp.a_2.a(new VideoTrackManagerFactory((Provider) sessionStoreForVideo));
        // Needs sourceLoaderProvider and videoTrackManager, both assigned above; the repository
        // below in turn needs this builder.
        Provider mediaSourceBuilder = this.mediaSourceBuilderProvider = qp.a_2.a(MediaSourceBuilderFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.playerContextProvider,
                (Provider) appComponent.deviceServiceProvider, (Provider) appComponent.eventEmitterProvider, (Provider) this.sessionStateHolderProvider, (Provider) this.sourceLoaderProvider, videoTrackManager));
        Provider<TrackManager> trackManagerForRepository = this.trackManagerProvider;
        this.mediaSourceRepositoryProvider = qp.a_2.a(new MediaSourceRepositoryFactory(mediaSourceBuilder, (Provider) trackManagerForRepository));
        Provider<SessionStore> sessionStoreForBuffer = this.sessionStoreProvider;
        Provider eventBusForBuffer = appComponent.eventBusProvider;
        Provider eventEmitterForBuffer = appComponent.eventEmitterProvider;
        this.bufferControllerProvider = qp.a_2.a(new BufferControllerFactory((Provider) sessionStoreForBuffer, eventBusForBuffer, eventEmitterForBuffer));
        // Playback and quality services receive the same time service, time source factory and
        // handler providers from appComponent.
        this.playbackServiceProvider = qp.a_2.a(PlaybackServiceFactory.create((Provider) appComponent.eventBusProvider, (Provider) appComponent.thumbnailLoaderProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.playerContextProvider, (Provider) appComponent.eventEmitterProvider, appComponent.timeServiceProvider,
                (Provider) appComponent.timeSourceFactoryProvider, appComponent.handlerProvider));
        this.qualityServiceProvider = qp.a_2.a(QualityServiceFactory.create((Provider) appComponent.eventBusProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.playerContextProvider, (Provider) appComponent.eventEmitterProvider, appComponent.timeServiceProvider, (Provider) appComponent.timeSourceFactoryProvider,
                appComponent.handlerProvider));
        // serialDescriptors feeds both the ad service and descriptorFactory, so both see the same
        // instance.
        this.adServiceProvider = qp.a_2.a(AdServiceFactory.create(serialDescriptors));
        this.descriptorFactory = new DescriptorFactory(serialDescriptors);
        // Built only from app-level providers, which appComponent has already assigned.
        Provider eventEmitterForEvents = appComponent.eventEmitterProvider;
        Provider thumbnailCache = appComponent.thumbnailCacheProvider;
        this.playbackEventHandlerProvider = qp.a_2.a(new PlaybackEventHandlerFactory(eventEmitterForEvents, thumbnailCache));
        Provider<TrackManager> trackManagerForSubtitles = this.trackManagerProvider;
        this.subtitleServiceProvider = qp.a_2.a(new SubtitleServiceFactory((Provider) trackManagerForSubtitles));
        Provider vrService;
        // vrService is the same provider as vrServiceProvider; the local is what playerServices
        // receives.
        this.vrServiceProvider = vrService = qp.a_2.a(VrServiceFactory.create((Provider) appComponent.eventBusProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.displayMonitorProvider, (Provider) appComponent.vrRendererProvider, appComponent.sensorControllerProvider));
        // Takes most per-session services built so far; every provider named here must already be
        // assigned.
        this.playerServicesProvider = qp.a_2.a(PlayerServicesFactory.create((Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.playerContextProvider, (Provider) this.trackManagerProvider, (Provider) this.trackObserverProvider, this.audioTrackManagerProvider, this.mediaSourceRepositoryProvider,
                (Provider) this.bufferControllerProvider, (Provider) this.playbackServiceProvider, (Provider) this.qualityServiceProvider, this.adServiceProvider, this.descriptorFactory, (Provider) this.playbackEventHandlerProvider, (Provider) this.subtitleServiceProvider, vrService,
                (Provider) appComponent.vrRendererProvider, appComponent.timeServiceProvider, (Provider) appComponent.eventEmitterProvider));
        // converterFactory is the fresh one created by PlayerComponentFactory for this component.
        this.dataConverterProvider = qp.a_2.a(new ModuleProviderFactory(converterFactory, 0));
        Provider<SessionStore> sessionStoreForCast = this.sessionStoreProvider;
        Provider eventEmitterForCast = appComponent.eventEmitterProvider;
        Provider eventBusForCast = appComponent.eventBusProvider;
        Provider<SessionStateHolder> sessionStateHolderForCast = this.sessionStateHolderProvider;
        this.castEventHandlerProvider = qp.a_2.a(new CastEventHandlerFactory((Provider) sessionStoreForCast, eventEmitterForCast, eventBusForCast, (Provider) sessionStateHolderForCast));
        this.playbackStateTrackerProvider = qp.a_2.a(PlaybackStateTrackerFactory.create(this.sessionStoreProvider, appComponent.eventBusProvider, appComponent.eventEmitterProvider));
        // These factories are passed as-is, not wrapped by qp.a_2.a like the providers.
        this.seekModeFactory = new SeekModeFactory(bridgeUtils);
        // bridgeUtils is shared by every factory built from it in this constructor: seek mode,
        // sources, playback mode, start offset, config values, helpers, time shift and live
        // config.
        SourceFactories sourceFactories = this.sourceFactories = SourceFactories.create(bridgeUtils);
        Provider<Dispatcher> dispatcherForTracks = appComponent.dispatcherProvider;
        Provider<SessionStore> sessionStoreForTracks = this.sessionStoreProvider;
        Provider<TrackObserver> trackObserver = this.trackObserverProvider;
        // Needs trackObserverProvider and sourceFactories; seekController and trackSwitcher below
        // take this notifier, so it must come before them.
        Provider trackChangeNotifier = this.trackChangeNotifierProvider = qp.a_2.a(new TrackChangeNotifierFactory(dispatcherForTracks, (Provider) sessionStoreForTracks, (Provider) trackObserver, sourceFactories));
        // Needs mediaSourceRepositoryProvider and seekModeFactory from above.
        this.seekControllerProvider = qp.a_2.a(SeekControllerFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, this.mediaSourceRepositoryProvider, this.seekModeFactory, trackChangeNotifier));
        this.trackSwitcherProvider = qp.a_2.a(TrackSwitcherFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.eventEmitterProvider, (Provider) this.trackChangeNotifierProvider));
        PlaybackModeFactory playbackModeFactory = this.playbackModeFactory = new PlaybackModeFactory(bridgeUtils);
        // Needs playbackModeFactory, assigned just above.
        this.castPlaybackControllerProvider = qp.a_2.a(CastPlaybackControllerFactory.create((Provider) this.sessionStoreProvider, (Provider) this.playlistApiProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.eventBusProvider, this.playbackSessionProvider, playbackModeFactory, this.mediaSourceRepositoryProvider, this.seekModeFactory));
        Provider<SessionStateHolder> sessionStateHolderForRelay = this.sessionStateHolderProvider;
        Provider sourceStateObserver = appComponent.sourceStateObserverProvider;
        // sourceStateObserver comes from appComponent; the relay pairs it with this session's
        // state holder.
        this.sourceEventRelayProvider = qp.a_2.a(new SourceEventRelayFactory((Provider) sessionStateHolderForRelay, sourceStateObserver));
        this.sourceEventFilterProvider = qp.a_2.a(SourceFilterFactories.create(appComponent.dispatcherProvider, this.sessionStoreProvider, appComponent.eventFilterProvider));
        this.drmServiceProvider = qp.a_2.a(DrmServiceFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.eventEmitterProvider));
        this.licenseHandlerProvider = qp.a_2.a(SourceFilterFactories.createLicenseHandler(this.sessionStoreProvider, this.sessionStateHolderProvider, appComponent.eventEmitterProvider));
        this.audioServiceProvider = qp.a_2.a(AudioServiceFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.eventEmitterProvider));
        Provider<SessionStore> sessionStoreForBufferLevel = this.sessionStoreProvider;
        Provider<Dispatcher> dispatcherForBufferLevel = appComponent.dispatcherProvider;
        Provider<BufferController> bufferController = this.bufferControllerProvider;
        // Wraps bufferControllerProvider, so the buffer controller must be built first.
        this.bufferLevelTrackerProvider = qp.a_2.a(new BufferLevelTrackerFactory((Provider) sessionStoreForBufferLevel, dispatcherForBufferLevel, (Provider) bufferController));
        // Reuses trackSelectorProvider and videoTrackManagerProvider, so these same provider
        // objects reach several services.
        this.sourceLoadListenerProvider = qp.a_2.a(SourceLoadListenerFactory.create((Provider) this.sessionStoreProvider, (Provider) this.sessionStateHolderProvider, appComponent.dispatcherProvider, (Provider) this.sourceLoaderProvider, (Provider) this.videoTrackManagerProvider, (Provider) this.trackSelectorProvider));
        this.startOffsetFactory = new StartOffsetFactory(bridgeUtils);
        this.configValueFactory = ConfigValueFactory.create(bridgeUtils);
        HelperModuleFactory helperModuleFactory = this.helperModuleFactory = HelperModuleFactory.create(bridgeUtils);
        TimeShiftFactory timeShiftFactory = this.timeShiftFactory = new TimeShiftFactory(bridgeUtils);
        // Takes almost every provider and factory above; keep it after all of them, or a null goes
        // in. Only this provider is exposed through getPlayerSession.
        this.playerSessionProvider = qp.a_2.a(DefaultPlayerSessionFactory.create(this.playlistConfigProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) this.playlistApiProvider, (Provider) this.sessionStateHolderProvider, this.playbackSessionProvider, this.playerServicesProvider, this.dataConverterProvider, (Provider) this.castEventHandlerProvider,
                this.playbackStateTrackerProvider, this.seekControllerProvider, this.trackSwitcherProvider, (Provider) this.castPlaybackControllerProvider, (Provider) this.sourceEventRelayProvider, this.sourceEventFilterProvider, (Provider) this.drmServiceProvider, this.licenseHandlerProvider, this.audioServiceProvider, this.bufferLevelTrackerProvider, (Provider) this.trackChangeNotifierProvider, this.sourceLoadListenerProvider, appComponent.castAvailabilityProvider, this.playbackModeFactory, this.startOffsetFactory, this.configValueFactory, helperModuleFactory, timeShiftFactory));
        // Nothing earlier reads these last providers, and none of them is passed to the player
        // session.
        this.liveConfigFactory = new LiveConfigFactory(bridgeUtils);
        this.thumbnailServiceProvider = qp.a_2.a(ThumbnailServiceFactory.InstanceHolder.INSTANCE);
        // metadataParserProvider is assigned inside the argument, before createThumbnailSource
        // receives it.
        this.thumbnailSourceProvider = qp.a_2.a(ConfigValueFactory.createThumbnailSource(this.metadataParserProvider = qp.a_2.a(MetadataParserFactory.InstanceHolder.INSTANCE)));
        // Sync service is built from app-level providers only.
        Provider<SyncController> syncController = appComponent.syncControllerProvider;
        qp.c_2 context = appComponent.contextProvider;
        Provider playerContext = appComponent.playerContextProvider;
        Provider eventBusForSync = appComponent.eventBusProvider;
        this.syncServiceProvider = qp.a_2.a(new SyncServiceFactory(syncController, context, playerContext, eventBusForSync));
    }

    @Override // app.di.PlayerSubcomponent
    public final SessionSubcomponent.Builder sessionComponentBuilder() {
        // Each call returns a new factory; all of them share this component and appComponent.
        return new SessionComponentFactory(this.appComponent, this.self);
    }

    @Override // app.di.PlayerSubcomponent
    public final PlaylistApi getPlaylistApi() {
        // Resolved through the provider at call time, never during construction.
        return this.playlistApiProvider.get();
    }

    @Override // app.di.PlayerSubcomponent
    public final PlayerSession getPlayerSession() {
        // The player session is taken from the provider only when this is called.
        return this.playerSessionProvider.get();
    }
}
