/*
 * A Dagger factory that returns a new TimerHolder on each get. InstanceHolder keeps one shared
 * factory instance.
 */
package app.sntp;

import dagger.internal.Factory;

public final class TimerHolderFactory implements Factory {
    @Override
    public final Object get() {
        return new TimerHolder();
    }

    public static final class InstanceHolder {
        public static final TimerHolderFactory instance = new TimerHolderFactory();
    }
}
