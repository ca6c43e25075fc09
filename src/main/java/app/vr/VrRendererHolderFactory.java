/*
 * Dagger factory that takes a VrRenderer from its provider on every get call and wraps it in a new
 * VrRendererHolder, so each holder starts with whatever renderer the provider returns at that
 * moment.
 */
package app.vr;

import javax.inject.Provider;

import dagger.internal.Factory;
import player.vr.VrRenderer;

public final class VrRendererHolderFactory implements Factory {
    public final Provider<VrRenderer> rendererProvider;

    public VrRendererHolderFactory(Provider<VrRenderer> provider) {
        this.rendererProvider = provider;
    }

    @Override
    public final Object get() {
        VrRenderer renderer = this.rendererProvider.get();
        return new VrRendererHolder(renderer);
    }
}
