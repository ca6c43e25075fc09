/*
 * A Dagger factory that builds a DefaultDateRangeMetadataTranslator from eight injected providers.
 * The constructor and the static create method only store the providers. The work happens in get,
 * which calls each provider once, in the order of the constructor parameters, and passes the
 * results straight through. Nothing is cached, so each get builds a new translator from whatever
 * the providers return at that moment. Several field names do not match the types they hold. Go by
 * the generic types: for example, httpClientProvider supplies a RemoteConfigSource and
 * clockProvider supplies a ReportListener.
 */
package app.daterange2;

import app.config.RemoteConfigSource;
import app.errors.ReportListener;
import app.event.TypedEventSource;
import app.metadata.MetadataHolder;
import app.player.PlayerApi;
import app.schedule.TimedEventSink;
import player.state.SourceStateStore;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class HlsPlaylistFactory implements Factory {
    public final Provider<String> stringProvider;
    public final Provider<RemoteConfigSource> httpClientProvider;
    public final Provider<SourceStateStore> dataSourceProvider;
    public final Provider<TypedEventSource> manifestParserProvider;
    public final Provider<PlayerApi> analyticsProvider;
    public final Provider<TimedEventSink<MetadataHolder>> eventsProvider;
    public final Provider<DateRangeMetadataParser> configProvider;
    public final Provider<ReportListener> clockProvider;

    /**
     * Each provider is stored as it is. None is called before get, so the dependencies are
     * resolved lazily.
     */
    public HlsPlaylistFactory(Provider<String> stringProvider, Provider<RemoteConfigSource> httpClientProvider, Provider<SourceStateStore> dataSourceProvider, Provider<TypedEventSource> manifestParserProvider, Provider<PlayerApi> analyticsProvider, Provider<TimedEventSink<MetadataHolder>> eventsProvider, Provider<DateRangeMetadataParser> configProvider, Provider<ReportListener> clockProvider) {
        super();
        this.stringProvider = stringProvider;
        this.httpClientProvider = httpClientProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.manifestParserProvider = manifestParserProvider;
        this.analyticsProvider = analyticsProvider;
        this.eventsProvider = eventsProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // The arguments must stay in the order of the translator's constructor parameters. Because
        // all eight types differ, the compiler catches a swap.
        return new DefaultDateRangeMetadataTranslator(this.stringProvider.get(),
                this.httpClientProvider.get(),
                this.dataSourceProvider.get(),
                this.manifestParserProvider.get(),
                this.analyticsProvider.get(),
                this.eventsProvider.get(),
                this.configProvider.get(),
                this.clockProvider.get());
    }

    /**
     * Gives the same result as the constructor, for generated code that calls the static create
     * method.
     */
    public static HlsPlaylistFactory create(Provider<String> stringProvider, Provider<RemoteConfigSource> httpClientProvider, Provider<SourceStateStore> dataSourceProvider, Provider<TypedEventSource> manifestParserProvider, Provider<PlayerApi> analyticsProvider, Provider<TimedEventSink<MetadataHolder>> eventsProvider, Provider<DateRangeMetadataParser> configProvider, Provider<ReportListener> clockProvider) {
        return new HlsPlaylistFactory(stringProvider, httpClientProvider, dataSourceProvider, manifestParserProvider, analyticsProvider, eventsProvider, configProvider, clockProvider);
    }
}
