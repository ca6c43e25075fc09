/*
 * Dagger factory with no dependencies: create always returns one shared factory, while each get()
 * yields a new DefaultVrRenderer.
 */
package providers;

import dagger.internal.Factory;

import player.vr.DefaultVrRenderer;
import player.vr.VrRenderer;

/**
 * Injection factory for the player-wide VR renderer; each get() builds a new one.
 */
public final class VrRendererFactory implements Factory<VrRenderer> {
    /**
     * A nested holder means INSTANCE is built only when create() first touches it, under the JVM's
     * class-initialisation locking.
     */
    public static final class InstanceHolder {
        public static final VrRendererFactory INSTANCE = new VrRendererFactory();
    }

    @Override
    public VrRenderer get() {
        return new DefaultVrRenderer();
    }

    public static VrRendererFactory create() {
        return InstanceHolder.INSTANCE;
    }
}
