/*
 * Wires the object graph for one playback session. The constructor takes the player-wide
 * component, the playlist-level graph, a session id and a media source factory, then chains cached
 * providers in dependency order. Player-level bindings such as the ThreadSafePlayer, remote
 * config, settings and emsg track selector are read from the player component's public fields, so
 * they are shared across sessions. Every provider created here is new per SessionComponent, and
 * therefore per session. Nothing is built until getScreen asks for the SourceBundle, which pulls
 * in the store, event bus, track, thumbnail, metadata, media source, DRM, buffer and quality
 * bindings.
 */
package app.di;

import android.content.res.AssetManager;

import app.audio.AvailableAudioProcessor;
import app.audio.AvailableAudioProcessorFactory;
import app.audio.SelectedAudioProcessor;
import app.audio.SelectedAudioProcessorFactory;
import app.audio.AudioTrackIdStorage;
import audio.AudioTrackSelectionFactory;
import app.audio.AudioTrackMapperImpl;
import app.audio.AudioTrackMapperFactory;
import app.audio.AudioProcessorFactory;

import app.playback3.CompositeLoaderFactory;
import app.playback3.CompositeLoaderFactoryProvider;
import app.playback3.MediaSourceStateAggregator;
import app.playback3.ComponentFactory;
import app.playback3.SourceDrmSessionProvider;
import app.playback3.SourceDrmSessionProviderFactory;

import app.player2.SourceBundle;
import app.player2.PlaybackFactory;
import app.player2.SourceLoadTracker;
import core.SourceLoadTrackerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import app.daterange2.DateRangeMetadataParserFactory;
import app.daterange2.DateRangeMetadataParser;
import app.daterange2.DateRangeParser;
import app.daterange2.DateRangeParserFactory;
import app.daterange2.DateRangeMetadataTranslator;
import app.daterange2.HlsPlaylistFactory;
import app.daterange2.DateRangeDurationResolver;
import app.daterange2.DefaultDateRangeMetadataParserFactory;

import webvtt.ImageDecoder;

import app.drm2.DrmService;
import app.drm2.DefaultDrmServiceFactory;

import app.emsg.EmsgTrackSelector;

import app.errors.ReporterFactory;
import app.errors.EventReporter;

import app.event.ExtendedMediaSourceFactory;
import app.event.TypedEventSource;

import app.audio.quality.FormatAudioQualityProvider;
import app.audio.quality.FormatAudioQualityProviderFactory;
import app.audio.quality.AutoPreferredAudioQualityProcessor;
import app.audio.quality.AutoAudioQualityProcessorFactory;

import casting.MultiProviderFactory;
import integration.MediaSourceProviderFactory;
import casting.CastModuleFactory;

import javax.inject.Provider;

import app.media.source.DataSourceFactoryProvider;
import app.playback.format.MediaLoadTrackReporter;
import app.media.source.SubtitleTrackBuilderFactory;
import app.media.source.MediaSourceFactoryProvider;
import app.media.source.MediaSourceFactoryProviderFactory;
import app.media.source.DefaultMediaSourceProvider;

import app.metadata.EmsgMetadataTranslator;
import app.metadata.MetadataSourceFactory;
import app.metadata.MetadataHolder;
import app.metadata.ScteMetadataTranslator;
import app.metadata.ScteMetadataTranslatorFactory;

import thumbnail.DefaultThumbnailService;
import thumbnail.ThumbnailLoader;
import thumbnail.ThumbnailSelector;
import thumbnail.ThumbnailServiceProvider;
import thumbnail.DefaultThumbnailLoaderProvider;
import thumbnail.ThumbnailSelectorProvider;

import app.di.providers.StoreProvider;
import app.di.providers.MapProvider;
import app.di.providers.InstanceProvider;
import app.di.providers.ServiceProvider;
import app.di.providers.ScheduleCombinerProvider;
import app.di.providers.CollectionProvider;
import providers.SourceEventBusFactory;

