/*
 * Builds a new TimedEventQueue on every get(), so injections never share a queue. One stateless
 * factory is kept in InstanceHolder.INSTANCE.
 */
package app.di.providers;

import app.schedule.TimedEventQueue;
import dagger.internal.Factory;

/**
 * Tạo phiên bản mới của {TimedEventQueue}.
 */
public final class CollectionProvider implements Factory {

    public static final class InstanceHolder {
        public static final CollectionProvider INSTANCE = new CollectionProvider();
    }

    @Override
    public Object get() {
        return new TimedEventQueue<>();
    }
}
