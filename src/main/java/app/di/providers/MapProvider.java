/*
 * Builds a new TimedEventQueue on every get(), so injections never share one. The stateless
 * factory itself is kept in InstanceHolder.INSTANCE.
 */
package app.di.providers;

import app.schedule.TimedEventQueue;
import dagger.internal.Factory;

/**
 * Tạo phiên bản mới của {TimedEventQueue}.
 */
public final class MapProvider implements Factory {

    public static final class InstanceHolder {
        public static final MapProvider INSTANCE = new MapProvider();
    }

    @Override
    public Object get() {
        return new TimedEventQueue<>();
    }
}
