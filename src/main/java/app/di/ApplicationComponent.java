package app.di;

import app.ads.AdManager;
import app.ads.AdManager_Factory;
import app.ads.AdScheduler;
import app.ads.AdScheduler_Factory;
import app.ads.AdTracker;
import app.ads.AdTracker_Factory;

import app.analytics.AnalyticsReporter;
import app.analytics.AnalyticsReporter_Factory;

import app.assets.AssetCache;
import app.assets.AssetCache_Factory;
import app.assets.AssetLoader;
import app.assets.AssetLoader_Factory;
import app.assets.AssetRenderer;
import app.assets.AssetRenderer_Factory;

import app.audio.AudioFocusHandler;
import app.audio.AudioFocusHandler_Factory;
import app.audio.AudioTrackManager;
import app.audio.AudioTrackManager_Factory;
import app.audio.AudioTrackSelector;
import app.audio.AudioTrackSelector_Factory;

import app.clock.ClockSource;

import app.identity.Cue;
import app.cues.MetadataCueHandler;
import app.cues.MetadataCueHandler_Factory;
import app.cues.TextCueHandler;
import app.cues.TextCueHandler_Factory;

import app.drm.DrmSessionHolder;

import app.events.DispatcherFactories;
import app.events.EventDispatcher;
import app.events.EventFactories;
import app.events.EventForwarder;
import app.events.EventForwarder_Factory;
import app.errors.EventReporter;
import app.events.EventReporter_Factory;
import app.events.EventRouter;
import app.events.EventRouter_Factory;

import app.fonts.FontCache;
import app.fonts.FontCache_Factory;
import app.fonts.FontFactories;
import app.fonts.FontLoader;

import app.logging.LoggingFactories;
import app.logging.SessionLogger;

import app.metadata.MetadataDecoder;
import app.metadata.MetadataDecoder_Factory;
import app.metadata.MetadataDispatcher;
import app.metadata.MetadataFactories;
import app.metadata.MetadataLogger;
import app.metadata.MetadataParser;
import app.metadata.MetadataParser_Factory;
import app.metadata.MetadataProcessor;
import app.metadata.MetadataRepository;
import app.metadata.MetadataRepository_Factory;
import app.metadata.MetadataSelector;

import app.modules.SessionModule_ProvideClockFactory;
import app.modules.SessionModule_ProvideCueDispatcherFactory;
import app.modules.SessionModule_ProvideDrmSessionFactory;
import app.modules.SessionModule_ProvideImageCueSinkFactory;
import app.modules.SessionModule_ProvideMetadataCueSinkFactory;
import app.modules.SessionModule_ProvideSourceDefinitionFactory;
import app.modules.SessionModule_ProvideTextCueSinkFactory;

import app.network.BandwidthEstimator;
import app.network.BandwidthEstimator_Factory;
import app.network.ConnectivityNotifier;
import app.network.ConnectivityNotifier_Factory;
import app.network.NetworkMonitor;
import app.network.NetworkSession;

import app.player.PlayerSettings;
import app.player.PlayerSettings_Factory;
import app.player.SessionController;
import app.player.SessionController_Factory;

import app.preferences.PreferenceApplier;
import app.preferences.PreferenceApplier_Factory;
import app.preferences.PreferenceDefaults;
import app.preferences.PreferenceDefaults_Factory;
import app.preferences.PreferenceResolver;
import app.preferences.PreferenceResolver_Factory;
import app.preferences.PreferenceStore;
import app.preferences.PreferenceStore_Factory;

import app.quality.QualityAnalyzer;
import app.quality.QualityAnalyzer_Factory;
import app.quality.QualityController;
import app.quality.QualityController_Factory;
import app.quality.QualityLimiter;
import app.quality.QualityLimiter_Factory;
import app.quality.QualitySelector;

import app.session.NetworkMonitor_Factory;
import app.session.NetworkSession_Factory;
import app.session.SessionStore_Factory;

import app.source.SourceDefinition;
import app.source.SourceDescription;

import app.store.SessionState;
import app.store.SessionStore;

import app.styles.StyleResolver;
import app.styles.StyleResolver_Factory;

