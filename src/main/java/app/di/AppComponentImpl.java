package app.di;

import app.audio.AudioTrackIdStorageImpl;
import app.audio.AudioTrackIdStorageProvider;
import app.audio.AudioTrackMapperFactory;
import app.audio.AudioTrackMapperImpl;
import app.audio.AvailableAudioProcessor;
import app.audio.AvailableAudioProcessorFactory;
import app.audio.PreferredAudioProcessor;
import app.audio.PreferredAudioProcessorFactory;
import app.audio.SelectedAudioProcessor;
import app.audio.SelectedAudioProcessorFactory;
import app.audio.quality.AutoPreferredAudioQualityProcessor;
import app.audio.quality.AutoPreferredAudioQualityProcessorFactory;
import app.audio.quality.FormatAudioQualityProvider;
import app.audio.quality.FormatAudioQualityProviderFactory;
import app.dash.ExclusionBaseUrlSelector;
import app.dash.ExclusionBaseUrlSelectorProvider;
import app.daterange2.DateRangeMetadataTranslator;
import app.daterange2.DateRangeMetadataTranslatorFactory;
import app.daterange2.DateRangeParser;
import app.daterange2.DateRangeParserFactory;
import app.daterange2.DefaultDateRangeMetadataParser;
import app.daterange2.DefaultDateRangeMetadataParserFactory;
import app.daterange2.DefaultDurationResolver;
import app.daterange2.DefaultDurationResolverProvider;
import app.di.factories.DataSourceFactoryProviderFactory;
import app.di.factories.DefaultMediaSourceProviderFactory;
import app.di.factories.SourceStoreFactory;
import app.di.providers.EmptyBaseUrlExclusionListProvider;
import app.di.providers.EventEmitterBinder;
import app.di.providers.ImageDecoderProvider;
import app.di.providers.InstanceProvider;
import app.di.providers.MapProvider;
import app.di.providers.ScheduleCombinerProvider;
import app.di.providers.StoreProvider;
import app.drm2.DefaultDrmService;
import app.drm2.DefaultDrmServiceFactory;
import app.errors.EventReporter;
import app.errors.ReporterFactory;
import app.event.ExtendedMediaSourceFactory;
import app.event.TypedEventSource;
import app.media.source.DataSourceFactoryProvider;
import app.media.source.DefaultMediaSourceProvider;
import app.media.source.MediaSourceFactoryProvider;
import app.media.source.MediaSourceFactoryProviderFactory;
import app.media.source.SubtitleTrackBuilder;
import app.media.source.SubtitleTrackBuilderFactory;
import app.metadata.EmsgMetadataTranslator;
import app.metadata.EmsgMetadataTranslatorFactory;
import app.metadata.MetadataHolder;
import app.metadata.ScteMetadataTranslator;
import app.metadata.ScteMetadataTranslatorFactory;
import casting.CastModuleFactory;
import app.player2.SourceBundle;
import app.player2.SourceFactory;
import app.player2.SourceFactoryProvider;
import app.playback.format.AudioTrackSelectionReporter;
import app.playback.format.CaptionNameProvider;
import app.playback.format.CaptionNameProviderFactory;
import app.playback.format.ConfigBasedTrackFilter;
import app.playback.format.ConfigServiceFactory;
import app.playback.format.ControllerFactory;
import app.playback.format.MediaLoadTrackReporter;
import app.playback.format.QualitySelectionHandler;
import app.playback.format.SourceTrackUpdater;
import app.playback.format.SourceTrackUpdaterFactory;
import app.playback.format.TrackSourceController;
import app.playback3.CompositeLoaderFactory;
import app.playback3.CompositeLoaderFactoryProvider;
import app.playback3.MediaSourceStateAggregator;
import app.playback3.MediaSourceStateAggregatorFactory;
import app.playback3.SourceDrmSessionProvider;
import app.playback3.SourceDrmSessionProviderFactory;
import app.quality.AvailableVideoQualityProcessor;
import app.quality.AvailableVideoQualityProcessorFactory;
import app.quality.SelectedVideoQualityProcessor;
import app.quality.SelectedVideoQualityProcessorFactory;
import app.quality.VideoTrackFilter;
import app.quality.VideoTrackFilterFactory;
import app.schedule.ClockListener;
import app.schedule.TimedEventSink;
import app.subtitle.ServiceProviderFactory;
import app.subtitle.SubtitleAssetLoader;
import app.subtitle.SubtitleAssetLoaderFactory;
import app.subtitle.SubtitleController;
import app.subtitle.SubtitleControllerFactory;
import app.subtitle.ThemeResolver;
import app.time.DurationProcessor;
import app.time.SourceTimelineListener;
import app.time.SwitchingProviderFactory;
import baseurl.BaseUrlExclusionList;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import image.ImageDecoder;
import media.subtitle.AvailableSubtitleTrackProcessor;
import media.subtitle.AvailableSubtitleTrackProcessorFactory;
import media.subtitle.ForcedSubtitleTrackProcessor;
import media.subtitle.ForcedSubtitleTrackProcessorFactory;
import media.subtitle.SelectedSubtitleTrackProcessor;
import media.subtitle.SourceSubtitleTrackTranslator;
import media.subtitle.SourceSubtitleTrackTranslatorFactory;
import player.state.PlayerStoreState;
import player.state.SourceStore;
import playback.buffer.AuthTokenStore;
import playback.buffer.AuthTokenStoreFactory;
import playback.buffer.BufferPolicyFactory;
import playback.buffer.DatabaseModule;
import playback.buffer.KeyProvider;
import playback.buffer.KeyProviderFactory;
import playback.buffer.LocalBufferLevelProvider;
import playback.buffer.StoreBufferLevelProvider;
import playback.buffer.StoreBufferLevelProviderFactory;
import thumbnail.ThumbnailSelector;
import thumbnail.ThumbnailSelectorProvider;
import thumbnail.DefaultThumbnailLoader;
import thumbnail.DefaultThumbnailLoaderProvider;
import thumbnail.DefaultThumbnailService;
import thumbnail.ThumbnailServiceProvider;

