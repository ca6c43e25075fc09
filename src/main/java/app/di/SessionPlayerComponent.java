/*
 * Narrows the app-wide PlayerStore to one playlist: PlaylistIdsProvider and StoreFactory derive a
 * ReadableStore, and a SourceLookup over it and the SourceRegistry feeds most services built
 * afterwards. Those services mix this store and lookup with the app component's bus, settings,
 * dispatcher and ThreadSafePlayer. The slots for the ad service and presenter, the impression
 * loader, the remote playback service and time source, the CastPlaylistLoader and the cast player
 * pieces are filled with nullable null providers. SessionFactory gathers everything into the
 * PlayerFacade as the last player-side step. sessionComponentBuilder passes this component on to
 * SessionComponentFactory for per-session subcomponents.
 */
package app.di;

import adapter.ThumbnailResolverAdapter;

import app.ads.AdLoader;
import app.ads.AdPlaybackPresenter;
import app.ads.AdvertisingService;
import app.ads.DefaultAdLoader;

import app.audio.RemoteSelectedAudioTrackProcessor;
import app.audio.quality.AudioQualityTrackSourceFactory;
import app.audio.quality.PreferredAudioQuality;

import app.buffer.BufferLevelProvider;

import app.di.providers.PlaybackServiceProvider;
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
import app.player2.PlaybackStateHandler;
import app.player2.PlaybackStateSync;
import app.player2.PlayerAdapter;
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
import app.time.TimeSyncListener;
import app.time.TimeTranslatorFactory;

import app.vr.VrComponent;
import app.vr.VrPlayerManagerFactory;

import casting.CastEventHandlerFactory;
import casting.CastPlaylistLoader;
import casting.PlaybackSynchronizer;
import casting.SourceListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import lowlatency.LowLatencyApi;

import media.subtitle.ExoCueSubtitleHandler;
import media.subtitle.ExoCueSubtitleHandlerFactory;
import media.subtitle.ExternallyControlledSubtitleHandler;
import media.subtitle.RemoteSelectedSubtitleTrackProcessor;
import media.subtitle.RemoteSubtitleTrackManagerFactory;

import playback.buffer.BufferSettingsProcessingService;
import playback.buffer.BufferSettingsProcessingServiceFactory;
import playback.buffer.SeekResolver;
import playback.buffer.SourceDelegatingBufferPolicyFactory;

import player.impression.PlayerLoader;
import player.state.PlayerSessionState;
import player.state.ReadableStore;
import player.state.StoreFactory;

import playlist.PlaylistApi;
import playlist.PlaylistApiFactory;
import playlist.PlaylistTransitioningService;
import playlist.PlaylistTransitioningServiceFactory;

import providers.StoreSourceLookupFactory;

import storage.Storage;

import thumbnail.SegmentThumbnailResolverProvider;
import thumbnail.ThumbnailResolver;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

/**
 * Per-playlist component. Its constructor only wires providers and calls get() on none of them;
 * services come out through getSourceRegistry, getScreen and getAdLoader. Many providers are read
 * from appComponent, so those provider objects are shared by every SessionPlayerComponent built
 * from the same appComponent.
 */
