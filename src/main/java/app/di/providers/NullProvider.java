/*
 * Stateless factory whose get() always returns null. The shared instance lives in
 * InstanceHolder.INSTANCE.
 */
package app.di.providers;

import dagger.internal.Factory;

/**
 * Luôn trả về null.
 */
public final class NullProvider implements Factory {

    public static final class InstanceHolder {
        public static final NullProvider INSTANCE = new NullProvider();
    }

    @Override
    public Object get() {
        return null;
    }
}
