/*
 * Supplies SourceBundle instances through Dagger's Factory interface. It holds thirty providers,
 * one for each argument SourceBundle receives. On each get() call it pulls a value from every
 * provider and passes the values positionally. create is a static alternative to the constructor
 * with the same parameter list. The only state is the set of final provider fields, fixed at
 * construction, so get() can be called any number of times. Whether two bundles share a dependency
 * instance depends on how each provider is bound, not on this class.
 */
package app.player2;

import app.audio.AudioTrackIdStorage;
import app.audio.AvailableAudioProcessor;
import app.audio.SelectedAudioProcessor;
import app.audio.PreferredAudioProcessor;
import app.audio.quality.AutoPreferredAudioQualityProcessor;
import app.errors.ReportListener;
import app.metadata.EmsgMetadataTranslator;
import app.metadata.MetadataHolder;
import app.metadata.MetadataTranslator;
import app.media.source.MediaSourceCreator;
import app.daterange2.DateRangeMetadataTranslator;
import app.playback.format.MediaLoadTrackReporter;
import app.playback.format.MessageSink;
import app.playback.format.TrackSourceController;
import app.playback3.CompositeLoaderFactory;
import app.playback3.DrmSessionProvider;
import app.playback3.MediaSourceListener;
import app.player.PlayerApi;
import app.quality.AvailableVideoQualityProcessor;
import app.quality.SelectedVideoQualityProcessor;
import app.schedule.ClockListener;
import app.time.DurationProcessor;
import app.time.SourceTimelineListener;
import app.drm2.DrmService;
import casting.SourceListener;
import media.subtitle.AvailableSubtitleTrackProcessor;
import media.subtitle.ForcedSubtitleTrackProcessor;
import media.subtitle.SelectedSubtitleTrackProcessor;
import javax.inject.Provider;
import playback.buffer.SeekResolver;
import player.state.SourceStateStore;
import dagger.internal.Factory;
import thumbnail.SegmentIndex;

public final class PlaybackFactory implements Factory {
    /**
     * The field names don't match the provider types: adProvider, for example, supplies an
     * AutoPreferredAudioQualityProcessor. Go by the declared type and by the constructor
     * assignments, which bind each numbered parameter to exactly one field.
     */
    public final Provider<AutoPreferredAudioQualityProcessor> adProvider;
    public final Provider<MediaLoadTrackReporter> analyticsProvider;
    public final Provider<ForcedSubtitleTrackProcessor> audioProvider;
    public final Provider<SegmentIndex> bufferProvider;
    public final Provider<MessageSink> callbackProvider;
    public final Provider<DurationProcessor> clockProvider;
    public final Provider<DrmSessionProvider> controllerProvider;
    public final Provider<ClockListener<MetadataHolder>> eventProvider;
    public final Provider<SourceTimelineListener> listenerProvider;
    public final Provider<CompositeLoaderFactory> loaderProvider;
    public final Provider<SeekResolver> loggerProvider;
    public final Provider<PreferredAudioProcessor> metadataProvider;
    public final Provider<AvailableSubtitleTrackProcessor> mediaProvider;
    public final Provider<TrackSourceController> networkProvider;
    public final Provider<SelectedSubtitleTrackProcessor> outputProvider;
    public final Provider<MediaSourceCreator> rangeProvider;
    public final Provider<MetadataTranslator> rendererProvider;
    public final Provider<DateRangeMetadataTranslator> seekProvider;
    public final Provider<PlayerApi> sessionProvider;
    public final Provider<SelectedVideoQualityProcessor> sinkProvider;
    public final Provider<EmsgMetadataTranslator> sourceProvider;
    public final Provider<AvailableVideoQualityProcessor> statsProvider;
    public final Provider<SourceStateStore> storeProvider;
    public final Provider<DrmService> stateProvider;
    public final Provider<AvailableAudioProcessor> subtitleProvider;
    public final Provider<ReportListener> syncProvider;
    public final Provider<SelectedAudioProcessor> textProvider;
    public final Provider<SourceListener> timelineProvider;
    public final Provider<MediaSourceListener> trackProvider;
    public final Provider<AudioTrackIdStorage> videoProvider;