public final class SessionPlayerComponent implements PlayerSubcomponent {
    /**
     * Passed to each SessionComponentFactory so session subcomponents can reach this playlist
     * graph's providers.
     */
    public final SessionPlayerComponent self = this;
    /**
     * Must be a fully constructed component, because its provider fields are read while this
     * constructor runs.
     */
    public final AppPlayerComponent appComponent;
    /**
     * Obtained from qp.c_2.a over the PlaylistConfig and kept without DoubleCheck; the
     * SourceRegistry and SessionFactory read it.
     */
    public qp.c_2 playlistConfigProvider;
    public Provider<PlayerSessionState> playlistStateProvider;
    public Provider<ReadableStore> sessionStoreProvider;
    /**
     * Holds the SourceRegistry provider that getSourceRegistry resolves; the SourceLookup and
     * SessionFactory are wired with this same provider.
     */
    public Provider<SourceRegistry> playlistApiProvider;
    public Provider<SourceLookup> sessionStateHolderProvider;
    public Provider<ParametersModifier> timelineServiceProvider;
    public Provider<PlayerComponents> playbackSessionProvider;
    public Provider<SeekResolver> sourceErrorHandlerProvider;
    public Provider<TimeShiftSource> trackSelectorProvider;
    public Provider<TimeShiftSource2> trackManagerProvider;
    public Provider<PlaybackTimeSource> trackObserverProvider;
    public Provider<TimeChangedEventEmittingService> audioTrackManagerProvider;
    public Provider<TimeShiftService> sourceLoaderProvider;
    public Provider<SeekHandler> videoTrackManagerProvider;
    public Provider<PlayerAdapter> mediaSourceBuilderProvider;
    /**
     * Once the constructor runs, this holds the very same provider object as
     * mediaSourceBuilderProvider, so both yield one PlayerAdapter.
     */
    public Provider<PlayerAdapter> mediaSourceRepositoryProvider;
    public Provider<ExoCueSubtitleHandler> bufferControllerProvider;
    public Provider<TrackFormatSource> playbackServiceProvider;
    public Provider<PreferredAudioQuality> qualityServiceProvider;
    public Provider<AdvertisingService> adServiceProvider;
    public Provider<AdPlaybackPresenter> descriptorFactory;
    public Provider<app.quality.PlayerComponent> playbackEventHandlerProvider;
    public Provider<LowLatencyApi> subtitleServiceProvider;
    public Provider<VrComponent> vrServiceProvider;
    public Provider<PlayerAdapter2> playerServicesProvider;
    public Provider<PlayerLoader> dataConverterProvider;
    public Provider<PlaylistTransitioningService> castEventHandlerProvider;
    public Provider<PlaybackStateSync> playbackStateTrackerProvider;
    public Provider seekModeFactory;
    public Provider<PlaybackTimeSource> sourceFactories;
    public Provider<TimeSyncListener> trackChangeNotifierProvider;
    public Provider<PlaybackStateHandler> seekControllerProvider;
    public Provider<PlayheadModeProcessor> trackSwitcherProvider;
    public Provider<CastPlaylistLoader> playbackModeFactory;
    public Provider<PlaylistApi> castPlaybackControllerProvider;
    public Provider<BufferLevelProvider> sourceEventRelayProvider;
    public Provider<BufferSettingsProcessingService> sourceEventFilterProvider;
    public Provider<MetadataListener> drmServiceProvider;
    public Provider<PlaybackEventBinder> licenseHandlerProvider;
    public Provider<FormatChangeTracker> audioServiceProvider;
    public Provider<ExternallyControlledSubtitleHandler> bufferLevelTrackerProvider;
    public Provider<LocalStartOffsetService> sourceLoadListenerProvider;
    public Provider<CastPlayer2> startOffsetFactory;
    public Provider<PlaybackSynchronizer> configValueFactory;
    public Provider<RemoteSelectedSubtitleTrackProcessor> helperModuleFactory;
    public Provider<RemoteSelectedAudioTrackProcessor> timeShiftFactory;
    public Provider<PlayerFacade> playerSessionProvider;
    public Provider<SourceListener> liveConfigFactory;
    public Provider<AttributeParser2> thumbnailServiceProvider;
    public Provider<ThumbnailResolver> metadataParserProvider;
    public Provider<Storage> thumbnailSourceProvider;
    public Provider<DrmSessionManagerFactory> syncServiceProvider;
    public Provider<AdLoader> adLoaderProvider;

