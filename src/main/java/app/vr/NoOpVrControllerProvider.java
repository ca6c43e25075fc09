/*
 * Dagger factory that builds a new NoOpVrController on every get call; InstanceHolder keeps one
 * shared factory instance.
 */
package app.vr;

import dagger.internal.Factory;

public final class NoOpVrControllerProvider implements Factory {

    public static final class InstanceHolder {
        public static final NoOpVrControllerProvider instance = new NoOpVrControllerProvider();
    }

    @Override
    public final Object get() {
        return new NoOpVrController();
    }
}