import app.quality.AvailableVideoQualityProcessor;
import app.quality.SelectedVideoQualityProcessor;
import app.quality.PlaybackSessionFactory;
import app.quality.ServiceFactory;
import app.quality.VideoTrackFilter;
import app.quality.VideoTrackFilterFactory;

import app.config.RemoteConfigSource;

import app.schedule.ClockListener;
import app.schedule.TimedEventSink;

import app.playback.buffer.PlaybackBufferTracker;
import source.AuthTokenStoreFactory;
import playback.buffer.SeekResolver;
import playback.buffer.BufferPolicyFactory;
import source.CompositeLoader;
import source.LoaderFactories;
import playback.buffer.LocalBufferLevelProvider;
import source.LocalBufferLevelProviderFactory;
import source.SourceFactories;

import player.state.PlayerStoreState;
import player.state.SourceStore;

import media.subtitle.ForcedSubtitleTrackProcessor;
import media.subtitle.RemoteSelectedSubtitleTrackProcessorFactory;
import media.subtitle.SelectedSubtitleTrackProcessor;
import media.subtitle.AvailableSubtitleTrackProcessor;
import media.subtitle.AvailableSubtitleTrackProcessorFactory;
import media.subtitle.SourceSubtitleTrackTranslator;
import media.subtitle.SourceSubtitleTrackTranslatorFactory;

import app.thumbnail.playlist.ParserDependencies;
import app.thumbnail.playlist.ParserDependenciesFactory;

import app.dash.BaseUrlSelector;
import app.dash.ExclusionBaseUrlSelectorProvider;

import app.time.DurationProcessor;
import app.time.SourceTimelineListener;
import app.time.SwitchingProviderFactory;

import app.playback.format.AudioTrackSelectionReporter;
import app.playback.format.ConfigBasedTrackFilter;
import app.playback.format.ConfigServiceFactory;
import app.audio.PreferredAudioProcessor;
import app.playback.format.TrackSourceController;
import app.playback.format.QualitySelectionHandler;
import app.playback.format.SourceTrackUpdater;
import app.playback.format.ControllerFactory;
import app.playback.format.CaptionNameProvider;
import tracks.SubtitleTrackFilterFactory;
import tracks.TrackProcessorFactories;

import app.subtitle.ServiceProviderFactory;
import app.subtitle.ThemeResolver;
import app.subtitle.WebVttCueParser;
import app.subtitle.WebVttCueParserFactory;