import javax.inject.Provider;

/**
 * Holds one session's object graph. Every binding is wrapped in DoubleCheck, so each provider
 * builds its object lazily on the first get() and returns that same instance afterwards, even if
 * several threads call get() at once. Consumers that share a provider therefore share one object.
 */
public final class AppComponentImpl implements SessionSubcomponent {
  /**
   * These fields are public and not final, but the factories in the constructor keep the Provider
   * they were given. Assigning a field later does not change what already-wired bindings use.
   */
  public InstanceFactory<String> appNameProvider;

  public Provider<PlayerStoreState> databaseProvider;

  public Provider<SourceStore> clientProvider;

  public Provider<TypedEventSource> preferencesProvider;

  public Provider<DurationProcessor> repositoryProvider;

  public Provider<SourceFactory> sessionProvider;

  public Provider<ConfigBasedTrackFilter> cacheProvider;

  public Provider<EventReporter> resourceProvider;

  public Provider<VideoTrackFilter> loaderProvider;

  public Provider<CaptionNameProvider> schedulerProvider;

  public Provider<SourceSubtitleTrackTranslator> pageProvider;

  public Provider<FormatAudioQualityProvider> mapperProvider;

  public Provider<AudioTrackIdStorageImpl> handlerProvider;

  public Provider<AudioTrackMapperImpl> dispatcherProvider;

  public Provider<SourceTrackUpdater> storeProvider;

  public Provider<CompositeLoaderFactory> networkProvider;

  public Provider<LocalBufferLevelProvider> localeProvider;

  public Provider<StoreBufferLevelProvider> calendarProvider;

  public Provider<AudioTrackSelectionReporter> modelProvider;

  public Provider<MediaSourceStateAggregator> formatterProvider;

  public Provider<ThemeResolver> themeProvider;

