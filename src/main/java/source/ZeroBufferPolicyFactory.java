/*
 * Dagger factory for ZeroBufferPolicy. get() takes a PlayerStore2 from the provider and passes it
 * to newInstance, which callers can also use directly when they already hold a store.
 */
package source;

import dagger.internal.Factory;
import javax.inject.Provider;
import playback.buffer.ZeroBufferPolicy;
import player.state.PlayerStore2;

/**
 * Injection factory for ZeroBufferPolicy; each get() builds a new one from the current providers.
 */
public final class ZeroBufferPolicyFactory implements Factory<ZeroBufferPolicy> {
    public final Provider<PlayerStore2> storeProvider;

    public ZeroBufferPolicyFactory(Provider<PlayerStore2> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public ZeroBufferPolicy get() {
        return newInstance(storeProvider.get());
    }

    public static ZeroBufferPolicyFactory create(Provider<PlayerStore2> storeProvider) {
        return new ZeroBufferPolicyFactory(storeProvider);
    }

    /**
     * Construction only: no provider is involved here, so the store is used exactly as passed.
     */
    public static ZeroBufferPolicy newInstance(PlayerStore2 store) {
        return new ZeroBufferPolicy(store);
    }
}