// Per-session object graph built on top of the player and playlist graphs.
public final class SessionComponent implements SessionSubcomponent {
    /**
     * Wraps the session id. Most session bindings take it, which ties each session's objects to
     * its own id.
     */
    public InstanceFactory sessionIdFactory;
    public Provider<PlayerStoreState> sourceState;
    public Provider<SourceStore> sourceStore;
    /**
     * Session event bus; many session services take this bus rather than the player-wide one.
     */
    public Provider<TypedEventSource> sourceEventBus;
    public Provider<DurationProcessor> sourceTimeline;
    public Provider<SourceLoadTracker> sourceLoadTracker;
    public Provider<ConfigBasedTrackFilter> configTrackFilter;
    public Provider<EventReporter> eventReporter;
    public Provider<VideoTrackFilter> videoTrackFilter;
    public Provider<CaptionNameProvider> subtitleTrackFilter;
    public Provider<SourceSubtitleTrackTranslator> subtitleTrackTranslator;
    public Provider<FormatAudioQualityProvider> audioTrackFilter;
    public Provider<AudioTrackIdStorage> audioTrackSelection;
    public Provider<AudioTrackMapperImpl> audioTrackSelector;
    public Provider<SourceTrackUpdater> sourceTrackUpdater;
    public Provider<CompositeLoaderFactory> keyProvider;
    public Provider<CompositeLoader> compositeLoader;
    public Provider<PlaybackBufferTracker> authTokenStore;
    public Provider<AudioTrackSelectionReporter> audioTrackReporter;
    public Provider<MediaSourceStateAggregator> sourceConfigProvider;
    public Provider<ThumbnailSelector> thumbnailSelector;
    public Provider<ThumbnailLoader> thumbnailLoader;
    public Provider<ImageDecoder> imageDecoder;
    public Provider<WebVttCueParser> webVttCueParser;
    public Provider<ThemeResolver> parserDependencies;
    public Provider<ParserDependencies> thumbnailService;
    public Provider<k2.b_2> clock;
    public Provider<BaseUrlSelector> sourceClock;
    public Provider<DefaultThumbnailService> thumbnailController;
    public Provider<TimedEventSink<MetadataHolder>> scteSchedule;
    public Provider<TimedEventSink<MetadataHolder>> dateRangeSchedule;
    public Provider<TimedEventSink<MetadataHolder>> emsgSchedule;
    public Provider<ClockListener<MetadataHolder>> metadataSchedule;
    public Provider<DataSourceFactoryProvider> dataSourceProvider;
    public Provider<MediaSourceFactoryProvider> mediaSourceBuilder;
    public Provider<MediaLoadTrackReporter> mediaLoadTrackReporter;
    public Provider<MediaLoadTrackReporter> availableTracksProvider;
    public Provider<DefaultMediaSourceProvider> mediaSourceProvider;
    public Provider<AvailableVideoQualityProcessor> availableVideoQualityProcessor;
    public Provider<EmsgMetadataTranslator> emsgTranslator;
    public Provider<ScteMetadataTranslator> scteTranslator;
    public Provider<DateRangeParser> dateRangeParser;
    public Provider<DateRangeDurationResolver> durationResolver;
    public Provider<DateRangeMetadataParser> dateRangeMetadataParser;
    public Provider<DateRangeMetadataTranslator> dateRangeTranslator;
    public Provider<SourceTimelineListener> sourceTimelineListener;
    public Provider<DrmService> drmService;
    public Provider<SourceDrmSessionProvider> sourceDrmSessionProvider;
    public Provider<LocalBufferLevelProvider> localBufferLevelProvider;
    public Provider<SeekResolver> bufferLevelProvider;
    public Provider<QualitySelectionHandler> selectedAudioProcessor;
    public Provider<TrackSourceController> preferredAudioProcessor;
    public Provider<SelectedVideoQualityProcessor> preferredQualityProcessor;
    public Provider<AvailableSubtitleTrackProcessor> subtitleTrackProcessor;
    public Provider<SelectedSubtitleTrackProcessor> selectedSubtitleProcessor;
    public Provider<ForcedSubtitleTrackProcessor> preferredSubtitleProcessor;
    public Provider<AvailableAudioProcessor> audioQualityProcessor;
    public Provider<SelectedAudioProcessor> audioTrackProcessor;
    public Provider<PreferredAudioProcessor> preferredAudioTrackProcessor;
    public Provider<AutoPreferredAudioQualityProcessor> audioTrackUpdater;
    /**
     * The top-level binding returned by getScreen. It is built last because it takes thirty other
     * providers.
     */
    public Provider<SourceBundle> sourceBundle;

