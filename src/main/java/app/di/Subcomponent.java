/*
 * Builds the player graph for one playlist configuration from the parent PlayerComponent, and
 * hands out the PlayerFacade, the source registry, the ad loader and builders for session graphs
 * below it. Most bindings made here are wrapped in DoubleCheck and so are created once per
 * Subcomponent on first get(), while the parent's providers are reused as they are. The playlist
 * state joins the player store, the store and the source registry give the source lookup, and most
 * later bindings read the store or the lookup. Time shift, playback, ad, quality, subtitle and VR
 * services are layered on these, the local player adapter gathers many of them, and the facade at
 * the root takes the rest along with the null cast bindings.
 */
package app.di;

import adapter.ThumbnailResolverAdapter;

import app.ads.AdItemManagerFactory;
import app.ads.AdLoader;
import app.ads.AdModuleFactory;
import app.ads.AdPlaybackControllerFactory;
import app.ads.AdvertisingService;
import app.ads.DefaultAdLoader;
import app.ads.AdPlaybackPresenter;

import app.audio.RemoteSelectedAudioTrackProcessor;
import app.audio.quality.AudioQualityTrackSourceFactory;
import app.audio.quality.PreferredAudioQuality;

import app.buffer.BufferLevelProvider;

import app.drm2.DrmSessionManagerFactory;
import app.drm2.DrmSessionManagerProviderFactory;

import app.emsg.DefaultParametersModifierFactory;
import app.emsg.ParametersModifier;

import app.di.providers.PlaylistIdsProvider;

import app.metadata.MetadataListener;
import app.metadata.MetadataServiceFactory;

import app.playback.format.FormatChangeTracker;
import app.playback.format.FormatChangeTrackerFactory;

import app.playback3.PlaybackEventBinder;
import app.playback3.PlaybackEventBinderFactory;

import app.player2.CastPlayer2;
import app.player2.LocalStartOffsetService;
import app.player2.LocalStartOffsetServiceFactory;
import app.player2.PlaybackHandlerFactory;
import app.player2.PlaybackStateHandler;
import app.player2.PlaybackStateSync;
import app.player2.PlayerAdapter;
import app.di.providers.PlaybackServiceProvider;
import app.player2.PlayerAdapter2;
import app.player2.PlayerComponentFactory;
import app.player2.PlayerComponents;
import app.player2.ComponentsFactory;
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
import app.quality.SourceTrackFactory;
import app.quality.TrackFormatSource;
import app.quality.RendererFactory;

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
import app.time.TimeTranslatorFactory;
import app.time.TimeSyncListener;

import app.vr.VrComponent;
import app.vr.VrPlayerManagerFactory;

import casting.CastEventHandlerFactory;
import casting.CastPlaylistLoader;
import casting.PlaybackSynchronizer;
import casting.SourceListener;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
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

import player.impression.DefaultImpressionServiceFactory;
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

/**
 * Player-scoped component built for one playlist configuration.
 */
public final class Subcomponent implements PlayerSubcomponent {
  /**
   * This is an alias of this, passed to each SessionComponentFactory2 that
   * sessionComponentBuilder() creates.
   */
  public final Subcomponent subcomponentImpl = this;

  /**
   * The parent whose providers, read through the local p, are reused here; sessionComponentBuilder
   * passes it on to each session builder.
   */
  public final PlayerComponent playerComponentImpl;

  /**
   * This holds the playlist config as a constant binding. It also goes directly to the source
   * registry and the facade.
   */
  public InstanceFactory<PlaylistConfig> requestKey;

  public Provider<PlayerSessionState> playlistState;

  /** The playlist's store: the player store together with this playlist's state. */
  public Provider<ReadableStore> store;

  /**
   * The one cached registry feeds sourceLookup and the facade, and it is what getSourceRegistry
   * returns.
   */
  public Provider<SourceRegistry> sourceRegistry;

  /**
   * One cached lookup built from the store and the registry; many services below and the facade
   * take it, so it is assigned right after the registry.
   */
  public Provider<SourceLookup> sourceLookup;

  public Provider<AttributeParser2> hlsManifestParser;

  public Provider<DrmSessionManagerFactory> drmSessionManagerFactory;

  public Provider<PlaybackStateSync> playbackStateSync;

  public Provider<FormatChangeTracker> formatChangeTracker;

  public Provider<MetadataListener> metadataService;

