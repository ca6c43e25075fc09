/*
 * Lets the dependency graph build DefaultMediaSourceProvider objects, which need nine
 * dependencies: a source id, the player config, a main-thread Handler, a source lookup, a media
 * source listener, a data source factory, media source factories, a text track builder and a load
 * track reporter. create receives one Provider per dependency and keeps them. get reads every
 * Provider and passes the values to newInstance, the only place that calls the constructor.
 */
package integration;

import android.os.Handler;
import app.media.source.DataSourceHolderFactory;
import app.media.source.DefaultMediaSourceProvider;
import app.media.source.MediaSourceFactories;
import app.media.source.TextTrackBuilder;
import app.playback.format.MediaLoadTrackReporter;
import app.playback3.MediaSourceListener;
import app.player2.SourceLookup;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.config.PlayerConfig;

/**
 * Injection factory for DefaultMediaSourceProvider; each get() builds a new one from the current providers.
 */
public final class MediaSourceProviderFactory implements Factory<DefaultMediaSourceProvider> {
    /**
     * The fields hold the providers exactly as given and are read on every get. None is checked
     * for null here, so a missing provider fails only when get runs.
     */
    public final Provider<String> sourceIdProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    /**
     * The Handler comes from its own provider; this factory never creates one or picks a thread.
     */
    public final Provider<Handler> mainHandlerProvider;
    public final Provider<SourceLookup> sourceProviderProvider;
    public final Provider<MediaSourceListener> mediaSourceListenerProvider;
    public final Provider<DataSourceHolderFactory> dataSourceFactoryProviderProvider;
    public final Provider<MediaSourceFactories> mediaSourceFactoryProviderProvider;
    public final Provider<TextTrackBuilder> subtitleMediaSourceFactoryProvider;
    public final Provider<MediaLoadTrackReporter> downloadQualityTranslatorProvider;

    public MediaSourceProviderFactory(Provider<String> sourceIdProvider, Provider<PlayerConfig> playerConfigProvider, Provider<Handler> mainHandlerProvider, Provider<SourceLookup> sourceProviderProvider, Provider<MediaSourceListener> mediaSourceListenerProvider, Provider<DataSourceHolderFactory> dataSourceFactoryProviderProvider, Provider<MediaSourceFactories> mediaSourceFactoryProviderProvider, Provider<TextTrackBuilder> subtitleMediaSourceFactoryProvider, Provider<MediaLoadTrackReporter> downloadQualityTranslatorProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.mainHandlerProvider = mainHandlerProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.mediaSourceListenerProvider = mediaSourceListenerProvider;
        this.dataSourceFactoryProviderProvider = dataSourceFactoryProviderProvider;
        this.mediaSourceFactoryProviderProvider = mediaSourceFactoryProviderProvider;
        this.subtitleMediaSourceFactoryProvider = subtitleMediaSourceFactoryProvider;
        this.downloadQualityTranslatorProvider = downloadQualityTranslatorProvider;
    }

    @Override
    public DefaultMediaSourceProvider get() {
        // Each call queries all nine providers in constructor order and returns a new object. Two
        // calls therefore make eighteen provider calls and two providers, which share dependencies
        // only where the providers return the same instance.
        return newInstance(sourceIdProvider.get(), playerConfigProvider.get(), mainHandlerProvider.get(), sourceProviderProvider.get(), mediaSourceListenerProvider.get(), dataSourceFactoryProviderProvider.get(), mediaSourceFactoryProviderProvider.get(), subtitleMediaSourceFactoryProvider.get(), downloadQualityTranslatorProvider.get());
    }

    /**
     * A static alias of the constructor, taking the same nine providers in the same order.
     */
    public static MediaSourceProviderFactory create(Provider<String> sourceIdProvider, Provider<PlayerConfig> playerConfigProvider, Provider<Handler> mainHandlerProvider, Provider<SourceLookup> sourceProviderProvider, Provider<MediaSourceListener> mediaSourceListenerProvider, Provider<DataSourceHolderFactory> dataSourceFactoryProviderProvider, Provider<MediaSourceFactories> mediaSourceFactoryProviderProvider, Provider<TextTrackBuilder> subtitleMediaSourceFactoryProvider, Provider<MediaLoadTrackReporter> downloadQualityTranslatorProvider) {
        return new MediaSourceProviderFactory(sourceIdProvider, playerConfigProvider, mainHandlerProvider, sourceProviderProvider, mediaSourceListenerProvider, dataSourceFactoryProviderProvider, mediaSourceFactoryProviderProvider, subtitleMediaSourceFactoryProvider, downloadQualityTranslatorProvider);
    }

    /**
     * Parameters mirror the DefaultMediaSourceProvider constructor one for one and pass through
     * untouched, so any change to that constructor must be repeated here, in get and in create.
     */
    public static DefaultMediaSourceProvider newInstance(String sourceId, PlayerConfig playerConfig, Handler mainHandler, SourceLookup sourceProvider, MediaSourceListener mediaSourceListener, DataSourceHolderFactory dataSourceFactoryProvider, MediaSourceFactories mediaSourceFactoryProvider, TextTrackBuilder subtitleMediaSourceFactory, MediaLoadTrackReporter downloadQualityTranslator) {
        return new DefaultMediaSourceProvider(sourceId, playerConfig, mainHandler, sourceProvider, mediaSourceListener, dataSourceFactoryProvider, mediaSourceFactoryProvider, subtitleMediaSourceFactory, downloadQualityTranslator);
    }
}
