/*
 * Dagger factory whose get returns a new DefaultDurationResolver on each call; InstanceHolder
 * keeps one shared factory instance.
 */
package app.daterange2;

import dagger.internal.Factory;

public final class DateRangeMetadataParserFactory implements Factory {
    @Override
    public final Object get() {
        return new DefaultDurationResolver();
    }

    public static final class InstanceHolder {
        public static final DateRangeMetadataParserFactory INSTANCE = new DateRangeMetadataParserFactory();
    }
}