  public Provider<PlaybackEventBinder> activePeriodTranslator;

  public Provider<BufferLevelProvider> bufferApi;

  public Provider<ParametersModifier> parametersModifier;

  public Provider<PlayerComponents> playerComponents;

  public Provider<PlaybackTimeSource> localPlaybackTimeSource;

  public Provider<ExoCueSubtitleHandler> exoCueSubtitleHandler;

  public Provider<ExternallyControlledSubtitleHandler> externallyControlledSubtitleHandler;

  public Provider<SeekHandler> seekHandler;

  /**
   * The one live edge object is shared by timeShiftSource and startOffsetService.
   */
  public Provider<TimeShiftSource> liveEdgeProvider;

  public Provider<TimeShiftSource2> timeShiftSource;

  public Provider<TimeShiftService> timeShiftService;

  public Provider<PlayerAdapter> localPlaybackService;

  /**
   * playheadModeProcessor, playbackStateHandler and the facade take this binding, so it is built
   * before all three and after localPlaybackTimeSource.
   */
  public Provider<TimeSyncListener> playbackTimeTranslator;

  public Provider<PlayheadModeProcessor> playheadModeProcessor;

  public Provider<PlaybackStateHandler> playbackStateHandler;

  public Provider<TimeChangedEventEmittingService> timeChangedEventEmittingService;

  public Provider<app.quality.PlayerComponent> renderedFrameTracker;

  public Provider<VrComponent> vrService;

  /**
   * Gathers the time shift, time source, playback, subtitle, quality, ad, VR and low latency
   * providers; the facade is its only consumer, so it is built after all of them and before the
   * facade.
   */
  public Provider<PlayerAdapter2> playerAdapter;

  /** The impression service, which loads the player's impression once a source plays. */
  public Provider<PlayerLoader> playerLoader;

  /**
   * The DefaultAdLoader::new reference serves as the Provider, so DoubleCheck runs that
   * constructor once, on the first get().
   */
  public Provider<AdLoader> adLoader;

  /**
   * The lambda runs once, on the first get(); the resolver is fetched and cast to
   * ThumbnailResolver at that point, so a mismatch fails with ClassCastException on that call, not
   * during construction.
   */
  public Provider<Storage> storage;
  /**
   * bufferGuard is assigned the bufferApi provider itself, so the time shift controller, the
   * buffer settings service and the facade all share one buffer policy object.
   */
  public Provider<SeekResolver> bufferGuard;
  /**
   * The cast bindings use createNullable, whose get() returns null; they skip DoubleCheck since
   * there is nothing to cache, and playbackTimeTranslator, playbackStateHandler and the facade
   * receive them.
   */
  public Provider<PlaybackTimeSource> castPlaybackTimeSource;
  public Provider remotePlaybackService;
  public Provider<TrackFormatSource> videoQualityService;
  public Provider<PreferredAudioQuality> audioQualityService;
  /**
   * Its ad provider factory and ad item manager factory are passed without DoubleCheck, so any
   * caching of what they return is up to them; volumeSynchronizer and the player adapter take this
   * cached service.
   */
  public Provider<AdvertisingService> advertisingService;
  public Provider<AdPlaybackPresenter> volumeSynchronizer;
  /**
   * Set to the parent's eventEmitterProvider as is, with no per-playlist cache.
   */
  public Provider<LowLatencyApi> lowLatencyApi;
  public Provider<PlaylistTransitioningService> playlistTransitioningService;
  public Provider<PlaylistApi> playlistApi;
  public Provider<BufferSettingsProcessingService> bufferSettingsProcessingService;
  public Provider<LocalStartOffsetService> startOffsetService;
  public Provider<CastPlaylistLoader> castPlaylistLoader;
  public Provider<CastPlayer2> remotePlayerService;
  public Provider<PlaybackSynchronizer> castSourcesObserver;
  public Provider<RemoteSelectedSubtitleTrackProcessor> remoteSelectedSubtitleTrackProcessor;
  public Provider<RemoteSelectedAudioTrackProcessor> remoteSelectedAudioTrackProcessor;

  /** Handed to every session's bundle as its source listener. */
  public Provider<SourceListener> sourceListener;

  /**
   * Root of the graph, built last because it takes almost every other binding; getScreen returns
   * this same cached facade.
   */
  public Provider<PlayerFacade> playerFacadeProvider;

