/*
 * Dagger factory returning a new HandlerUtils on each get; the nested holder keeps one shared
 * factory.
 */
package app.schedule;

import dagger.internal.Factory;

public final class HandlerFactory implements Factory {

    public static final class InstanceHolder {
        public static final HandlerFactory INSTANCE = new HandlerFactory();
    }

    @Override
    public HandlerUtils get() {
        return new HandlerUtils();
    }
}
