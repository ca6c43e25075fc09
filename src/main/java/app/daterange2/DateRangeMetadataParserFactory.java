package app.daterange2;

import dagger.internal.InstanceFactory;

/**
 * Each get() call returns a new DefaultDurationResolver. INSTANCE holds a single shared factory.
 */
public final class DateRangeMetadataParserFactory implements InstanceFactory {
    @Override
    public final Object get() {
        return new DefaultDurationResolver();
    }

    public static final class InstanceHolder {
        public static final DateRangeMetadataParserFactory INSTANCE = new DateRangeMetadataParserFactory();
    }
}
