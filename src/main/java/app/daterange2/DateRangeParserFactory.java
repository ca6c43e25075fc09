/*
 * A Dagger factory: each get call takes an AttributeParser2 from the provider and wraps it in a
 * new DateRangeParser, so nothing is cached here.
 */
package app.daterange2;

import app.schedule.AttributeParser2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DateRangeParserFactory implements Factory {
    public final Provider<AttributeParser2> parserProvider;

    public DateRangeParserFactory(Provider<AttributeParser2> parserProvider) {
        super();
        this.parserProvider = parserProvider;
    }

    @Override
    public final Object get() {
        AttributeParser2 parser = this.parserProvider.get();
        return new DateRangeParser(parser);
    }
}
