/*
 * Builds the object graph for one session: the constructor wraps the app name string and the given
 * ExtendedMediaSourceFactory as fixed-value providers, then creates each binding from those, from
 * fields assigned earlier in this class, and from providers exposed by the two parent components.
 * Every binding after appNameProvider is wrapped in DoubleCheck, so its object is created lazily
 * on the first get() and the same instance is returned afterwards. That caching is what lets one
 * SourceStore, one TypedEventSource and one EventReporter be shared by every consumer below. The
 * bindings form a chain that ends in menuProvider, and getScreen() resolves that root, which pulls
 * in the rest of the graph on demand.
 */
package app.di;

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

/**
 * Fields are assigned only in the constructor and in dependency order; getScreen() reads
 * menuProvider, and the other fields exist so that later bindings can be handed the same cached
 * providers.
 */
public final class AppComponentImpl implements SessionSubcomponent {
  /**
   * Handed to most bindings below, so every object built here that takes the app name gets the
   * same string.
   */
  public InstanceFactory<String> appNameProvider;

  public Provider<PlayerStoreState> databaseProvider;

  /**
   * The SourceStore binding used by most bindings below; it is built from the parent's
   * sessionStoreProvider together with databaseProvider, so databaseProvider has to be assigned
   * first.
   */
  public Provider<SourceStore> clientProvider;

  /**
   * Built from the constructor's ExtendedMediaSourceFactory and the parent's eventBusProvider;
   * many bindings below take it alongside clientProvider.
   */
  public Provider<TypedEventSource> preferencesProvider;

  public Provider<DurationProcessor> repositoryProvider;

  public Provider<SourceLoadTracker> sessionProvider;

  public Provider<ConfigBasedTrackFilter> cacheProvider;

  public Provider<EventReporter> resourceProvider;

  public Provider<VideoTrackFilter> loaderProvider;

  public Provider<CaptionNameProvider> schedulerProvider;

  public Provider<SourceSubtitleTrackTranslator> pageProvider;

  public Provider<FormatAudioQualityProvider> mapperProvider;

  public Provider<AudioTrackIdStorage> handlerProvider;

  public Provider<AudioTrackMapperImpl> dispatcherProvider;

  public Provider<SourceTrackUpdater> storeProvider;

  public Provider<CompositeLoaderFactory> networkProvider;

  public Provider<CompositeLoader> localeProvider;

  public Provider<PlaybackBufferTracker> calendarProvider;

  public Provider<AudioTrackSelectionReporter> modelProvider;

  public Provider<MediaSourceStateAggregator> formatterProvider;

  public Provider<ThumbnailSelector> themeProvider;

  public Provider<ThumbnailLoader> subtitleAssetLoaderProvider;

  public Provider<ImageDecoder> imageProvider;

  public Provider<WebVttCueParser> fontProvider;

  public Provider<ThemeResolver> drawableProvider;

  public Provider<ParserDependencies> providerProvider;

  public Provider<k2.b_2> parserProvider;

  public Provider<BaseUrlSelector> timerProvider;

  public Provider<DefaultThumbnailService> subtitleControllerProvider;

  /**
   * This sink and the two that follow are each passed to observerProvider and to one metadata
   * binding (bufferProvider, portProvider and streamProvider respectively), and because of
   * DoubleCheck both sides receive the same sink object.
   */
  public Provider<TimedEventSink<MetadataHolder>> eventSourceProvider;

  public Provider<TimedEventSink<MetadataHolder>> eventBusProvider;

  public Provider<TimedEventSink<MetadataHolder>> eventQueueProvider;

  public Provider<ClockListener<MetadataHolder>> observerProvider;

  public Provider<DataSourceFactoryProvider> requestProvider;

  public Provider<MediaSourceFactoryProvider> headerProvider;

  /**
   * Two MediaLoadTrackReporter bindings built by different factories; both are passed to
   * callProvider, and tokenProvider is also passed to menuProvider.
   */
  public Provider<MediaLoadTrackReporter> responseProvider;

  public Provider<MediaLoadTrackReporter> tokenProvider;

  public Provider<DefaultMediaSourceProvider> callProvider;

  public Provider<AvailableVideoQualityProcessor> fileProvider;

  public Provider<EmsgMetadataTranslator> streamProvider;

  public Provider<ScteMetadataTranslator> bufferProvider;