  /**
   * The rules match the session component: each field must be assigned before the line that first
   * passes it on.
   */
  public Subcomponent(PlayerComponent playerComponentImpl, PlaylistConfig playlistConfig) {
    this.playerComponentImpl = playerComponentImpl;
    PlayerComponent p = playerComponentImpl;
    // InstanceFactory.create throws on a null playlistConfig, so construction fails before any
    // binding is wired.
    Factory<PlaylistConfig> playlistConfigFactory = InstanceFactory.create(playlistConfig);
    this.requestKey = (InstanceFactory<PlaylistConfig>) playlistConfigFactory;
    // The playlist state holds the ids of the playlist's sources; the store joins it to the
    // player-wide store, and every later binding reads the store.
    this.playlistState = DoubleCheck.provider(new PlaylistIdsProvider(p.playerConfigFactory, requestKey));
    this.store = DoubleCheck.provider(new StoreFactory((Provider) p.playerStore, playlistState));
    // The registry takes the parent's local event bus, the store and the config itself.
    this.sourceRegistry = DoubleCheck.provider(SourceRegistryFactory.forSourceRegistry(p.localEventBus, store,
        requestKey));
    this.sourceLookup = DoubleCheck.provider(StoreSourceLookupFactory.create(store, sourceRegistry));
    this.hlsManifestParser = DoubleCheck.provider(AttributeParserFactory.InstanceHolder.INSTANCE);
    // As AdapterModeProvider.fromProvider builds it: the DASH thumbnail translator over the
    // segment tile resolver.
    this.storage = DoubleCheck.provider((Provider<Storage>) () -> new ThumbnailResolverAdapter(
        (ThumbnailResolver) SegmentThumbnailResolverProvider.InstanceHolder.instance.get()));
    // This graph plays locally: the cast bindings are absent (null), and every consumer checks
    // them before use.
    this.castPlaybackTimeSource = InstanceFactory.createNullable(null);
    this.remotePlaybackService = InstanceFactory.createNullable(null);
    this.castPlaylistLoader = InstanceFactory.createNullable(null);
    this.remotePlayerService = InstanceFactory.createNullable(null);
    this.castSourcesObserver = InstanceFactory.createNullable(null);
    this.remoteSelectedSubtitleTrackProcessor = InstanceFactory.createNullable(null);
    this.remoteSelectedAudioTrackProcessor = InstanceFactory.createNullable(null);
    this.lowLatencyApi = (Provider) p.eventEmitterProvider;
    this.playlistTransitioningService = DoubleCheck.provider(PlaylistTransitioningServiceFactory.create(store,
        p.localEventBus, sourceLookup));
    this.playlistApi = DoubleCheck.provider(PlaylistApiFactory.create(store, sourceLookup));
    this.drmSessionManagerFactory = DoubleCheck.provider(new DrmSessionManagerProviderFactory(
        p.drmSessionManagerCache, p.contextFactory, (Provider) p.playerSettings, (Provider) p.localEventBus));
    this.playbackStateSync = DoubleCheck.provider(PlayerServiceFactory.create(store, p.localEventBus,
        p.threadSafePlayer));
    this.formatChangeTracker = DoubleCheck.provider(FormatChangeTrackerFactory.create(p.remoteConfigSource, store,
        sourceLookup, (Provider) p.localEventBus, (Provider) p.threadSafePlayer));
    this.metadataService = DoubleCheck.provider(MetadataServiceFactory.newInstance(p.remoteConfigSource, store,
        (Provider) p.localEventBus, sourceLookup, (Provider) p.threadSafePlayer));
    this.activePeriodTranslator = DoubleCheck.provider(PlaybackEventBinderFactory.create(store, sourceLookup,
        (Provider) p.threadSafePlayer));
    // Buffer targets are looked up per source, over the player-wide limits.
    this.bufferApi = DoubleCheck.provider(new SourceDelegatingBufferPolicyFactory(sourceLookup,
        (Provider) p.zeroBufferPolicy));
    // The live latency job checks the buffer of whichever source plays.
    this.bufferGuard = (Provider) bufferApi;
    this.bufferSettingsProcessingService = DoubleCheck.provider(BufferSettingsProcessingServiceFactory.create(
        p.remoteConfigSource, store, sourceLookup, bufferApi, p.gatedAudioSink));
    // Reads the parent's playerStore directly rather than the playlist store; its only consumer is
    // playerComponents.
    this.parametersModifier = DoubleCheck.provider(new DefaultParametersModifierFactory((Provider) p.playerStore,
        sourceLookup));
    this.playerComponents = DoubleCheck.provider(ComponentsFactory.create((Provider) p.localEventBus,
        p.contextFactory, p.playerConfigFactory, (Provider) sourceLookup, p.emsgTrackSelector, parametersModifier,
        (Provider) p.threadSafePlayer));
    this.localPlaybackTimeSource = DoubleCheck.provider(RendererFactory.create(store, sourceLookup,
        p.threadSafePlayer));
    this.exoCueSubtitleHandler = DoubleCheck.provider(new ExoCueSubtitleHandlerFactory(store,
        (Provider) p.localEventBus, (Provider) p.threadSafePlayer));
    this.externallyControlledSubtitleHandler = DoubleCheck.provider(new RemoteSubtitleTrackManagerFactory(store,
        p.remoteConfigSource, (Provider) exoCueSubtitleHandler));
    this.seekHandler = DoubleCheck.provider(new StoreSeekHandlerFactory(store));
    // Chain: the live edge feeds the time shift controller, which feeds the time shift service and
    // the local playback service.
    this.liveEdgeProvider = DoubleCheck.provider((Provider) TimeTranslatorFactory.create(store,
        (Provider) p.threadSafePlayer, (Provider) p.defaultClock, p.remoteConfigSource, p.playerConfigFactory));
    // Needs bufferGuard and liveEdgeProvider, so both must be assigned first; timeShiftService,
    // the playback service, the ad service and the player adapter then take it.
    this.timeShiftSource = DoubleCheck.provider(TimeShiftControllerFactory.create(p.remoteConfigSource, store,
        (Provider) p.localEventBus, (Provider) p.playerSettings, bufferGuard, (Provider) p.threadSafePlayer,
        (Provider) p.defaultClock, liveEdgeProvider));
    this.timeShiftService = DoubleCheck.provider(new PlayerFactory(store, sourceLookup, timeShiftSource));
    // The result of ProcessorFactory is wrapped together with timeShiftSource; it takes
    // timeShiftService and seekHandler, so both are built first.
    this.localPlaybackService = DoubleCheck.provider(new PlaybackServiceProvider(ProcessorFactory.create(p.remoteConfigSource, store,
        (Provider) p.localEventBus, (Provider) p.playerSettings, (Provider) p.errorEmitter,
        (Provider) p.threadSafePlayer, sourceLookup, timeShiftService, seekHandler), timeShiftSource));
    // The ad service and its presenter, as the session graph (PlayerComponentImpl) joins them.
    this.advertisingService = DoubleCheck.provider((Provider) AdModuleFactory.create(p.remoteConfigSource,
        p.contextFactory, store, (Provider) p.localEventBus, (Provider) p.playerSettings, timeShiftSource,
        (Provider) localPlaybackService, (Provider) new app.ads.ProviderFactory(p.localEventBus, 0),
        p.viewGroupDelegate, (Provider) AdItemManagerFactory.InstanceHolder.INSTANCE));
    this.volumeSynchronizer = DoubleCheck.provider((Provider) new AdPlaybackControllerFactory(p.remoteConfigSource,
        store, advertisingService));
    // The translator takes the local time source first and the cast one (nullable) second.
    this.playbackTimeTranslator = DoubleCheck.provider(new PlaybackTimeTranslatorFactory(p.remoteConfigSource,
        store, localPlaybackTimeSource, castPlaybackTimeSource));
    this.playheadModeProcessor = DoubleCheck.provider(PlaybackTimeControllerFactory.create(p.remoteConfigSource,
        store, (Provider) p.localEventBus, sourceLookup, (Provider) p.threadSafePlayer, playbackTimeTranslator));
    // The handler receives the local playback service and the null remote one side by side.
    this.playbackStateHandler = DoubleCheck.provider(PlaybackHandlerFactory.create(p.remoteConfigSource, store,
        (Provider) p.localEventBus, (Provider) localPlaybackService, remotePlaybackService,
        playbackTimeTranslator));
    this.timeChangedEventEmittingService = DoubleCheck.provider((Provider) new SessionControllerFactory(
        p.remoteConfigSource, store, p.playerConfigFactory, (Provider) p.localEventBus));
    // Reuses the timeShiftService and seekHandler objects the playback service was given, plus the
    // live edge.
    this.startOffsetService = DoubleCheck.provider(LocalStartOffsetServiceFactory.create(store, sourceLookup,
        p.remoteConfigSource, timeShiftService, seekHandler, liveEdgeProvider));
    this.videoQualityService = DoubleCheck.provider((Provider) AdaptiveVideoRendererFactory.create(
        (Provider) p.localEventBus, (Provider) p.screenResolutionProvider, sourceLookup, (Provider) p.playerSettings,
        (Provider) p.threadSafePlayer, p.emsgTrackSelector, (Provider) p.emsgTrackSelectionFactory, p.handler));
    this.audioQualityService = DoubleCheck.provider((Provider) AudioQualityTrackSourceFactory.create(
        (Provider) p.localEventBus, sourceLookup, (Provider) p.playerSettings, (Provider) p.threadSafePlayer,
        p.emsgTrackSelector, (Provider) p.emsgTrackSelectionFactory, p.handler));
    this.renderedFrameTracker = DoubleCheck.provider(new SourceTrackFactory((Provider) p.threadSafePlayer,
        (Provider) p.defaultClock));
    this.vrService = DoubleCheck.provider(VrPlayerManagerFactory.create((Provider) p.localEventBus, sourceLookup,
        (Provider) p.gyroscopeController, (Provider) p.vrController, p.vrRendererHolder));
    // The local player the public API talks to while nothing is cast.
    this.playerAdapter = DoubleCheck.provider(PlayerComponentFactory.create(store, (Provider) p.localEventBus,
        (Provider) p.playerSettings, timeShiftSource, localPlaybackTimeSource, timeChangedEventEmittingService,
        (Provider) localPlaybackService, (Provider) exoCueSubtitleHandler, videoQualityService, audioQualityService,
        advertisingService, volumeSynchronizer, renderedFrameTracker, lowLatencyApi, vrService, (Provider) p.vrController,
        p.emsgTrackSelector, (Provider) p.threadSafePlayer));
    this.playerLoader = DoubleCheck.provider((Provider) new DefaultImpressionServiceFactory(p.remoteConfigSource,
        store, (Provider) p.localEventBus, p.licenseKeyHolderFactory, (Provider) p.playerSettings,
        p.sharedPreferences, (Provider) p.manifestFetcher, (Provider) p.defaultClock));
    this.sourceListener = DoubleCheck.provider(new CastEventHandlerFactory((Provider) p.localEventBus,
        playlistTransitioningService));
    // The default graph loads no ads over the network.
    this.adLoader = DoubleCheck.provider((Provider<AdLoader>) DefaultAdLoader::new);
    // The facade is the root of this graph and takes requestKey as the playlist config.
    this.playerFacadeProvider = DoubleCheck.provider(SessionFactory.create(requestKey, store,
        (Provider) p.localEventBus, sourceRegistry, sourceLookup, playerComponents, playerAdapter, playerLoader,
        playlistTransitioningService, playbackStateSync, playbackStateHandler, playheadModeProcessor, playlistApi,
        bufferApi, bufferSettingsProcessingService, metadataService, activePeriodTranslator, formatChangeTracker,
        externallyControlledSubtitleHandler, playbackTimeTranslator, startOffsetService, p.castAvailability,
        castPlaylistLoader, remotePlayerService, castSourcesObserver, remoteSelectedSubtitleTrackProcessor,
        remoteSelectedAudioTrackProcessor));
  }

  @Override
  public final SessionSubcomponent.Builder sessionComponentBuilder() {
    // Each call returns a new builder, given the parent component and this Subcomponent.
    return new SessionComponentFactory2(playerComponentImpl, subcomponentImpl);
  }

  /**
   * Returns the one cached AdLoader; the first call runs the DefaultAdLoader constructor.
   */
  @Override
  public final AdLoader getAdLoader() {
    return adLoader.get();
  }

  /**
   * The same registry object that sourceLookup and the facade were given.
   */
  @Override
  public final SourceRegistry getSourceRegistry() {
    return sourceRegistry.get();
  }

  /**
   * The first call builds the facade and whatever its factory pulls from the graph; later calls
   * get the same object.
   */
  @Override
  public final PlayerFacade getScreen() {
    return playerFacadeProvider.get();
  }
}
