/*
 * Dagger factory returning a new DefaultClock on each get; the nested holder keeps one shared
 * factory.
 */
package app.schedule;

import dagger.internal.Factory;

public final class ClockFactory implements Factory {

    public static final class InstanceHolder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }

    @Override
    public DefaultClock get() {
       return new DefaultClock();
    }
}