  public Provider<SubtitleAssetLoader> subtitleAssetLoaderProvider;

  public Provider<ImageDecoder> imageProvider;

  public Provider<DefaultThumbnailLoader> fontProvider;

  public Provider<DefaultThumbnailService> drawableProvider;

  public Provider<ThumbnailSelector> providerProvider;

  public Provider<BaseUrlExclusionList> parserProvider;

  public Provider<ExclusionBaseUrlSelector> timerProvider;

  public Provider<SubtitleController> subtitleControllerProvider;

  public Provider<TimedEventSink<MetadataHolder>> eventSourceProvider;

  public Provider<TimedEventSink<MetadataHolder>> eventBusProvider;

  public Provider<TimedEventSink<MetadataHolder>> eventQueueProvider;

  public Provider<ClockListener<MetadataHolder>> observerProvider;

  public Provider<DataSourceFactoryProvider> requestProvider;

  public Provider<SubtitleTrackBuilder> headerProvider;

  public Provider<MediaSourceFactoryProvider> responseProvider;

  public Provider<MediaLoadTrackReporter> tokenProvider;

  public Provider<DefaultMediaSourceProvider> callProvider;

  public Provider<AvailableVideoQualityProcessor> fileProvider;

  public Provider<EmsgMetadataTranslator> streamProvider;

  public Provider<ScteMetadataTranslator> bufferProvider;

  public Provider<DateRangeParser> pathProvider;

  public Provider<DefaultDurationResolver> uriProvider;

  public Provider<DefaultDateRangeMetadataParser> dateRangeParserProvider;

  public Provider<DateRangeMetadataTranslator> portProvider;

  public Provider<SourceTimelineListener> sinkProvider;

  public Provider<DefaultDrmService> drmServiceProvider;

  public Provider<SourceDrmSessionProvider> clockProvider;

  public Provider<AuthTokenStore> authProvider;

