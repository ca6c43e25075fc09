/*
 * Dagger factory that takes a tag parser and a duration resolver from their providers on every get
 * call and wires them into a new DefaultDateRangeMetadataParser.
 */
package app.daterange2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultDateRangeMetadataParserFactory implements Factory {
    public final Provider<DateRangeTagParser> tagParserProvider;
    public final Provider<DateRangeDurationResolver> durationResolverProvider;

    public DefaultDateRangeMetadataParserFactory(Provider<DateRangeTagParser> tagParserProvider, Provider<DateRangeDurationResolver> durationResolverProvider) {
        this.tagParserProvider = tagParserProvider;
        this.durationResolverProvider = durationResolverProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, so each parser receives whatever instances
        // they hand out at that moment.
        DateRangeTagParser tagParser = this.tagParserProvider.get();
        DateRangeDurationResolver durationResolver = this.durationResolverProvider.get();
        return new DefaultDateRangeMetadataParser(tagParser, durationResolver);
    }
}
