/*
 * Factory holding two untyped providers and a variant. Variant 0 builds a
 * StoreBufferLevelProvider, and any other value builds a CastEventBinding from the same two
 * providers. create() always picks variant 0.
 */
package playback.buffer;

import casting.CastEventBinding;
import casting.CastPlayerApi;
import player.state.ReadableStore;
import player.state.SourceStateStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BufferPolicyFactory implements Factory {
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Provider values are cast in get(), so a provider of the wrong type fails there with
     * ClassCastException, not here.
     */
    public BufferPolicyFactory(Provider provider, Provider provider2, int variant) {
        this.variant = variant;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static BufferPolicyFactory create(Provider provider, Provider provider2) {
        return new BufferPolicyFactory(provider, provider2, 0);
    }

    @Override // Factory
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new StoreBufferLevelProvider((SourceStateStore) this.firstProvider.get(), (LocalBufferLevelProvider) this.secondProvider.get());
            default:
                return new CastEventBinding((ReadableStore) this.firstProvider.get(), (CastPlayerApi) this.secondProvider.get());
        }
    }
}