  public Provider<DateRangeParser> pathProvider;

  public Provider<DateRangeDurationResolver> uriProvider;

  public Provider<DateRangeMetadataParser> dateRangeParserProvider;

  public Provider<DateRangeMetadataTranslator> portProvider;

  public Provider<SourceTimelineListener> sinkProvider;

  public Provider<DrmService> drmServiceProvider;

  public Provider<SourceDrmSessionProvider> clockProvider;

  public Provider<LocalBufferLevelProvider> authProvider;

  public Provider<SeekResolver> keyProvider;

  public Provider<QualitySelectionHandler> colorProvider;

  public Provider<TrackSourceController> sizeProvider;

  public Provider<SelectedVideoQualityProcessor> pixelProvider;

  public Provider<AvailableSubtitleTrackProcessor> bitmapProvider;

  public Provider<SelectedSubtitleTrackProcessor> canvasProvider;

  public Provider<ForcedSubtitleTrackProcessor> paintProvider;

  public Provider<AvailableAudioProcessor> pathEffectProvider;

  public Provider<SelectedAudioProcessor> selectedAudioProcessorProvider;

  public Provider<PreferredAudioProcessor> rectProvider;

  public Provider<AutoPreferredAudioQualityProcessor> regionProvider;

  public Provider<SourceBundle> menuProvider;