import app.subtitles.SubtitleLoader;
import app.subtitles.SubtitleLoader_Factory;
import app.subtitles.SubtitleParser;
import app.subtitles.SubtitleParser_Factory;
import app.subtitles.SubtitleRenderer;
import app.subtitles.SubtitleRenderer_Factory;
import app.subtitles.SubtitleSelector;
import app.subtitles.SubtitleSelector_Factory;
import app.subtitles.SubtitleTrackProcessor;
import app.subtitles.SubtitleTrackProcessor_Factory;

import app.thumbnails.ThumbnailCache;
import app.thumbnails.ThumbnailCache_Factory;
import thumbnail.ThumbnailLoader;
import app.thumbnails.ThumbnailLoader_Factory;

import app.timeline.CueDispatcher;
import app.timeline.CueSink;

import app.timing.TimingController;
import app.timing.TimingController_Factory;

import app.tracks.TrackFactories;
import app.tracks.TrackLogger;
import app.tracks.TrackRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Session subcomponent implementation.
 */
public final class ApplicationComponent implements SessionSubcomponent {
    /**
     * Every provider field is assigned once, in the constructor. The fields are public and not
     * final, so they can be reassigned later. A factory that was already built keeps the provider
     * reference it received and never sees a later change.
     */
    public InstanceFactory<String> appId;
    public Provider<SessionState> sessionStateProvider;
    public Provider<SessionStore> sessionStoreProvider;
    public Provider<SourceDefinition> sourceDefinitionProvider;
    public Provider<TrackRepository> trackRepositoryProvider;
    public Provider<PlayerSettings> playerSettingsProvider;
    public Provider<MetadataParser> metadataParserProvider;
    public Provider<SessionLogger> sessionLoggerProvider;
    public Provider<AudioTrackManager> audioTrackManagerProvider;
    public Provider<MetadataDecoder> metadataDecoderProvider;
    public Provider<QualityAnalyzer> qualityAnalyzerProvider;
    public Provider<ThumbnailLoader> thumbnailLoaderProvider;
    public Provider<SubtitleParser> subtitleParserProvider;
    public Provider<SubtitleLoader> subtitleLoaderProvider;
    public Provider<MetadataRepository> metadataRepositoryProvider;
    public Provider<AdScheduler> adSchedulerProvider;
    public Provider<EventDispatcher> eventDispatcherProvider;
    public Provider<EventReporter> eventReporterProvider;
    public Provider<MetadataDispatcher> metadataDispatcherProvider;
    public Provider<AdManager> adManagerProvider;
    public Provider<AssetCache> assetCacheProvider;
    public Provider<AssetLoader> assetLoaderProvider;
    public Provider<DrmSessionHolder> drmSessionHolderProvider;
    public Provider<FontCache> fontCacheProvider;
    public Provider<FontLoader> fontLoaderProvider;
    public Provider<StyleResolver> styleResolverProvider;
    public Provider<ClockSource> clockSourceProvider;
    public Provider<TimingController> timingControllerProvider;
    public Provider<AssetRenderer> assetRendererProvider;
    public Provider<CueSink<Cue>> textCueSinkProvider;
    public Provider<CueSink<Cue>> imageCueSinkProvider;
    public Provider<CueSink<Cue>> metadataCueSinkProvider;
    public Provider<CueDispatcher<Cue>> cueDispatcherProvider;
    public Provider<NetworkMonitor> networkMonitorProvider;
    public Provider<BandwidthEstimator> bandwidthEstimatorProvider;
    public Provider<ConnectivityNotifier> connectivityNotifierProvider;
    public Provider<MetadataSelector> metadataSelectorProvider;
    public Provider<NetworkSession> networkSessionProvider;
    public Provider<AudioFocusHandler> audioFocusHandlerProvider;
    public Provider<MetadataCueHandler> metadataCueHandlerProvider;
    public Provider<TextCueHandler> textCueHandlerProvider;
    public Provider<PreferenceStore> preferenceStoreProvider;
    public Provider<PreferenceDefaults> preferenceDefaultsProvider;
    public Provider<PreferenceResolver> preferenceResolverProvider;
    public Provider<PreferenceApplier> preferenceApplierProvider;
    public Provider<TrackLogger> trackLoggerProvider;
    public Provider<AnalyticsReporter> analyticsReporterProvider;
    public Provider<AdTracker> adTrackerProvider;
    public Provider<EventRouter> eventRouterProvider;
    public Provider<EventForwarder> eventForwarderProvider;
    public Provider<MetadataLogger> metadataLoggerProvider;
    public Provider<MetadataProcessor> metadataProcessorProvider;
    public Provider<AudioTrackSelector> audioTrackSelectorProvider;
    public Provider<QualityController> qualityControllerProvider;
    public Provider<QualitySelector> qualitySelectorProvider;
    public Provider<QualityLimiter> qualityLimiterProvider;
    public Provider<SubtitleRenderer> subtitleRendererProvider;
    public Provider<SubtitleSelector> subtitleSelectorProvider;
    public Provider<SubtitleTrackProcessor> subtitleTrackProcessorProvider;
    public Provider<ThumbnailCache> thumbnailCacheProvider;
    public Provider<SessionController> sessionControllerProvider;

