/*
 * Dagger factory for DefaultThumbnailService with fifteen dependencies, each held as its own
 * Provider. Nothing is resolved at construction; every get call asks all fifteen providers for a
 * value and builds a new service from them. Whether services share a dependency therefore depends
 * on that provider's own scoping. The static create method is a plain alternative to the
 * constructor and keeps the same parameter order.
 */
package thumbnail;

import javax.inject.Provider;

import app.config.RemoteConfigSource;
import app.dash.BaseUrlSelector;
import app.errors.ReportListener;
import app.event.TypedEventSource;
import app.player.PlayerApi;
import app.player2.SourceLookup;
import app.schedule.AttributeParser2;
import app.schedule.ResolutionProvider;
import app.subtitle.ThemeResolver;
import app.thumbnail.playlist.ParserDependencies;

import dagger.internal.Factory;

import player.config.PlayerConfig;
import player.state.SourceStateStore;

import storage.Storage;

/**
 * Factory for DefaultThumbnailService. Field names do not describe what the fields hold, so go by
 * each type parameter. The MutableSegmentIndex dependency is the type ThumbnailSelector
 * implements: the holder for findSegment, addSegments and clear.
 */
public final class ThumbnailServiceProvider implements Factory {
    public final Provider<String> urlProvider;
    public final Provider<RemoteConfigSource> scopeProvider;
    public final Provider<SourceStateStore> settingsProvider;
    public final Provider<TypedEventSource> mediaSourceProvider;
    public final Provider<SourceLookup> eventBusProvider;
    public final Provider<PlayerConfig> licenseProvider;
    public final Provider<PlayerApi> segmentResolverProvider;
    public final Provider<ResolutionProvider> drmProvider;
    public final Provider<ReportListener> networkProvider;
    public final Provider<MutableSegmentIndex> trackSelectorProvider;
    public final Provider<ThemeResolver> timerProvider;
    public final Provider<ParserDependencies> thumbnailTrackProvider;
    public final Provider<Storage> storageProvider;
    public final Provider<AttributeParser2> playlistProvider;
    public final Provider<BaseUrlSelector> loggerProvider;

    /**
     * Stores the providers by position: the n-th parameter goes to the n-th field, whatever that
     * field's name suggests.
     */
    public ThumbnailServiceProvider(Provider<String> provider, Provider<RemoteConfigSource> provider2, Provider<SourceStateStore> provider3, Provider<TypedEventSource> provider4, Provider<SourceLookup> provider5, Provider<PlayerConfig> provider6, Provider<PlayerApi> provider7, Provider<ResolutionProvider> provider8, Provider<ReportListener> provider9, Provider<MutableSegmentIndex> provider10, Provider<ThemeResolver> provider11, Provider<ParserDependencies> provider12, Provider<Storage> provider13, Provider<AttributeParser2> provider14, Provider<BaseUrlSelector> provider15) {
        this.urlProvider = provider;
        this.scopeProvider = provider2;
        this.settingsProvider = provider3;
        this.mediaSourceProvider = provider4;
        this.eventBusProvider = provider5;
        this.licenseProvider = provider6;
        this.segmentResolverProvider = provider7;
        this.drmProvider = provider8;
        this.networkProvider = provider9;
        this.trackSelectorProvider = provider10;
        this.timerProvider = provider11;
        this.thumbnailTrackProvider = provider12;
        this.storageProvider = provider13;
        this.playlistProvider = provider14;
        this.loggerProvider = provider15;
    }

    @Override
    public Object get() {
        // Providers are called in field order; if one throws, no service is built and the
        // exception reaches the caller.
        String str = this.urlProvider.get();
        RemoteConfigSource remoteConfigSource = this.scopeProvider.get();
        SourceStateStore sourceStateStore = this.settingsProvider.get();
        TypedEventSource typedEventSource = this.mediaSourceProvider.get();
        SourceLookup sourceLookup = this.eventBusProvider.get();
        PlayerConfig playerConfig = this.licenseProvider.get();
        PlayerApi playerApi = this.segmentResolverProvider.get();
        ResolutionProvider resolutionProvider = this.drmProvider.get();
        ReportListener reportListener = this.networkProvider.get();
        // The local keeps the MutableSegmentIndex under its own name; it is passed as the tenth
        // constructor argument.
        MutableSegmentIndex remoteSelectedAudioTrackJob = this.trackSelectorProvider.get();
        ThemeResolver themeResolver = this.timerProvider.get();
        ParserDependencies parserDependencies = this.thumbnailTrackProvider.get();
        Storage storage = this.storageProvider.get();
        AttributeParser2 attributeParser2 = this.playlistProvider.get();
        BaseUrlSelector baseUrlSelector = this.loggerProvider.get();
        // Arguments keep the providers' order, from the String first to the BaseUrlSelector last,
        // so the constructor and this call must change together.
        return new DefaultThumbnailService(str, remoteConfigSource, sourceStateStore, typedEventSource, sourceLookup, playerConfig, playerApi, resolutionProvider, reportListener, remoteSelectedAudioTrackJob, themeResolver, parserDependencies, storage, attributeParser2, baseUrlSelector);
    }

    /**
     * Takes the same parameters in the same order as the constructor and returns a new factory on
     * each call.
     */
    public static ThumbnailServiceProvider create(Provider<String> provider, Provider<RemoteConfigSource> provider2, Provider<SourceStateStore> provider3, Provider<TypedEventSource> provider4, Provider<SourceLookup> provider5, Provider<PlayerConfig> provider6, Provider<PlayerApi> provider7, Provider<ResolutionProvider> provider8, Provider<ReportListener> provider9, Provider<MutableSegmentIndex> provider10, Provider<ThemeResolver> provider11, Provider<ParserDependencies> provider12, Provider<Storage> provider13, Provider<AttributeParser2> provider14, Provider<BaseUrlSelector> provider15) {
        return new ThumbnailServiceProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15);
    }
}