    /**
     * Stores each provider in its field without calling it, so no dependency is created until
     * get(). The parameter order is the order get() later uses: provider (PlayerApi) goes to
     * sessionProvider, which get() reads first, and provider30 (ReportListener) goes to
     * syncProvider, which is read last.
     */
    public PlaybackFactory(Provider<PlayerApi> provider, Provider<SourceStateStore> provider2, Provider<SourceListener> provider3, Provider<DurationProcessor> provider4, Provider<MediaSourceListener> provider5, Provider<SegmentIndex> provider6, Provider<ClockListener<MetadataHolder>> provider7, Provider<MediaSourceCreator> provider8, Provider<AvailableVideoQualityProcessor> provider9, Provider<EmsgMetadataTranslator> provider10, Provider<MetadataTranslator> provider11, Provider<DateRangeMetadataTranslator> provider12, Provider<SourceTimelineListener> provider13, Provider<DrmService> provider14, Provider<DrmSessionProvider> provider15, Provider<CompositeLoaderFactory> provider16, Provider<SeekResolver> provider17, Provider<MediaLoadTrackReporter> provider18, Provider<MessageSink> provider19, Provider<TrackSourceController> provider20, Provider<SelectedVideoQualityProcessor> provider21, Provider<AvailableSubtitleTrackProcessor> provider22, Provider<SelectedSubtitleTrackProcessor> provider23, Provider<ForcedSubtitleTrackProcessor> provider24, Provider<AudioTrackIdStorage> provider25, Provider<AvailableAudioProcessor> provider26, Provider<SelectedAudioProcessor> provider27, Provider<PreferredAudioProcessor> provider28, Provider<AutoPreferredAudioQualityProcessor> provider29, Provider<ReportListener> provider30) {
        this.sessionProvider = provider;
        this.storeProvider = provider2;
        this.timelineProvider = provider3;
        this.clockProvider = provider4;
        this.trackProvider = provider5;
        this.bufferProvider = provider6;
        this.eventProvider = provider7;
        this.rangeProvider = provider8;
        this.statsProvider = provider9;
        this.sourceProvider = provider10;
        this.rendererProvider = provider11;
        this.seekProvider = provider12;
        this.listenerProvider = provider13;
        // stateProvider holds the DrmService and controllerProvider the DrmSessionProvider, the
        // same type Playable.getTimeline returns; get() reads these fourteenth and fifteenth.
        this.stateProvider = provider14;
        this.controllerProvider = provider15;
        this.loaderProvider = provider16;
        this.loggerProvider = provider17;
        this.analyticsProvider = provider18;
        this.callbackProvider = provider19;
        this.networkProvider = provider20;
        this.sinkProvider = provider21;
        this.mediaProvider = provider22;
        this.outputProvider = provider23;
        this.audioProvider = provider24;
        // provider25 supplies AudioTrackIdStorage, also the return type of Playable.getSource, and
        // is kept in videoProvider.
        this.videoProvider = provider25;
        this.subtitleProvider = provider26;
        this.textProvider = provider27;
        this.metadataProvider = provider28;
        this.adProvider = provider29;
        this.syncProvider = provider30;
    }

    /**
     * Static entry point that forwards all thirty providers unchanged and in the same order to the
     * constructor. It adds no checks, so a null provider is stored as given and only fails when
     * get() dereferences it.
     */
    public static PlaybackFactory create(Provider<PlayerApi> provider, Provider<SourceStateStore> provider2, Provider<SourceListener> provider3, Provider<DurationProcessor> provider4, Provider<MediaSourceListener> provider5, Provider<SegmentIndex> provider6, Provider<ClockListener<MetadataHolder>> provider7, Provider<MediaSourceCreator> provider8, Provider<AvailableVideoQualityProcessor> provider9, Provider<EmsgMetadataTranslator> provider10, Provider<MetadataTranslator> provider11, Provider<DateRangeMetadataTranslator> provider12, Provider<SourceTimelineListener> provider13, Provider<DrmService> provider14, Provider<DrmSessionProvider> provider15, Provider<CompositeLoaderFactory> provider16, Provider<SeekResolver> provider17, Provider<MediaLoadTrackReporter> provider18, Provider<MessageSink> provider19, Provider<TrackSourceController> provider20, Provider<SelectedVideoQualityProcessor> provider21, Provider<AvailableSubtitleTrackProcessor> provider22, Provider<SelectedSubtitleTrackProcessor> provider23, Provider<ForcedSubtitleTrackProcessor> provider24, Provider<AudioTrackIdStorage> provider25, Provider<AvailableAudioProcessor> provider26, Provider<SelectedAudioProcessor> provider27, Provider<PreferredAudioProcessor> provider28, Provider<AutoPreferredAudioQualityProcessor> provider29, Provider<ReportListener> provider30) {
        return new PlaybackFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30);
    }

    /**
     * Builds a new SourceBundle on every call by invoking each provider's get() once. Java
     * evaluates arguments left to right, so this runs in constructor parameter order, and
     * providers with side effects run in that order. If any provider throws, no bundle is built
     * and the exception propagates. The result is always a SourceBundle despite the Object return
     * type.
     */
    @Override
    public Object get() {
        // Argument order must stay aligned with SourceBundle's constructor parameters; this list
        // follows provider through provider30 exactly.
        return new SourceBundle(this.sessionProvider.get(), this.storeProvider.get(), this.timelineProvider.get(), this.clockProvider.get(), this.trackProvider.get(), this.bufferProvider.get(), this.eventProvider.get(), this.rangeProvider.get(), this.statsProvider.get(), this.sourceProvider.get(), this.rendererProvider.get(), this.seekProvider.get(), this.listenerProvider.get(), this.stateProvider.get(), this.controllerProvider.get(), this.loaderProvider.get(), this.loggerProvider.get(), this.analyticsProvider.get(), this.callbackProvider.get(), this.networkProvider.get(), this.sinkProvider.get(), this.mediaProvider.get(), this.outputProvider.get(), this.audioProvider.get(), this.videoProvider.get(), this.subtitleProvider.get(), this.textProvider.get(), this.metadataProvider.get(), this.adProvider.get(), this.syncProvider.get());
    }
}