  public Provider<KeyProvider> keyProvider;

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
   * Field order matters here. Each factory receives the current value of the fields it names, so a
   * field has to be assigned before any line that passes it on. Moving a line above one of its
   * dependencies would hand that factory a null Provider. Nothing is built in this constructor.
   * Objects are only created when get() is first called.
   */
  public AppComponentImpl(AppPlayerComponent mediaProvider,
      SessionPlayerComponent assetProvider, String app, ExtendedMediaSourceFactory bandwidth) {
    // InstanceFactory.create rejects null, so app must not be null. The same wrapper is reused as
    // the name input for most bindings below.
    this.appNameProvider = (InstanceFactory<String>) InstanceFactory.create(app);
    // The PlayerStoreState binding is keyed by the app name and is itself memoized. As a result,
    // clientProvider below is backed by one state object per component.
    this.databaseProvider = DoubleCheck.provider(DatabaseModule.provide(appNameProvider));
    // This SourceStore is the most widely shared dependency in the graph. Because it is memoized,
    // every processor, translator and controller below reads and writes the same store instance.
    this.clientProvider = DoubleCheck.provider(SourceStoreFactory.create(assetProvider.storeProvider, databaseProvider));
    // bandwidth is wrapped inline and not kept as a field. It is only reachable through this
    // TypedEventSource binding, which many of the later bindings depend on.
    this.preferencesProvider = DoubleCheck.provider(new EventEmitterBinder(InstanceFactory.create(bandwidth), mediaProvider.eventEmitterProvider));
    this.repositoryProvider = DoubleCheck.provider(SwitchingProviderFactory.createSource(mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider));
    this.sessionProvider = DoubleCheck.provider(new SourceFactoryProvider(appNameProvider, preferencesProvider, clientProvider, assetProvider.sourceProvider));
    this.cacheProvider = DoubleCheck.provider(new ConfigServiceFactory(mediaProvider.configServiceProvider));
    this.resourceProvider = DoubleCheck.provider(ReporterFactory.createReporter(mediaProvider.kindProvider, preferencesProvider));
    this.loaderProvider = DoubleCheck.provider(new VideoTrackFilterFactory(appNameProvider, assetProvider.sourceProvider, cacheProvider, resourceProvider));
    // Shared holder factories like this one are reused across components. DoubleCheck still gives
    // this component its own memoized instance.
    this.schedulerProvider = DoubleCheck.provider(CaptionNameProviderFactory.InstanceHolder.INSTANCE);
    this.pageProvider = DoubleCheck.provider(new SourceSubtitleTrackTranslatorFactory(mediaProvider.appName, appNameProvider, assetProvider.sourceProvider, schedulerProvider));
    this.mapperProvider = DoubleCheck.provider(new FormatAudioQualityProviderFactory(appNameProvider, assetProvider.sourceProvider, cacheProvider, resourceProvider));
    this.handlerProvider = DoubleCheck.provider(AudioTrackIdStorageProvider.InstanceHolder.INSTANCE);
    this.dispatcherProvider = DoubleCheck.provider(AudioTrackMapperFactory.create(appNameProvider, assetProvider.sourceProvider, mapperProvider, resourceProvider, handlerProvider));
    // Depends on loaderProvider, pageProvider and dispatcherProvider, so it must stay after all
    // three.
    this.storeProvider = DoubleCheck.provider(SourceTrackUpdaterFactory.create(appNameProvider, clientProvider, loaderProvider, pageProvider, dispatcherProvider, mediaProvider.trackSelectorProvider, mediaProvider.executorProvider));
    // This single CompositeLoaderFactory is shared by localeProvider, headerProvider and the
    // SourceBundle built below.
    this.networkProvider = DoubleCheck.provider(new CompositeLoaderFactoryProvider(mediaProvider.configServiceProvider));
    this.localeProvider = DoubleCheck.provider(BufferPolicyFactory.createLocalBufferLevelProvider(appNameProvider, clientProvider, networkProvider));
    this.calendarProvider = DoubleCheck.provider(StoreBufferLevelProviderFactory.create(appNameProvider, clientProvider, mediaProvider.remoteConfigProvider, localeProvider, mediaProvider.executorProvider, preferencesProvider, mediaProvider.metricsProvider));
    this.modelProvider = DoubleCheck.provider(BufferPolicyFactory.createAudioTrackSelectionReporter(appNameProvider, clientProvider, handlerProvider));
    // Shared by callProvider and menuProvider. It must be assigned after sessionProvider,
    // storeProvider, calendarProvider and modelProvider, all of which it takes.
    this.formatterProvider = DoubleCheck.provider(MediaSourceStateAggregatorFactory.create(appNameProvider, mediaProvider.remoteConfigProvider, clientProvider, mediaProvider.executorProvider, sessionProvider, storeProvider, calendarProvider, modelProvider));
    this.themeProvider = DoubleCheck.provider(ServiceProviderFactory.InstanceHolder.INSTANCE);
    this.subtitleAssetLoaderProvider = DoubleCheck.provider(new SubtitleAssetLoaderFactory(mediaProvider.assetManagerProvider, mediaProvider.remoteConfigProvider));
    this.imageProvider = DoubleCheck.provider(ImageDecoderProvider.InstanceHolder.INSTANCE);
    this.fontProvider = DoubleCheck.provider(new DefaultThumbnailLoaderProvider(imageProvider));
    // Reuses the same SubtitleAssetLoader instance that providerProvider and the subtitle
    // controller receive.
    this.drawableProvider = DoubleCheck.provider(ThumbnailServiceProvider.create(subtitleAssetLoaderProvider, fontProvider, resourceProvider));
    this.providerProvider = DoubleCheck.provider(new ThumbnailSelectorProvider(mediaProvider.remoteConfigProvider, subtitleAssetLoaderProvider, resourceProvider, assetProvider.abrBandwidthOverrideProvider));
    // This one exclusion list is passed both to timerProvider and to headerProvider, so both see
    // the same entries.
    this.parserProvider = DoubleCheck.provider(EmptyBaseUrlExclusionListProvider.InstanceHolder.INSTANCE);
    this.timerProvider = DoubleCheck.provider(ExclusionBaseUrlSelectorProvider.create(parserProvider));
    this.subtitleControllerProvider = DoubleCheck.provider(SubtitleControllerFactory.create(appNameProvider, mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider, assetProvider.sourceProvider, mediaProvider.appName, mediaProvider.executorProvider, mediaProvider.settingsProvider, resourceProvider, themeProvider, drawableProvider, providerProvider, assetProvider.bufferHelperProvider, assetProvider.abrBandwidthOverrideProvider, timerProvider));
    // The three sinks below share one type but are separate bindings. eventSourceProvider feeds
    // the SCTE translator, eventBusProvider feeds the date-range translator and eventQueueProvider
    // feeds the emsg translator. Swapping any two would send one translator's output into
    // another's sink.
    this.eventSourceProvider = DoubleCheck.provider(StoreProvider.InstanceHolder.INSTANCE);
    this.eventBusProvider = DoubleCheck.provider(InstanceProvider.InstanceHolder.INSTANCE);
    this.eventQueueProvider = DoubleCheck.provider(MapProvider.InstanceHolder.INSTANCE);
    // Combines the three sinks above. It must follow them, and it receives the same instances that
    // the translators write to.
    this.observerProvider = DoubleCheck.provider(new ScheduleCombinerProvider(eventSourceProvider, eventBusProvider, eventQueueProvider));
    this.requestProvider = DoubleCheck.provider(DataSourceFactoryProviderFactory.create(mediaProvider.kindProvider, mediaProvider.configServiceProvider, mediaProvider.dataSourceProvider));
    this.headerProvider = DoubleCheck.provider(SubtitleTrackBuilderFactory.create(mediaProvider.configServiceProvider, mediaProvider.fileStoreProvider, networkProvider, parserProvider, preferencesProvider));
    this.responseProvider = DoubleCheck.provider(new MediaSourceFactoryProviderFactory(resourceProvider, mediaProvider.executorProvider));
    this.tokenProvider = DoubleCheck.provider(SwitchingProviderFactory.createMediaLoadTrackReporter(appNameProvider, clientProvider, preferencesProvider));
    // Takes formatterProvider, requestProvider, headerProvider, responseProvider and
    // tokenProvider, so all of them have to be assigned first.
    this.callProvider = DoubleCheck.provider(DefaultMediaSourceProviderFactory.create(appNameProvider, mediaProvider.appName, mediaProvider.contextProvider, assetProvider.sourceProvider, formatterProvider, requestProvider, headerProvider, responseProvider, tokenProvider));
    this.fileProvider = DoubleCheck.provider(AvailableVideoQualityProcessorFactory.create(mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider));
    this.streamProvider = DoubleCheck.provider(EmsgMetadataTranslatorFactory.create(mediaProvider.remoteConfigProvider, appNameProvider, clientProvider, preferencesProvider, mediaProvider.executorProvider, eventQueueProvider));
    this.bufferProvider = DoubleCheck.provider(ScteMetadataTranslatorFactory.create(appNameProvider, mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider, mediaProvider.executorProvider, eventSourceProvider));
    // Uses the parent's abrBandwidthOverrideProvider, the same provider given to the thumbnail
    // selector and subtitle controller.
    this.pathProvider = DoubleCheck.provider(new DateRangeParserFactory(assetProvider.abrBandwidthOverrideProvider));
    this.uriProvider = DoubleCheck.provider(DefaultDurationResolverProvider.InstanceHolder.INSTANCE);
    // Must follow both pathProvider and uriProvider, which it combines.
    this.dateRangeParserProvider = DoubleCheck.provider(new DefaultDateRangeMetadataParserFactory(pathProvider, uriProvider));
    this.portProvider = DoubleCheck.provider(DateRangeMetadataTranslatorFactory.create(appNameProvider, mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider, mediaProvider.executorProvider, eventBusProvider, dateRangeParserProvider, resourceProvider));
    this.sinkProvider = DoubleCheck.provider(ThumbnailServiceProvider.createTimelineListener(appNameProvider, clientProvider, mediaProvider.executorProvider));
    this.drmServiceProvider = DoubleCheck.provider(DefaultDrmServiceFactory.create(appNameProvider, mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider, mediaProvider.executorProvider));
    // Takes the parent's storeProvider directly rather than clientProvider, unlike most bindings
    // here.
    this.clockProvider = DoubleCheck.provider(SourceDrmSessionProviderFactory.create(appNameProvider, mediaProvider.appName, assetProvider.storeProvider, assetProvider.sourceProvider, assetProvider.drmConfigProvider, preferencesProvider));
    this.authProvider = DoubleCheck.provider(AuthTokenStoreFactory.create(appNameProvider, clientProvider, mediaProvider.secureStorageProvider));
    // Needs authProvider, so it must stay after it.
    this.keyProvider = DoubleCheck.provider(KeyProviderFactory.create(clientProvider, authProvider));
    this.colorProvider = DoubleCheck.provider(ReporterFactory.createQualitySelectionHandler(appNameProvider, clientProvider));
    this.sizeProvider = DoubleCheck.provider(ControllerFactory.createTrackSourceController(appNameProvider, clientProvider, storeProvider, mediaProvider.executorProvider));
    this.pixelProvider = DoubleCheck.provider(new SelectedVideoQualityProcessorFactory(clientProvider, preferencesProvider, mediaProvider.trackSelectorProvider, mediaProvider.remoteConfigProvider));
    this.bitmapProvider = DoubleCheck.provider(new AvailableSubtitleTrackProcessorFactory(mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider));
    this.canvasProvider = DoubleCheck.provider(ControllerFactory.createSelectedSubtitleTrackProcessor(clientProvider, preferencesProvider, mediaProvider.trackSelectorProvider, mediaProvider.remoteConfigProvider));
    this.paintProvider = DoubleCheck.provider(new ForcedSubtitleTrackProcessorFactory(appNameProvider, clientProvider, mediaProvider.remoteConfigProvider));
    this.pathEffectProvider = DoubleCheck.provider(new AvailableAudioProcessorFactory(mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider));
    this.selectedAudioProcessorProvider = DoubleCheck.provider(new SelectedAudioProcessorFactory(mediaProvider.remoteConfigProvider, clientProvider, preferencesProvider));
    this.rectProvider = DoubleCheck.provider(new PreferredAudioProcessorFactory(clientProvider, mediaProvider.trackSelectorProvider, mediaProvider.remoteConfigProvider));
    this.regionProvider = DoubleCheck.provider(new AutoPreferredAudioQualityProcessorFactory(appNameProvider, clientProvider, mediaProvider.remoteConfigProvider));
    // Root of the graph and therefore last: it takes nearly every binding above. The arguments are
    // positional, so any change has to keep the same order as the CastModuleFactory.create
    // parameters. handlerProvider, networkProvider and tokenProvider are the same instances that
    // earlier bindings already received.
    this.menuProvider = DoubleCheck.provider(CastModuleFactory.create(mediaProvider.executorProvider, clientProvider, assetProvider.playbackStateProvider, repositoryProvider, formatterProvider, subtitleControllerProvider, observerProvider, callProvider, fileProvider, streamProvider, bufferProvider, portProvider, sinkProvider, drmServiceProvider, clockProvider, networkProvider, keyProvider, tokenProvider, colorProvider, sizeProvider, pixelProvider, bitmapProvider, canvasProvider, paintProvider, handlerProvider, pathEffectProvider, selectedAudioProcessorProvider, rectProvider, regionProvider, resourceProvider));
  }

  @Override
  public final SourceBundle getScreen() {
    return menuProvider.get();
  }
}
