/*
 * Dagger factory that builds a new AttributeParser on each get call; the nested holder keeps one
 * shared factory.
 */
package app.schedule;

import dagger.internal.Factory;

public final class AttributeParserFactory implements Factory {

    public static final class InstanceHolder {
        public static final AttributeParserFactory INSTANCE = new AttributeParserFactory();
    }

    @Override
    public AttributeParser get() {
       return new AttributeParser();
    }
}