    /**
     * The constructor wires the session graph. Each field is read as an argument when its
     * consumer's factory is created, so it must be assigned on an earlier line. Moving an
     * assignment below its first use would hand a null provider to that factory.
     */
    public ApplicationComponent(AppComponentImpl appComponent, PlayerComponentImpl playerComponent, String appIdValue,
            SourceDescription sourceDescription) {
        // InstanceFactory.create throws on a null value, so appIdValue must be non-null. This one
        // factory backs both the appId field and the session state.
        Factory<String> appIdFactory = InstanceFactory.create(appIdValue);
        this.appId = (InstanceFactory<String>) appIdFactory;
        // DoubleCheck.provider makes each binding lazy and memoized. The first get() builds the
        // object, and later calls on this component return that same object. Session state depends
        // only on the app id.
        this.sessionStateProvider = DoubleCheck.provider(EventFactories.createSessionState(appIdFactory));
        // The store pairs the player component's middleware with this session's state, so each
        // ApplicationComponent gets its own store.
        this.sessionStoreProvider = DoubleCheck.provider(
                SessionStore_Factory.create(playerComponent.storeMiddlewareProvider, sessionStateProvider));
        // The source description is bound as a constant. A null description throws here as well.
        Factory<SourceDescription> sourceDescriptionFactory = InstanceFactory.create(sourceDescription);
        // The source definition merges the per-session description with app-level source
        // configuration. About twenty later bindings take it, so it has to stay near the top.
        this.sourceDefinitionProvider = DoubleCheck.provider(new SessionModule_ProvideSourceDefinitionFactory(
                sourceDescriptionFactory, appComponent.sourceConfigurationProvider));
        this.trackRepositoryProvider = DoubleCheck.provider(TrackFactories.createTrackRepository(
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider));
        this.playerSettingsProvider = DoubleCheck.provider(new PlayerSettings_Factory(appId, sourceDefinitionProvider,
                sessionStoreProvider, playerComponent.playerProvider));
        this.metadataParserProvider = DoubleCheck.provider(new MetadataParser_Factory(appComponent.dispatcherProvider));
        this.sessionLoggerProvider = DoubleCheck.provider(
                LoggingFactories.createSessionLogger(appComponent.logConfigProvider, sourceDefinitionProvider));
        this.audioTrackManagerProvider = DoubleCheck.provider(new AudioTrackManager_Factory(appId,
                playerComponent.playerProvider, metadataParserProvider, sessionLoggerProvider));
        // Holder-backed bindings take no inputs. DoubleCheck still limits each one to one object
        // per session component.
        this.metadataDecoderProvider = DoubleCheck.provider(MetadataDecoder_Factory.InstanceHolder.INSTANCE);
        this.qualityAnalyzerProvider = DoubleCheck.provider(new QualityAnalyzer_Factory(appComponent.application, appId,
                playerComponent.playerProvider, metadataDecoderProvider));
        this.thumbnailLoaderProvider = DoubleCheck.provider(new ThumbnailLoader_Factory(appId,
                playerComponent.playerProvider, metadataParserProvider, sessionLoggerProvider));
        this.subtitleParserProvider = DoubleCheck.provider(SubtitleParser_Factory.InstanceHolder.INSTANCE);
        // The subtitle loader takes the thumbnail loader and the subtitle parser, so both must be
        // assigned above.
        this.subtitleLoaderProvider = DoubleCheck.provider(SubtitleLoader_Factory.create(appId,
                playerComponent.playerProvider, thumbnailLoaderProvider, sessionLoggerProvider, subtitleParserProvider));
        // The repository needs the audio track manager, quality analyzer and subtitle loader
        // already assigned. The ad manager and metadata processor read it further down.
        this.metadataRepositoryProvider = DoubleCheck.provider(MetadataRepository_Factory.create(appId,
                sessionStoreProvider, audioTrackManagerProvider, qualityAnalyzerProvider, subtitleLoaderProvider,
                appComponent.errorReporterProvider, appComponent.schedulerProvider));
        // The ad scheduler must come before the event dispatcher, the bandwidth estimator and the
        // session controller, which all take it.
        this.adSchedulerProvider = DoubleCheck.provider(new AdScheduler_Factory(appComponent.dispatcherProvider));
        this.eventDispatcherProvider = DoubleCheck.provider(
                DispatcherFactories.createEventDispatcher(appId, sessionStoreProvider, adSchedulerProvider));
        // The event reporter takes eventDispatcherProvider, so it must follow line 247.
        this.eventReporterProvider = DoubleCheck.provider(EventReporter_Factory.create(appId, sessionStoreProvider,
                appComponent.appContextProvider, eventDispatcherProvider, appComponent.schedulerProvider,
                sourceDefinitionProvider, appComponent.featureFlagsProvider));
        this.metadataDispatcherProvider = DoubleCheck.provider(
                DispatcherFactories.createMetadataDispatcher(appId, sessionStoreProvider, subtitleParserProvider));
        // The ad manager needs player settings, the metadata repository, the event reporter and
        // the metadata dispatcher assigned first. The network session depends on the ad manager in
        // turn.
        this.adManagerProvider = DoubleCheck.provider(AdManager_Factory.create(appId, appComponent.appContextProvider,
                sessionStoreProvider, appComponent.schedulerProvider, playerSettingsProvider, metadataRepositoryProvider,
                eventReporterProvider, metadataDispatcherProvider));
        this.assetCacheProvider = DoubleCheck.provider(AssetCache_Factory.InstanceHolder.INSTANCE);
        this.assetLoaderProvider = DoubleCheck.provider(
                new AssetLoader_Factory(appComponent.assetManagerProvider, appComponent.appContextProvider));
        // The font cache takes the DRM session holder, and the font loader takes the font cache.
        // The three lines must keep this order.
        this.drmSessionHolderProvider = DoubleCheck.provider(SessionModule_ProvideDrmSessionFactory.InstanceHolder.INSTANCE);
        this.fontCacheProvider = DoubleCheck.provider(new FontCache_Factory(drmSessionHolderProvider));
        this.fontLoaderProvider = DoubleCheck.provider(
                FontFactories.createFontLoader(assetLoaderProvider, fontCacheProvider, sessionLoggerProvider));
        this.styleResolverProvider = DoubleCheck.provider(new StyleResolver_Factory(appComponent.appContextProvider,
                assetLoaderProvider, sessionLoggerProvider, playerComponent.styleConfigProvider));
        // One clock source serves both the timing controller and the bandwidth estimator, and both
        // receive the same memoized provider.
        this.clockSourceProvider = DoubleCheck.provider(SessionModule_ProvideClockFactory.InstanceHolder.INSTANCE);
        this.timingControllerProvider = DoubleCheck.provider(TimingController_Factory.create(clockSourceProvider));
        // The asset renderer takes the asset cache, font loader, style resolver and timing
        // controller from above, plus several player-level configs.
        this.assetRendererProvider = DoubleCheck.provider(AssetRenderer_Factory.create(appId,
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider,
                playerComponent.playerProvider, appComponent.application, appComponent.schedulerProvider,
                appComponent.preferencesProvider, sessionLoggerProvider, assetCacheProvider, fontLoaderProvider,
                styleResolverProvider, playerComponent.captionSettingsProvider, playerComponent.styleConfigProvider,
                timingControllerProvider));
        // The three cue sinks share the type CueSink<Cue> and differ only by field. Passing one in
        // place of another still compiles but wires the wrong sink. Check every call site by field
        // name.
        this.textCueSinkProvider = DoubleCheck.provider(SessionModule_ProvideTextCueSinkFactory.InstanceHolder.INSTANCE);
        this.imageCueSinkProvider = DoubleCheck.provider(SessionModule_ProvideImageCueSinkFactory.InstanceHolder.INSTANCE);
        this.metadataCueSinkProvider = DoubleCheck.provider(
                SessionModule_ProvideMetadataCueSinkFactory.InstanceHolder.INSTANCE);
        // The arguments go text, image, metadata. The dispatcher and the handlers below share the
        // same memoized sink objects.
        this.cueDispatcherProvider = DoubleCheck.provider(new SessionModule_ProvideCueDispatcherFactory(
                textCueSinkProvider, imageCueSinkProvider, metadataCueSinkProvider));
        this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitor_Factory.create(appComponent.logConfigProvider,
                appComponent.dispatcherProvider, appComponent.connectivityProvider));
        this.bandwidthEstimatorProvider = DoubleCheck.provider(BandwidthEstimator_Factory.create(
                appComponent.dispatcherProvider, appComponent.httpClientProvider, adSchedulerProvider,
                clockSourceProvider, sourceDefinitionProvider));
        this.connectivityNotifierProvider = DoubleCheck.provider(
                new ConnectivityNotifier_Factory(sessionLoggerProvider, appComponent.schedulerProvider));
        this.metadataSelectorProvider = DoubleCheck.provider(
                TrackFactories.createMetadataSelector(appId, sessionStoreProvider, sourceDefinitionProvider));
        // The network session gathers the ad manager, network monitor, bandwidth estimator,
        // connectivity notifier and metadata selector, all assigned above.
        this.networkSessionProvider = DoubleCheck.provider(NetworkSession_Factory.create(appId, appComponent.application,
                appComponent.deviceInfoProvider, playerComponent.playerProvider, adManagerProvider,
                networkMonitorProvider, bandwidthEstimatorProvider, connectivityNotifierProvider,
                metadataSelectorProvider));
        this.audioFocusHandlerProvider = DoubleCheck.provider(AudioFocusHandler_Factory.create(
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider));
        // The metadata cue handler gets the metadata sink and the text cue handler gets the text
        // sink. The preference applier further down gets the image sink.
        this.metadataCueHandlerProvider = DoubleCheck.provider(MetadataCueHandler_Factory.create(
                appComponent.appContextProvider, appId, sessionStoreProvider, sourceDefinitionProvider,
                appComponent.schedulerProvider, metadataCueSinkProvider));
        this.textCueHandlerProvider = DoubleCheck.provider(TextCueHandler_Factory.create(appId,
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider,
                appComponent.schedulerProvider, textCueSinkProvider));
        // The preference chain must stay in this order: store, defaults, resolver, applier. Each
        // step takes the ones before it.
        this.preferenceStoreProvider = DoubleCheck.provider(new PreferenceStore_Factory(playerComponent.styleConfigProvider));
        this.preferenceDefaultsProvider = DoubleCheck.provider(PreferenceDefaults_Factory.InstanceHolder.INSTANCE);
        this.preferenceResolverProvider = DoubleCheck.provider(
                new PreferenceResolver_Factory(preferenceStoreProvider, preferenceDefaultsProvider));
        this.preferenceApplierProvider = DoubleCheck.provider(PreferenceApplier_Factory.create(appId,
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider,
                appComponent.schedulerProvider, imageCueSinkProvider, preferenceResolverProvider, sessionLoggerProvider));
        this.trackLoggerProvider = DoubleCheck.provider(
                FontFactories.createTrackLogger(appId, sessionStoreProvider, appComponent.schedulerProvider));
        this.analyticsReporterProvider = DoubleCheck.provider(AnalyticsReporter_Factory.create(appId,
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider,
                appComponent.schedulerProvider));
        this.adTrackerProvider = DoubleCheck.provider(AdTracker_Factory.create(appId, appComponent.application,
                playerComponent.storeMiddlewareProvider, playerComponent.playerProvider, playerComponent.adConfigProvider,
                sourceDefinitionProvider));
        // The event forwarder takes the router, so the router must be assigned first.
        this.eventRouterProvider = DoubleCheck.provider(
                EventRouter_Factory.create(appId, sessionStoreProvider, appComponent.eventBusProvider));
        this.eventForwarderProvider = DoubleCheck.provider(
                EventForwarder_Factory.create(sessionStoreProvider, eventRouterProvider));
        this.metadataLoggerProvider = DoubleCheck.provider(LoggingFactories.createMetadataLogger(appId, sessionStoreProvider));
        // The metadata processor reads the repository built earlier, so the same repository object
        // serves the ad manager and this processor.
        this.metadataProcessorProvider = DoubleCheck.provider(MetadataFactories.createMetadataProcessor(appId,
                sessionStoreProvider, metadataRepositoryProvider, appComponent.schedulerProvider));
        this.audioTrackSelectorProvider = DoubleCheck.provider(new AudioTrackSelector_Factory(sessionStoreProvider,
                sourceDefinitionProvider, appComponent.errorReporterProvider, appComponent.appContextProvider));
        this.qualityControllerProvider = DoubleCheck.provider(new QualityController_Factory(
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider));
        this.qualitySelectorProvider = DoubleCheck.provider(MetadataFactories.createQualitySelector(sessionStoreProvider,
                sourceDefinitionProvider, appComponent.errorReporterProvider, appComponent.appContextProvider));
        this.qualityLimiterProvider = DoubleCheck.provider(
                new QualityLimiter_Factory(appId, sessionStoreProvider, appComponent.appContextProvider));
        this.subtitleRendererProvider = DoubleCheck.provider(new SubtitleRenderer_Factory(
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider));
        this.subtitleSelectorProvider = DoubleCheck.provider(new SubtitleSelector_Factory(
                appComponent.appContextProvider, sessionStoreProvider, sourceDefinitionProvider));
        this.subtitleTrackProcessorProvider = DoubleCheck.provider(new SubtitleTrackProcessor_Factory(
                sessionStoreProvider, appComponent.errorReporterProvider, appComponent.appContextProvider));
        this.thumbnailCacheProvider = DoubleCheck.provider(
                new ThumbnailCache_Factory(appId, sessionStoreProvider, appComponent.appContextProvider));
        // The session controller is the root of the graph and takes providers, not built objects.
        // Its dependencies are created on the first get() made from inside it. Every provider it
        // lists must already be assigned here.
        this.sessionControllerProvider = DoubleCheck.provider(SessionController_Factory.create(
                appComponent.schedulerProvider, sessionStoreProvider, playerComponent.playerViewProvider,
                trackRepositoryProvider, adManagerProvider, assetRendererProvider, cueDispatcherProvider,
                networkSessionProvider, audioFocusHandlerProvider, metadataCueHandlerProvider, textCueHandlerProvider,
                preferenceApplierProvider, trackLoggerProvider, analyticsReporterProvider, adTrackerProvider,
                adSchedulerProvider, eventForwarderProvider, metadataSelectorProvider, metadataLoggerProvider,
                metadataProcessorProvider, audioTrackSelectorProvider, qualityControllerProvider,
                qualitySelectorProvider, qualityLimiterProvider, subtitleParserProvider, subtitleRendererProvider,
                subtitleSelectorProvider, subtitleTrackProcessorProvider, thumbnailCacheProvider,
                sessionLoggerProvider));
    }

    /**
     * This returns the same controller on every call for this component. A separate controller
     * needs a new ApplicationComponent.
     */
    @Override
    public final SessionController sessionController() {
        return sessionControllerProvider.get();
    }
}