  /**
   * Each statement reads only fields assigned above it, so the order is a dependency order: moving
   * a line above one of its inputs would pass a still-null field into that factory. No bound
   * object is created here; the DoubleCheck wrappers defer creation until something calls get().
   */
  public AppComponentImpl(AppPlayerComponent mediaProvider,
      SessionPlayerComponent assetProvider, String app, ExtendedMediaSourceFactory bandwidth) {
    // InstanceFactory.create returns the broader Factory type, so the cast narrows it to match the
    // field; the wrapper hands back the same string on every get().
    this.appNameProvider = (InstanceFactory<String>) InstanceFactory.create(app);
    // Depends only on the app name, which is why it can come first and be fed into clientProvider
    // on the next line.
    this.databaseProvider = DoubleCheck.provider(SourceFactories.sourceStateFactory(appNameProvider));
    this.clientProvider = DoubleCheck.provider(CastModuleFactory.create(assetProvider.sessionStoreProvider, databaseProvider));
    // The ExtendedMediaSourceFactory argument is wrapped in its own InstanceFactory so the event
    // bus factory can take it as a provider like its other dependency; the raw Provider cast lets
    // the parent's eventBusProvider be passed where the generic types do not line up.
    this.preferencesProvider = DoubleCheck.provider(new SourceEventBusFactory(InstanceFactory.create(bandwidth), (Provider) mediaProvider.eventBusProvider));
    // Consumed only by menuProvider; it combines the parent's dispatcherProvider with the local
    // SourceStore and event source.
    this.repositoryProvider = DoubleCheck.provider(SwitchingProviderFactory.createSource(mediaProvider.dispatcherProvider, clientProvider, preferencesProvider));
    this.sessionProvider = DoubleCheck.provider(new SourceLoadTrackerFactory(appNameProvider, preferencesProvider, (Provider) clientProvider, assetProvider.sessionStateHolderProvider));
    this.cacheProvider = DoubleCheck.provider(new ConfigServiceFactory((Provider) mediaProvider.playerContextProvider));
    this.resourceProvider = DoubleCheck.provider(ReporterFactory.createReporter(mediaProvider.contextProvider, preferencesProvider));
    this.loaderProvider = DoubleCheck.provider(new VideoTrackFilterFactory(appNameProvider, assetProvider.sessionStateHolderProvider, (Provider) cacheProvider, (Provider) resourceProvider));
    // The factory is a single shared holder instance; DoubleCheck adds per-component caching on
    // top, so pageProvider, its only consumer here, gets one filter for the life of this
    // component.
    this.schedulerProvider = DoubleCheck.provider(SubtitleTrackFilterFactory.InstanceHolder.INSTANCE);
    this.pageProvider = DoubleCheck.provider(new SourceSubtitleTrackTranslatorFactory(mediaProvider.playerConfigProvider, appNameProvider, assetProvider.sessionStateHolderProvider, (Provider) schedulerProvider));
    this.mapperProvider = DoubleCheck.provider(new FormatAudioQualityProviderFactory(appNameProvider, assetProvider.sessionStateHolderProvider, (Provider) cacheProvider, (Provider) resourceProvider));
    this.handlerProvider = DoubleCheck.provider(AudioTrackSelectionFactory.InstanceHolder.INSTANCE);
    // Receives handlerProvider, the same AudioTrackIdStorage instance that modelProvider and
    // menuProvider are given later, so audio track ids stored through one are visible to the
    // others.
    this.dispatcherProvider = DoubleCheck.provider(AudioTrackMapperFactory.create(appNameProvider, assetProvider.sessionStateHolderProvider, (Provider) mapperProvider, (Provider) resourceProvider, handlerProvider));
    // Combines the video filter, subtitle translator and audio mapper built just above; its result
    // feeds formatterProvider and sizeProvider, so those three must be assigned before this line.
    this.storeProvider = DoubleCheck.provider(ControllerFactory.create(appNameProvider, (Provider) clientProvider, (Provider) loaderProvider, (Provider) pageProvider, (Provider) dispatcherProvider, mediaProvider.timeServiceProvider, (Provider) mediaProvider.eventEmitterProvider));
    // networkProvider ends up with three consumers: localeProvider, headerProvider and
    // menuProvider. All three get the one cached CompositeLoaderFactory.
    this.networkProvider = DoubleCheck.provider(new CompositeLoaderFactoryProvider((Provider) mediaProvider.playerContextProvider));
    this.localeProvider = DoubleCheck.provider(LoaderFactories.compositeLoaderFactory(networkProvider));
    // The outer raw cast adapts the factory's declared provider type to the PlaybackBufferTracker
    // field.
    this.calendarProvider = DoubleCheck.provider((Provider) AuthTokenStoreFactory.create(appNameProvider, (Provider) clientProvider, localeProvider, (Provider) mediaProvider.eventEmitterProvider));
    this.modelProvider = DoubleCheck.provider(LoaderFactories.audioTrackReporterFactory(appNameProvider, clientProvider, handlerProvider));
    // Gathers the load tracker, track updater, buffer tracker and audio selection reporter; its
    // result is passed to both callProvider and menuProvider, so those two share one aggregator.
    this.formatterProvider = DoubleCheck.provider(ComponentFactory.create(appNameProvider, mediaProvider.dispatcherProvider, (Provider) clientProvider, (Provider) mediaProvider.eventEmitterProvider, (Provider) sessionProvider, (Provider) storeProvider, (Provider) calendarProvider, (Provider) modelProvider));
    this.themeProvider = DoubleCheck.provider(ThumbnailSelectorProvider.InstanceHolder.instance);
    // This local loader reaches the thumbnail service only through drawableProvider and
    // providerProvider; the service itself is also given the parent's separate
    // thumbnailLoaderProvider.
    this.subtitleAssetLoaderProvider = DoubleCheck.provider(new DefaultThumbnailLoaderProvider(mediaProvider.assetManagerProvider, mediaProvider.dispatcherProvider));
    this.imageProvider = DoubleCheck.provider(ServiceProvider.InstanceHolder.INSTANCE);
    this.fontProvider = DoubleCheck.provider(new WebVttCueParserFactory(imageProvider));
    // Reuses the same loader instance that providerProvider and the thumbnail service receive.
    this.drawableProvider = DoubleCheck.provider(ServiceProviderFactory.create(subtitleAssetLoaderProvider, fontProvider, resourceProvider));
    this.providerProvider = DoubleCheck.provider(new ParserDependenciesFactory(mediaProvider.dispatcherProvider, (Provider) subtitleAssetLoaderProvider, (Provider) resourceProvider, assetProvider.thumbnailServiceProvider));
    // parserProvider is passed to timerProvider here and read again by headerProvider below, so
    // both see the same instance.
    this.parserProvider = DoubleCheck.provider(StoreProvider.InstanceHolder.INSTANCE);
    this.timerProvider = DoubleCheck.provider(ExclusionBaseUrlSelectorProvider.fromProvider(parserProvider));
    // Takes the largest set of inputs outside the root, mixing parent bindings such as
    // playerConfigProvider and thumbnailSourceProvider with local ones; the arguments are
    // positional, so their order has to match ThumbnailServiceProvider.create.
    this.subtitleControllerProvider = DoubleCheck.provider(ThumbnailServiceProvider.create(appNameProvider, mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider, (Provider) assetProvider.sessionStateHolderProvider, mediaProvider.playerConfigProvider, (Provider) mediaProvider.eventEmitterProvider, (Provider) mediaProvider.thumbnailLoaderProvider, (Provider) resourceProvider, (Provider) themeProvider, drawableProvider, providerProvider, assetProvider.thumbnailSourceProvider, (Provider) assetProvider.thumbnailServiceProvider, timerProvider));
    this.eventSourceProvider = DoubleCheck.provider(CollectionProvider.InstanceHolder.INSTANCE);
    this.eventBusProvider = DoubleCheck.provider(MapProvider.InstanceHolder.INSTANCE);
    this.eventQueueProvider = DoubleCheck.provider(InstanceProvider.InstanceHolder.INSTANCE);
    // Combines the three sinks assigned just above, so all three must already be set; its result
    // is consumed by menuProvider.
    this.observerProvider = DoubleCheck.provider(new ScheduleCombinerProvider(eventSourceProvider, eventBusProvider, eventQueueProvider));
    // Built only from parent bindings (context, player context and error reporter), so its
    // position in the sequence is not constrained by local fields.
    this.requestProvider = DoubleCheck.provider(MultiProviderFactory.create(mediaProvider.contextProvider, mediaProvider.playerContextProvider, mediaProvider.errorReporterProvider));
    this.headerProvider = DoubleCheck.provider(MediaSourceFactoryProviderFactory.create((Provider) mediaProvider.playerContextProvider, (Provider) mediaProvider.adItemManagerProvider, networkProvider, (Provider) parserProvider, preferencesProvider));
    this.responseProvider = DoubleCheck.provider(new SubtitleTrackBuilderFactory((Provider) resourceProvider, (Provider) mediaProvider.eventEmitterProvider));
    this.tokenProvider = DoubleCheck.provider(SwitchingProviderFactory.createStreamSource(appNameProvider, clientProvider, preferencesProvider));
    // Assembles the media source provider from the aggregator, data source factories, media source
    // factories and both load-track reporters, which is why those bindings are assigned before it.
    this.callProvider = DoubleCheck.provider(MediaSourceProviderFactory.create(appNameProvider, mediaProvider.playerConfigProvider, mediaProvider.handlerProvider, assetProvider.sessionStateHolderProvider, (Provider) formatterProvider, (Provider) requestProvider, (Provider) headerProvider, (Provider) responseProvider, tokenProvider));
    this.fileProvider = DoubleCheck.provider(ServiceFactory.createService(mediaProvider.dispatcherProvider, clientProvider, preferencesProvider));
    // Paired with eventQueueProvider, the same sink instance that observerProvider combines.
    this.streamProvider = DoubleCheck.provider(MetadataSourceFactory.newInstance(mediaProvider.dispatcherProvider, appNameProvider, (Provider) clientProvider, preferencesProvider, (Provider) mediaProvider.eventEmitterProvider, eventQueueProvider));
    // Paired with eventSourceProvider, again the same sink instance that observerProvider holds.
    this.bufferProvider = DoubleCheck.provider(ScteMetadataTranslatorFactory.newInstance(appNameProvider, mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider, (Provider) mediaProvider.eventEmitterProvider, eventSourceProvider));
    // Uses the parent's thumbnailServiceProvider, the same provider given to the thumbnail
    // parser and thumbnail service.
    this.pathProvider = DoubleCheck.provider(new DateRangeParserFactory(assetProvider.thumbnailServiceProvider));
    // The date-range chain runs from pathProvider and uriProvider into dateRangeParserProvider,
    // and then into portProvider together with eventBusProvider.
    this.uriProvider = DoubleCheck.provider(DateRangeMetadataParserFactory.InstanceHolder.INSTANCE);
    this.dateRangeParserProvider = DoubleCheck.provider(new DefaultDateRangeMetadataParserFactory((Provider) pathProvider, uriProvider));
    this.portProvider = DoubleCheck.provider(HlsPlaylistFactory.create(appNameProvider, mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider, (Provider) mediaProvider.eventEmitterProvider, eventBusProvider, dateRangeParserProvider, (Provider) resourceProvider));
    this.sinkProvider = DoubleCheck.provider(ServiceProviderFactory.createAlt(appNameProvider, clientProvider, mediaProvider.eventEmitterProvider));
    this.drmServiceProvider = DoubleCheck.provider(DefaultDrmServiceFactory.create(appNameProvider, mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider, (Provider) mediaProvider.eventEmitterProvider));
    // Takes the parent's sessionStoreProvider directly rather than clientProvider, unlike most
    // bindings here.
    this.clockProvider = DoubleCheck.provider(SourceDrmSessionProviderFactory.create(appNameProvider, mediaProvider.playerConfigProvider, (Provider) assetProvider.sessionStoreProvider, (Provider) assetProvider.sessionStateHolderProvider, (Provider) assetProvider.syncServiceProvider, preferencesProvider));
    // Consumed only by keyProvider on the next line, so the two lines must stay in this order.
    this.authProvider = DoubleCheck.provider(LocalBufferLevelProviderFactory.create(appNameProvider, clientProvider, mediaProvider.eventFilterProvider));
    this.keyProvider = DoubleCheck.provider(BufferPolicyFactory.create((Provider) clientProvider, authProvider));
    this.colorProvider = DoubleCheck.provider(ReporterFactory.createMessageFactory(appNameProvider, clientProvider));
    // Receives storeProvider, the same SourceTrackUpdater instance that formatterProvider was
    // given.
    this.sizeProvider = DoubleCheck.provider(TrackProcessorFactories.preferredAudioProcessorFactory(appNameProvider, clientProvider, storeProvider, mediaProvider.eventEmitterProvider));
    // The processors from here to regionProvider all depend on the shared SourceStore and the
    // parent's dispatcher, and each is consumed only by menuProvider.
    this.pixelProvider = DoubleCheck.provider(new PlaybackSessionFactory((Provider) clientProvider, preferencesProvider, mediaProvider.timeServiceProvider, mediaProvider.dispatcherProvider));
    this.bitmapProvider = DoubleCheck.provider(new AvailableSubtitleTrackProcessorFactory(mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider));
    this.canvasProvider = DoubleCheck.provider(TrackProcessorFactories.selectedSubtitleProcessorFactory(clientProvider, preferencesProvider, mediaProvider.timeServiceProvider, mediaProvider.dispatcherProvider));
    this.paintProvider = DoubleCheck.provider(new RemoteSelectedSubtitleTrackProcessorFactory(appNameProvider, (Provider) clientProvider, mediaProvider.dispatcherProvider));
    this.pathEffectProvider = DoubleCheck.provider(new AvailableAudioProcessorFactory(mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider));
    this.selectedAudioProcessorProvider = DoubleCheck.provider(new SelectedAudioProcessorFactory(mediaProvider.dispatcherProvider, (Provider) clientProvider, preferencesProvider));
    this.rectProvider = DoubleCheck.provider(new AudioProcessorFactory((Provider) clientProvider, mediaProvider.timeServiceProvider, mediaProvider.dispatcherProvider));
    this.regionProvider = DoubleCheck.provider(new AutoAudioQualityProcessorFactory(appNameProvider, (Provider) clientProvider, mediaProvider.dispatcherProvider));
    // Root of the graph and therefore last: it takes nearly every binding above. The arguments are
    // positional, so any change has to keep the same order as the PlaybackFactory.create
    // parameters. handlerProvider, networkProvider and tokenProvider are the same instances that
    // earlier bindings already received.
    this.menuProvider = DoubleCheck.provider(PlaybackFactory.create((Provider) mediaProvider.eventEmitterProvider, (Provider) clientProvider, assetProvider.liveConfigFactory, repositoryProvider, (Provider) formatterProvider, (Provider) subtitleControllerProvider, observerProvider, (Provider) callProvider, fileProvider, streamProvider, (Provider) bufferProvider, (Provider) portProvider, sinkProvider, (Provider) drmServiceProvider, (Provider) clockProvider, networkProvider, (Provider) keyProvider, tokenProvider, (Provider) colorProvider, sizeProvider, pixelProvider, bitmapProvider, canvasProvider, paintProvider, (Provider) handlerProvider, pathEffectProvider, selectedAudioProcessorProvider, rectProvider, regionProvider, (Provider) resourceProvider));
  }

  @Override
  public final SourceBundle getScreen() {
    // The first call resolves menuProvider, which creates the SourceBundle and, through its
    // providers, any dependencies it requests. A second call returns the cached bundle from the
    // first call without running PlaybackFactory again.
    return menuProvider.get();
  }
}