    /**
     * Order matters throughout. Factories capture provider references when they are created, so
     * each field must be assigned before any later factory reads it; a binding moved above its
     * inputs would receive null. InstanceFactory.create rejects a null sessionId or
     * mediaSourceFactory with a NullPointerException.
     */
    public SessionComponent(PlayerComponent playerComponent, Subcomponent subcomponent, String sessionId,
            ExtendedMediaSourceFactory mediaSourceFactory) {
        Factory factory;
        Factory factory1 = factory = InstanceFactory.create(sessionId);
        sessionIdFactory = (InstanceFactory) factory;
        // sourceState is keyed by the session id. sourceStore combines it with the playlist-level
        // store, so it needs both.
        Provider provider = this.sourceState = DoubleCheck.provider(SourceFactories.sourceStateFactory(factory1));
        sourceStore = DoubleCheck.provider(CastModuleFactory.create(subcomponent.store, provider));
        // Within this class, the wrapped media source factory feeds only the session event bus.
        Factory mediaSourceFactoryInstance = InstanceFactory.create(mediaSourceFactory);
        Provider localEventBus = playerComponent.localEventBus;
        // The session bus takes the player's local event bus as input, so it depends on the
        // player-level wiring already being done.
        Provider provider1 = this.sourceEventBus =
                DoubleCheck.provider(new SourceEventBusFactory(mediaSourceFactoryInstance, localEventBus));
        // The timeline combines player remote config with the session store and bus, so it must
        // follow both.
        sourceTimeline = DoubleCheck.provider(
                SwitchingProviderFactory.createSource(playerComponent.remoteConfigSource, sourceStore, provider1));
        InstanceFactory sessionIdFactory1 = sessionIdFactory;
        Provider<TypedEventSource> sourceEventBus1 = this.sourceEventBus;
        Provider<SourceStore> sourceStore1 = sourceStore;
        Provider playlistConfig = subcomponent.sourceLookup;
        // The local playlistConfig holds subcomponent.sourceLookup. That same playlist-level
        // binding is also given to the track filters, the audio mapper, the media source provider,
        // the thumbnail controller and the DRM session provider.
        this.sourceLoadTracker = DoubleCheck.provider(
                new SourceLoadTrackerFactory(sessionIdFactory1, sourceEventBus1, (Provider) sourceStore1, playlistConfig));
        Provider playerSettings = playerComponent.playerSettings;
        // Reads only player settings; the video and audio track filters both take this one cached
        // filter.
        this.configTrackFilter = DoubleCheck.provider(new ConfigServiceFactory(playerSettings));
        // Built from the player context and this session's bus. Many later bindings report through
        // it, so it is wired early.
        Provider provider2 = eventReporter = DoubleCheck.provider(
                ReporterFactory.createReporter(playerComponent.contextFactory, this.sourceEventBus));
        InstanceFactory sessionIdFactory2 = sessionIdFactory;
        Provider playlistConfig1 = subcomponent.sourceLookup;
        Provider<ConfigBasedTrackFilter> configTrackFilter1 = this.configTrackFilter;
        // The video and audio filters take the same four inputs in the same order: session id,
        // source lookup, config track filter and event reporter.
        videoTrackFilter = DoubleCheck.provider(new VideoTrackFilterFactory(sessionIdFactory2, playlistConfig1,
                (Provider) configTrackFilter1, provider2));
        // Comes from a holder; within this class only the subtitle translator consumes it.
        Provider provider3 = subtitleTrackFilter =
                DoubleCheck.provider(SubtitleTrackFilterFactory.InstanceHolder.INSTANCE);
        InstanceFactory playerConfigFactory = playerComponent.playerConfigFactory;
        InstanceFactory sessionIdFactory3 = sessionIdFactory;
        Provider playlistConfig2 = subcomponent.sourceLookup;
        subtitleTrackTranslator = DoubleCheck.provider(new SourceSubtitleTrackTranslatorFactory(playerConfigFactory,
                sessionIdFactory3, playlistConfig2, provider3));
        InstanceFactory sessionIdFactory4 = sessionIdFactory;
        Provider playlistConfig3 = subcomponent.sourceLookup;
        Provider<ConfigBasedTrackFilter> configTrackFilter2 = this.configTrackFilter;
        Provider<EventReporter> eventReporter1 = eventReporter;
        audioTrackFilter = DoubleCheck.provider(new FormatAudioQualityProviderFactory(sessionIdFactory4, playlistConfig3,
                (Provider) configTrackFilter2, (Provider) eventReporter1));
        // Read by the audio track mapper, the audio track reporter and the source bundle, so all
        // three receive the same cached object.
        Provider provider4 = audioTrackSelection =
                DoubleCheck.provider(AudioTrackSelectionFactory.InstanceHolder.INSTANCE);
        // The audio mapper needs the audio filter, the event reporter and audioTrackSelection, all
        // wired above.
        Provider provider5 = audioTrackSelector = DoubleCheck.provider(AudioTrackMapperFactory.create(
                sessionIdFactory, (Provider) subcomponent.sourceLookup, (Provider) audioTrackFilter,
                (Provider) eventReporter, provider4));
        // Joins the video filter, subtitle translator and audio mapper with the player's emsg
        // track selector and ThreadSafePlayer. It must follow all three session track bindings.
        sourceTrackUpdater = DoubleCheck.provider(ControllerFactory.create(sessionIdFactory,
                (Provider) sourceStore, (Provider) videoTrackFilter, (Provider) subtitleTrackTranslator, provider5,
                playerComponent.emsgTrackSelector, (Provider) playerComponent.threadSafePlayer));
        Provider playerSettings1 = playerComponent.playerSettings;
        // Built from player settings. It feeds the composite loader and the media source builder,
        // and is also handed to the source bundle directly.
        Provider provider6 = keyProvider = DoubleCheck.provider(new CompositeLoaderFactoryProvider(playerSettings1));
        Provider provider7 = compositeLoader = DoubleCheck.provider(
                LoaderFactories.compositeLoaderFactory(provider6));
        // The factory result is cast to a raw Provider before wrapping. It takes the session id,
        // store, composite loader and player.
        this.authTokenStore = DoubleCheck.provider((Provider) AuthTokenStoreFactory.create(sessionIdFactory,
                (Provider) sourceStore, provider7, (Provider) playerComponent.threadSafePlayer));
        Provider provider8 = audioTrackReporter = DoubleCheck.provider(
                LoaderFactories.audioTrackReporterFactory(sessionIdFactory, sourceStore, audioTrackSelection));
        // Gathers load tracking, track updates, the authTokenStore binding and the audio track
        // reporter. It is later fed to the media source provider and the source bundle.
        sourceConfigProvider = DoubleCheck.provider(ComponentFactory.create(sessionIdFactory,
                playerComponent.remoteConfigSource, (Provider) sourceStore, (Provider) playerComponent.threadSafePlayer,
                (Provider) this.sourceLoadTracker, (Provider) sourceTrackUpdater, (Provider) this.authTokenStore,
                provider8));
        // Thumbnail selection comes from a holder; the loader built next reads the player's asset
        // manager and remote config.
        thumbnailSelector = DoubleCheck.provider(ThumbnailSelectorProvider.InstanceHolder.instance);
        Provider<AssetManager> provider9 = playerComponent.assetManager;
        Provider<RemoteConfigSource> remoteConfigSource1 = playerComponent.remoteConfigSource;
        thumbnailLoader = DoubleCheck.provider(new DefaultThumbnailLoaderProvider(provider9, remoteConfigSource1));
        // The image decoder feeds only the WebVTT cue parser. The parser in turn feeds
        // parserDependencies together with the thumbnail loader and event reporter.
        Provider provider10 = this.imageDecoder = DoubleCheck.provider(ServiceProvider.InstanceHolder.INSTANCE);
        Provider provider11 = webVttCueParser = DoubleCheck.provider(new WebVttCueParserFactory(provider10));
        parserDependencies = DoubleCheck.provider(
                ServiceProviderFactory.create(thumbnailLoader, provider11, eventReporter));
        Provider<RemoteConfigSource> remoteConfigSource2 = playerComponent.remoteConfigSource;
        Provider<ThumbnailLoader> thumbnailLoader1 = thumbnailLoader;
        Provider<EventReporter> eventReporter2 = eventReporter;
        Provider playbackClock = subcomponent.hlsManifestParser;
        // The thumbnail parser takes the playlist-level HLS manifest parser, not the session's
        // base URL exclusion list built next.
        thumbnailService = DoubleCheck.provider(new ParserDependenciesFactory(remoteConfigSource2,
                (Provider) thumbnailLoader1, (Provider) eventReporter2, playbackClock));
        // clock is assigned inside the argument, and the same cached clock provider is also passed
        // to the media source builder, so the base URL selector and the media sources receive one
        // clock.
        Provider provider12 = sourceClock = DoubleCheck.provider(ExclusionBaseUrlSelectorProvider.fromProvider(
                clock = DoubleCheck.provider(StoreProvider.InstanceHolder.INSTANCE)));
        // This takes player, playlist and session bindings together, including the playlist's
        // storage and HLS manifest parser.
        thumbnailController = DoubleCheck.provider(ThumbnailServiceProvider.create(sessionIdFactory,
                playerComponent.remoteConfigSource, (Provider) sourceStore, this.sourceEventBus,
                (Provider) subcomponent.sourceLookup, playerComponent.playerConfigFactory,
                (Provider) playerComponent.threadSafePlayer, (Provider) playerComponent.screenResolutionProvider,
                (Provider) eventReporter, (Provider) thumbnailSelector, parserDependencies, thumbnailService,
                subcomponent.storage, (Provider) subcomponent.hlsManifestParser, provider12));
        // Each metadata kind gets its own cached sink. The combiner below and the matching
        // translator receive the same provider, so within a session they hold one sink instance
        // per kind.
        scteSchedule = DoubleCheck.provider(CollectionProvider.InstanceHolder.INSTANCE);
        dateRangeSchedule = DoubleCheck.provider(MapProvider.InstanceHolder.INSTANCE);
        Provider provider13 = emsgSchedule = DoubleCheck.provider(InstanceProvider.InstanceHolder.INSTANCE);
        Provider<TimedEventSink<MetadataHolder>> provider14 = scteSchedule;
        Provider<TimedEventSink<MetadataHolder>> provider15 = dateRangeSchedule;
        // Combines the sinks in the order SCTE, date range, emsg. The source bundle receives this
        // combined listener rather than the individual sinks.
        metadataSchedule = DoubleCheck.provider(new ScheduleCombinerProvider(provider14, provider15, provider13));
        // Data sources come from the player-level context, settings and HTTP source factory.
        dataSourceProvider = DoubleCheck.provider(MultiProviderFactory.create(playerComponent.contextFactory,
                playerComponent.playerSettings, playerComponent.httpSourceFactoryProvider));
        // Mixes player settings and the clock sync source with the session's keyProvider, clock
        // and bus.
        mediaSourceBuilder = DoubleCheck.provider(MediaSourceFactoryProviderFactory.create(
                (Provider) playerComponent.playerSettings, (Provider) playerComponent.clockSyncClockSource,
                keyProvider, (Provider) clock, this.sourceEventBus));
        Provider<EventReporter> eventReporter3 = eventReporter;
        Provider threadSafePlayer = playerComponent.threadSafePlayer;
        // mediaLoadTrackReporter and availableTracksProvider share one type but come from
        // different factories. With raw casts, swapping them in the media source provider call
        // would still compile.
        mediaLoadTrackReporter = DoubleCheck.provider(
                new SubtitleTrackBuilderFactory((Provider) eventReporter3, threadSafePlayer));
        Provider provider16 = availableTracksProvider = DoubleCheck.provider(
                SwitchingProviderFactory.createStreamSource(sessionIdFactory, sourceStore, this.sourceEventBus));
        // Pulls together the player config and handler, the playlist source lookup, and the
        // session's config, data source, builder and two track reporter bindings.
        mediaSourceProvider = DoubleCheck.provider(MediaSourceProviderFactory.create(sessionIdFactory,
                playerComponent.playerConfigFactory, playerComponent.handler, subcomponent.sourceLookup,
                (Provider) sourceConfigProvider, (Provider) dataSourceProvider, (Provider) mediaSourceBuilder,
                (Provider) mediaLoadTrackReporter, provider16));
        availableVideoQualityProcessor = DoubleCheck.provider(ServiceFactory.createService(
                playerComponent.remoteConfigSource, sourceStore, this.sourceEventBus));
        // The emsg and SCTE translators take the same inputs in a different order: emsg starts
        // with remote config, SCTE with the session id.
        emsgTranslator = DoubleCheck.provider(MetadataSourceFactory.newInstance(playerComponent.remoteConfigSource,
                sessionIdFactory, (Provider) sourceStore, this.sourceEventBus,
                (Provider) playerComponent.threadSafePlayer, emsgSchedule));
        scteTranslator = DoubleCheck.provider(ScteMetadataTranslatorFactory.newInstance(sessionIdFactory,
                playerComponent.remoteConfigSource, (Provider) sourceStore, this.sourceEventBus,
                (Provider) playerComponent.threadSafePlayer, scteSchedule));
        Provider playbackClock1 = subcomponent.hlsManifestParser;
        // Date range parsing reads the playlist's HLS manifest parser. That parser and the
        // duration resolver form the metadata parser, which the date range translator uses along
        // with the event reporter.
        dateRangeParser = DoubleCheck.provider(new DateRangeParserFactory(playbackClock1));
        Provider provider17 = durationResolver = DoubleCheck.provider(DateRangeMetadataParserFactory.InstanceHolder.INSTANCE);
        Provider<DateRangeParser> provider18 = dateRangeParser;
        Provider provider19 = dateRangeMetadataParser =
                DoubleCheck.provider(new DefaultDateRangeMetadataParserFactory((Provider) provider18, provider17));
        dateRangeTranslator = DoubleCheck.provider(HlsPlaylistFactory.create(sessionIdFactory,
                playerComponent.remoteConfigSource, (Provider) sourceStore, this.sourceEventBus,
                (Provider) playerComponent.threadSafePlayer, dateRangeSchedule, provider19, (Provider) eventReporter));
        // Takes only the session id, the session store and the player.
        sourceTimelineListener = DoubleCheck.provider(ServiceProviderFactory.createAlt(sessionIdFactory,
                sourceStore, playerComponent.threadSafePlayer));
        drmService = DoubleCheck.provider(DefaultDrmServiceFactory.create(sessionIdFactory,
                playerComponent.remoteConfigSource, (Provider) sourceStore, this.sourceEventBus,
                (Provider) playerComponent.threadSafePlayer));
        // Unlike most session bindings, this reads the playlist's store and DRM session manager
        // factory directly rather than through sourceStore.
        sourceDrmSessionProvider = DoubleCheck.provider(SourceDrmSessionProviderFactory.create(sessionIdFactory,
                playerComponent.playerConfigFactory, (Provider) subcomponent.store,
                (Provider) subcomponent.sourceLookup, (Provider) subcomponent.drmSessionManagerFactory, this.sourceEventBus));
        // Reads the player-level gated audio sink. bufferLevelProvider is built from it and the
        // session store, and is what the source bundle receives.
        Provider provider20 = localBufferLevelProvider = DoubleCheck.provider(LocalBufferLevelProviderFactory.create(
                sessionIdFactory, sourceStore, playerComponent.gatedAudioSink));
        bufferLevelProvider = DoubleCheck.provider(BufferPolicyFactory.create((Provider) sourceStore, provider20));
        // The processors from here on each read the session store. None takes another processor;
        // they meet only in the source bundle.
        selectedAudioProcessor = DoubleCheck.provider(
                ReporterFactory.createMessageFactory(sessionIdFactory, sourceStore));
        // This processor also needs sourceTrackUpdater and the player, so it must stay below the
        // track updater.
        preferredAudioProcessor = DoubleCheck.provider(TrackProcessorFactories.preferredAudioProcessorFactory(
                sessionIdFactory, sourceStore, sourceTrackUpdater, playerComponent.threadSafePlayer));
        Provider<SourceStore> sourceStore2 = sourceStore;
        Provider<TypedEventSource> sourceEventBus2 = this.sourceEventBus;
        Provider<EmsgTrackSelector> emsgTrackSelector = playerComponent.emsgTrackSelector;
        Provider<RemoteConfigSource> remoteConfigSource3 = playerComponent.remoteConfigSource;
        // Processors that take the emsg track selector read it from the player component, so every
        // session receives that one selector.
        this.preferredQualityProcessor = DoubleCheck.provider(new PlaybackSessionFactory(
                (Provider) sourceStore2, sourceEventBus2, emsgTrackSelector, remoteConfigSource3));
        Provider<RemoteConfigSource> remoteConfigSource4 = playerComponent.remoteConfigSource;
        Provider<SourceStore> sourceStore3 = sourceStore;
        Provider<TypedEventSource> sourceEventBus3 = this.sourceEventBus;
        subtitleTrackProcessor = DoubleCheck.provider(
                new AvailableSubtitleTrackProcessorFactory(remoteConfigSource4, (Provider) sourceStore3, sourceEventBus3));
        selectedSubtitleProcessor = DoubleCheck.provider(TrackProcessorFactories.selectedSubtitleProcessorFactory(
                sourceStore, this.sourceEventBus, playerComponent.emsgTrackSelector, playerComponent.remoteConfigSource));
        InstanceFactory sessionIdFactory5 = sessionIdFactory;
        Provider<SourceStore> sourceStore4 = sourceStore;
        Provider<RemoteConfigSource> remoteConfigSource5 = playerComponent.remoteConfigSource;
        preferredSubtitleProcessor = DoubleCheck.provider(
                new RemoteSelectedSubtitleTrackProcessorFactory(sessionIdFactory5, (Provider) sourceStore4, remoteConfigSource5));
        Provider<RemoteConfigSource> remoteConfigSource6 = playerComponent.remoteConfigSource;
        Provider<SourceStore> sourceStore5 = sourceStore;
        Provider<TypedEventSource> sourceEventBus4 = this.sourceEventBus;
        audioQualityProcessor = DoubleCheck.provider(
                new AvailableAudioProcessorFactory(remoteConfigSource6, (Provider) sourceStore5, sourceEventBus4));
        Provider<RemoteConfigSource> remoteConfigSource7 = playerComponent.remoteConfigSource;
        Provider<SourceStore> sourceStore6 = sourceStore;
        Provider<TypedEventSource> sourceEventBus5 = this.sourceEventBus;
        audioTrackProcessor = DoubleCheck.provider(
                new SelectedAudioProcessorFactory(remoteConfigSource7, (Provider) sourceStore6, sourceEventBus5));
        Provider<SourceStore> sourceStore7 = sourceStore;
        Provider<EmsgTrackSelector> emsgTrackSelector1 = playerComponent.emsgTrackSelector;
        Provider<RemoteConfigSource> remoteConfigSource8 = playerComponent.remoteConfigSource;
        preferredAudioTrackProcessor = DoubleCheck.provider(new AudioProcessorFactory(
                (Provider) sourceStore7, emsgTrackSelector1, remoteConfigSource8));
        InstanceFactory sessionIdFactory6 = sessionIdFactory;
        Provider<SourceStore> sourceStore8 = sourceStore;
        Provider<RemoteConfigSource> remoteConfigSource9 = playerComponent.remoteConfigSource;
        Provider provider21;
        // The local and the field hold the same provider, which is passed to the source bundle as
        // its twenty-ninth argument.
        audioTrackUpdater = provider21 = DoubleCheck.provider(
                new AutoAudioQualityProcessorFactory(sessionIdFactory6, (Provider) sourceStore8, remoteConfigSource9));
        // Takes thirty providers by position, many with raw casts, so the argument order must
        // match the factory. subcomponent.sourceListener is its only direct playlist-level input.
        sourceBundle = DoubleCheck.provider(PlaybackFactory.create((Provider) playerComponent.threadSafePlayer,
                (Provider) sourceStore, subcomponent.sourceListener, sourceTimeline,
                (Provider) sourceConfigProvider, (Provider) thumbnailController, metadataSchedule,
                (Provider) mediaSourceProvider, availableVideoQualityProcessor, emsgTranslator,
                (Provider) scteTranslator, (Provider) dateRangeTranslator, sourceTimelineListener,
                (Provider) drmService, (Provider) sourceDrmSessionProvider, keyProvider,
                (Provider) bufferLevelProvider, availableTracksProvider, (Provider) selectedAudioProcessor,
                preferredAudioProcessor, this.preferredQualityProcessor, subtitleTrackProcessor,
                selectedSubtitleProcessor, preferredSubtitleProcessor, (Provider) audioTrackSelection,
                audioQualityProcessor, audioTrackProcessor, preferredAudioTrackProcessor, provider21,
                (Provider) eventReporter));
    }

    @Override
    public final SourceBundle getScreen() {
        // The first call builds the bundle and the session graph it depends on; later calls return
        // the same bundle.
        return sourceBundle.get();
    }
}