    /**
     * Any app provider read here that were still null would be passed on as null. The constructor
     * is therefore safe only on a finished AppPlayerComponent.
     */
    public SessionPlayerComponent(AppPlayerComponent appComponent, PlaylistConfig config) {
        this.appComponent = appComponent;
        Factory configFactory;
        // The same object serves as a plain Factory for PlaylistIdsProvider and, cast, as
        // playlistConfigProvider.
        Factory configInstance = configFactory = qp.c_2.a(config);
        this.playlistConfigProvider = (qp.c_2) configFactory;
        qp.c_2 playerConfig = appComponent.playerConfigProvider;
        // PlaylistIdsProvider combines the app's player config with this playlist's config into
        // the PlayerSessionState.
        Provider playlistState = this.playlistStateProvider = DoubleCheck.provider(new PlaylistIdsProvider(playerConfig, configInstance));
        Provider playerStore = appComponent.playerStoreProvider;
        // StoreFactory pairs the app-wide PlayerStore with that playlist state, giving the
        // ReadableStore that nearly every later factory here reads.
        Provider sessionStore = this.sessionStoreProvider = DoubleCheck.provider(new StoreFactory(playerStore, playlistState));
        // The SourceRegistry is built over the app bus, this playlist's store and its config.
        Provider playlistApi = this.playlistApiProvider = DoubleCheck.provider(SourceRegistryFactory.forSourceRegistry(appComponent.eventBusProvider, sessionStore, this.playlistConfigProvider));
        // The SourceLookup reads the session store together with the registry just assigned, so it
        // must follow both.
        Provider sessionStateHolder = this.sessionStateHolderProvider = DoubleCheck.provider(StoreSourceLookupFactory.create(this.sessionStoreProvider, playlistApi));
        Provider playerStoreForTimeline = appComponent.playerStoreProvider;
        // The ParametersModifier reads the app-wide PlayerStore, not the session store, alongside
        // this playlist's lookup.
        Provider timelineService = this.timelineServiceProvider = DoubleCheck.provider(new DefaultParametersModifierFactory(playerStoreForTimeline, sessionStateHolder));
        this.playbackSessionProvider = DoubleCheck.provider(ComponentsFactory.create((Provider) appComponent.eventBusProvider, appComponent.contextProvider, appComponent.playerConfigProvider, (Provider) this.sessionStateHolderProvider, appComponent.timeServiceProvider, timelineService, (Provider) appComponent.eventEmitterProvider));
        Provider<SourceLookup> sessionStateHolderForRelay = this.sessionStateHolderProvider;
        Provider sourceStateObserver = appComponent.sourceStateObserverProvider;
        // sourceStateObserver comes from appComponent; the buffer policy pairs it with this
        // session's source lookup. As in the default graph, the live latency job checks the buffer
        // of whichever source plays through this same provider, so it is built this early.
        this.sourceEventRelayProvider = DoubleCheck.provider(new SourceDelegatingBufferPolicyFactory(sessionStateHolderForRelay, (Provider) sourceStateObserver));
        // Both fields now hold one provider object, cast to SeekResolver here, so every reader of
        // either field gets the same cached buffer policy.
        this.sourceErrorHandlerProvider = (Provider) this.sourceEventRelayProvider;
        // The TimeShiftSource takes the session store, the ThreadSafePlayer, the app's
        // DefaultClock, the remote config and the player config.
        Provider trackSelector = this.trackSelectorProvider = DoubleCheck.provider((Provider) TimeTranslatorFactory.create(this.sessionStoreProvider, (Provider) appComponent.eventEmitterProvider, (Provider) appComponent.thumbnailCacheProvider, appComponent.dispatcherProvider, appComponent.playerConfigProvider));
        // TimeShiftSource2 takes both the seek resolver and the TimeShiftSource, so it must follow
        // them; a reordering would pass nulls.
        this.trackManagerProvider = DoubleCheck.provider(TimeShiftControllerFactory.create(appComponent.dispatcherProvider, this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.playerContextProvider, this.sourceErrorHandlerProvider, (Provider) appComponent.eventEmitterProvider,
                (Provider) appComponent.thumbnailCacheProvider, trackSelector));
        // RendererFactory yields the local PlaybackTimeSource that the TimeSyncListener later
        // reads.
        this.trackObserverProvider = DoubleCheck.provider(RendererFactory.create(this.sessionStoreProvider, this.sessionStateHolderProvider, appComponent.eventEmitterProvider));
        Provider dispatcher = appComponent.dispatcherProvider;
        Provider<ReadableStore> sessionStoreForAudio = this.sessionStoreProvider;
        qp.c_2 playerConfigForAudio = appComponent.playerConfigProvider;
        Provider eventBus = appComponent.eventBusProvider;
        this.audioTrackManagerProvider = DoubleCheck.provider((Provider) new SessionControllerFactory(dispatcher, (Provider) sessionStoreForAudio, playerConfigForAudio, eventBus));
        Provider<ReadableStore> sessionStoreForLoader = this.sessionStoreProvider;
        Provider<SourceLookup> sessionStateHolderForLoader = this.sessionStateHolderProvider;
        Provider<TimeShiftSource2> trackManager = this.trackManagerProvider;
        // The TimeShiftService is built over the store, the lookup and TimeShiftSource2.
        this.sourceLoaderProvider = DoubleCheck.provider(new PlayerFactory((Provider) sessionStoreForLoader, (Provider) sessionStateHolderForLoader, (Provider) trackManager));
        Provider<ReadableStore> sessionStoreForVideo = this.sessionStoreProvider;
        // The SeekHandler reads only the session store; the playback service and start-offset
        // service take it.
        Provider videoTrackManager = this.videoTrackManagerProvider = DoubleCheck.provider(new StoreSeekHandlerFactory((Provider) sessionStoreForVideo));
        // Needs sourceLoaderProvider and videoTrackManager, both assigned above.
        // The time service is linked to the playback service as it is built, as in the default graph.
        Provider mediaSourceBuilder = this.mediaSourceBuilderProvider = DoubleCheck.provider(new PlaybackServiceProvider(ProcessorFactory.create(appComponent.dispatcherProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.playerContextProvider,
                (Provider) appComponent.deviceServiceProvider, (Provider) appComponent.eventEmitterProvider, (Provider) this.sessionStateHolderProvider, (Provider) this.sourceLoaderProvider, videoTrackManager), trackManager));
        // As in the default graph, the services below take the local playback service itself.
        this.mediaSourceRepositoryProvider = mediaSourceBuilder;
        Provider<ReadableStore> sessionStoreForBuffer = this.sessionStoreProvider;
        Provider eventBusForBuffer = appComponent.eventBusProvider;
        Provider eventEmitterForBuffer = appComponent.eventEmitterProvider;
        // The ExoCueSubtitleHandler reads the store, bus and ThreadSafePlayer; the externally
        // controlled subtitle handler later wraps it.
        this.bufferControllerProvider = DoubleCheck.provider(new ExoCueSubtitleHandlerFactory((Provider) sessionStoreForBuffer, eventBusForBuffer, eventEmitterForBuffer));
        // The video quality source takes eight app or playlist providers; the audio one below
        // takes the same set minus the ScreenResolutionProvider.
        this.playbackServiceProvider = DoubleCheck.provider((Provider) AdaptiveVideoRendererFactory.create((Provider) appComponent.eventBusProvider, (Provider) appComponent.thumbnailLoaderProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.playerContextProvider, (Provider) appComponent.eventEmitterProvider, appComponent.timeServiceProvider,
                (Provider) appComponent.timeSourceFactoryProvider, appComponent.handlerProvider));
        this.qualityServiceProvider = DoubleCheck.provider((Provider) AudioQualityTrackSourceFactory.create((Provider) appComponent.eventBusProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.playerContextProvider, (Provider) appComponent.eventEmitterProvider, appComponent.timeServiceProvider, (Provider) appComponent.timeSourceFactoryProvider,
                appComponent.handlerProvider));
        // The ads player plays no ads of its own: the ad service and its presenter are absent
        // (null).
        this.adServiceProvider = InstanceFactory.createNullable(null);
        this.descriptorFactory = InstanceFactory.createNullable(null);
        Provider eventEmitterForEvents = appComponent.eventEmitterProvider;
        Provider thumbnailCache = appComponent.thumbnailCacheProvider;
        // The app.quality.PlayerComponent reads only app-wide providers: the ThreadSafePlayer and
        // the DefaultClock.
        this.playbackEventHandlerProvider = DoubleCheck.provider(new SourceTrackFactory(eventEmitterForEvents, thumbnailCache));
        // This is the app's EventEmitterProvider provider cast to LowLatencyApi. Its DoubleCheck
        // lives in the app component, so every playlist shares one instance.
        this.subtitleServiceProvider = (Provider) appComponent.subtitleRendererProvider;
        Provider vrService;
        // The VrComponent reads the app's gyroscope controller, VrController and VrRendererHolder
        // along with this playlist's lookup.
        this.vrServiceProvider = vrService = DoubleCheck.provider(VrPlayerManagerFactory.create((Provider) appComponent.eventBusProvider, (Provider) this.sessionStateHolderProvider, (Provider) appComponent.displayMonitorProvider, (Provider) appComponent.vrRendererProvider, appComponent.sensorControllerProvider));
        // PlayerAdapter2 receives the null ad service and presenter providers set above together
        // with the real services, so it must follow all of them.
        this.playerServicesProvider = DoubleCheck.provider(PlayerComponentFactory.create(this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.playerContextProvider, this.trackManagerProvider, this.trackObserverProvider, this.audioTrackManagerProvider, (Provider) this.mediaSourceRepositoryProvider,
                (Provider) this.bufferControllerProvider, this.playbackServiceProvider, this.qualityServiceProvider, this.adServiceProvider, this.descriptorFactory, this.playbackEventHandlerProvider, this.subtitleServiceProvider, vrService,
                (Provider) appComponent.vrRendererProvider, appComponent.timeServiceProvider, (Provider) appComponent.eventEmitterProvider));
        // The ads player reports no impression of its own; the loader is absent (null).
        this.dataConverterProvider = InstanceFactory.createNullable(null);
        // The PlaylistTransitioningService is built over the store, the bus and the lookup; the
        // SourceListener and SessionFactory both take it.
        this.castEventHandlerProvider = DoubleCheck.provider(PlaylistTransitioningServiceFactory.create(this.sessionStoreProvider, appComponent.eventBusProvider, this.sessionStateHolderProvider));
        this.playbackStateTrackerProvider = DoubleCheck.provider(PlayerServiceFactory.create(this.sessionStoreProvider, appComponent.eventBusProvider, appComponent.eventEmitterProvider));
        // The ads player is never cast: the remote playback service and time source are absent
        // (null).
        this.seekModeFactory = InstanceFactory.createNullable(null);
        this.sourceFactories = InstanceFactory.createNullable(null);
        Provider dispatcherForTracks = appComponent.dispatcherProvider;
        Provider<ReadableStore> sessionStoreForTracks = this.sessionStoreProvider;
        Provider<PlaybackTimeSource> trackObserver = this.trackObserverProvider;
        // The last argument is the null PlaybackTimeSource provider set just above; the local
        // playback time reaches the listener through trackObserver instead.
        Provider trackChangeNotifier = this.trackChangeNotifierProvider = DoubleCheck.provider(new PlaybackTimeTranslatorFactory(dispatcherForTracks, (Provider) sessionStoreForTracks, (Provider) trackObserver, this.sourceFactories));
        // The PlaybackStateHandler takes the local playback service, the null seek-mode provider
        // and the TimeSyncListener, so it must follow all three.
        this.seekControllerProvider = DoubleCheck.provider(PlaybackHandlerFactory.create(appComponent.dispatcherProvider, this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) this.mediaSourceRepositoryProvider, this.seekModeFactory, trackChangeNotifier));
        this.trackSwitcherProvider = DoubleCheck.provider(PlaybackTimeControllerFactory.create(appComponent.dispatcherProvider, this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, this.sessionStateHolderProvider, (Provider) appComponent.eventEmitterProvider, this.trackChangeNotifierProvider));
        // The CastPlaylistLoader slot is null as well; SessionFactory receives it as is.
        this.playbackModeFactory = InstanceFactory.createNullable(null);
        this.castPlaybackControllerProvider = DoubleCheck.provider(PlaylistApiFactory.create(this.sessionStoreProvider, this.sessionStateHolderProvider));
        // The BufferSettingsProcessingService reads the playlist's buffer policy relay and the
        // app's GatedAudioSink.
        this.sourceEventFilterProvider = DoubleCheck.provider(BufferSettingsProcessingServiceFactory.create(appComponent.dispatcherProvider, this.sessionStoreProvider, this.sessionStateHolderProvider, this.sourceEventRelayProvider, appComponent.eventFilterProvider));
        this.drmServiceProvider = DoubleCheck.provider(MetadataServiceFactory.newInstance(appComponent.dispatcherProvider, this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, this.sessionStateHolderProvider, (Provider) appComponent.eventEmitterProvider));
        this.licenseHandlerProvider = DoubleCheck.provider(PlaybackEventBinderFactory.create(this.sessionStoreProvider, this.sessionStateHolderProvider, (Provider) appComponent.eventEmitterProvider));
        // Like the metadata and event-binder services above, the FormatChangeTracker pairs the
        // session store and lookup with app-wide providers.
        this.audioServiceProvider = DoubleCheck.provider(FormatChangeTrackerFactory.create(appComponent.dispatcherProvider, this.sessionStoreProvider, this.sessionStateHolderProvider, (Provider) appComponent.eventBusProvider, (Provider) appComponent.eventEmitterProvider));
        Provider<ReadableStore> sessionStoreForBufferLevel = this.sessionStoreProvider;
        Provider dispatcherForBufferLevel = appComponent.dispatcherProvider;
        Provider<ExoCueSubtitleHandler> bufferController = this.bufferControllerProvider;
        // The externally controlled subtitle handler wraps this playlist's ExoCueSubtitleHandler
        // provider, so both use one cue handler.
        this.bufferLevelTrackerProvider = DoubleCheck.provider(new RemoteSubtitleTrackManagerFactory(sessionStoreForBufferLevel, dispatcherForBufferLevel, (Provider) bufferController));
        // The LocalStartOffsetService takes the TimeShiftService, the SeekHandler and the
        // TimeShiftSource, all assigned above.
        this.sourceLoadListenerProvider = DoubleCheck.provider(LocalStartOffsetServiceFactory.create(this.sessionStoreProvider, this.sessionStateHolderProvider, appComponent.dispatcherProvider, this.sourceLoaderProvider, this.videoTrackManagerProvider, this.trackSelectorProvider));
        // The cast player, its sources observer and the remote track processors are absent (null)
        // outside the cast graph.
        this.startOffsetFactory = InstanceFactory.createNullable(null);
        this.configValueFactory = InstanceFactory.createNullable(null);
        // The two remote track processor providers are also held in locals so they can be passed
        // to SessionFactory.
        Provider helperModuleFactory = this.helperModuleFactory = InstanceFactory.createNullable(null);
        Provider timeShiftFactory = this.timeShiftFactory = InstanceFactory.createNullable(null);
        // Takes almost every provider and factory above; keep it after all of them, or a null goes
        // in. Only this provider is exposed through getScreen.
        this.playerSessionProvider = DoubleCheck.provider(SessionFactory.create(this.playlistConfigProvider, (Provider) this.sessionStoreProvider, (Provider) appComponent.eventBusProvider, (Provider) this.playlistApiProvider, (Provider) this.sessionStateHolderProvider, this.playbackSessionProvider, this.playerServicesProvider, this.dataConverterProvider, (Provider) this.castEventHandlerProvider,
                this.playbackStateTrackerProvider, this.seekControllerProvider, this.trackSwitcherProvider, (Provider) this.castPlaybackControllerProvider, (Provider) this.sourceEventRelayProvider, this.sourceEventFilterProvider, (Provider) this.drmServiceProvider, this.licenseHandlerProvider, this.audioServiceProvider, this.bufferLevelTrackerProvider, (Provider) this.trackChangeNotifierProvider, this.sourceLoadListenerProvider, appComponent.castAvailabilityProvider, this.playbackModeFactory, this.startOffsetFactory, this.configValueFactory, helperModuleFactory, timeShiftFactory));
        // Nothing earlier reads these last providers, and none of them is passed to the player
        // session; each session of this playlist reads them.
        this.liveConfigFactory = DoubleCheck.provider(new CastEventHandlerFactory((Provider) appComponent.eventBusProvider, this.castEventHandlerProvider));
        this.thumbnailServiceProvider = DoubleCheck.provider(AttributeParserFactory.InstanceHolder.INSTANCE);
        // metadataParserProvider is assigned here, before the adapter provider below reads it. As
        // in the default graph: the DASH thumbnail translator over the segment tile resolver.
        Provider<ThumbnailResolver> metadataParser = this.metadataParserProvider = DoubleCheck.provider((Provider) SegmentThumbnailResolverProvider.InstanceHolder.instance);
        // The lambda runs only once under DoubleCheck, and metadataParser.get() is deferred until
        // the Storage is first requested. A single ThumbnailResolverAdapter then wraps the cached
        // resolver.
        this.thumbnailSourceProvider = DoubleCheck.provider((Provider<Storage>) () -> new ThumbnailResolverAdapter(metadataParser.get()));
        Provider syncController = appComponent.syncControllerProvider;
        qp.c_2 context = appComponent.contextProvider;
        Provider playerContext = appComponent.playerContextProvider;
        Provider eventBusForSync = appComponent.eventBusProvider;
        // The DrmSessionManagerCache is app-wide, so all playlists share it while each gets its
        // own DrmSessionManagerFactory built with the context, settings and bus.
        this.syncServiceProvider = DoubleCheck.provider(new DrmSessionManagerProviderFactory(syncController, context, playerContext, eventBusForSync));
        // The ads player loads no ads over the network, as in the default graph.
        this.adLoaderProvider = DoubleCheck.provider((Provider<AdLoader>) DefaultAdLoader::new);
    }

    @Override // app.di.PlayerSubcomponent
    public final SessionSubcomponent.Builder sessionComponentBuilder() {
        return new SessionComponentFactory(this.appComponent, this.self);
    }

    @Override // app.di.PlayerSubcomponent
    public final AdLoader getAdLoader() {
        return this.adLoaderProvider.get();
    }

    @Override // app.di.PlayerSubcomponent
    public final SourceRegistry getSourceRegistry() {
        return this.playlistApiProvider.get();
    }

    @Override // app.di.PlayerSubcomponent
    public final PlayerFacade getScreen() {
        // The player facade is taken from the provider only when this is called.
        return this.playerSessionProvider.get();
    }
}
