/*
 * Dagger factory for SourceLookup. create stores a store provider and a source registry provider,
 * and each get() reads both and returns a new StoreSourceLookup, so no lookup is shared between
 * calls.
 */
package providers;

import app.player2.SourceLookup;
import app.player2.SourceRegistry;
import app.player2.StoreSourceLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

/**
 * Injection factory for a playlist's source lookup; each get() builds a new StoreSourceLookup from
 * the current providers.
 */
public final class StoreSourceLookupFactory implements Factory<SourceLookup> {
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SourceRegistry> sourceRegistryProvider;

    public StoreSourceLookupFactory(Provider<ReadableStore> storeProvider, Provider<SourceRegistry> sourceRegistryProvider) {
        this.storeProvider = storeProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
    }

    @Override
    public SourceLookup get() {
        // Arguments evaluate left to right, so the store is fetched before the registry, and both
        // providers are asked on every call.
        return new StoreSourceLookup(storeProvider.get(), sourceRegistryProvider.get());
    }

    public static StoreSourceLookupFactory create(Provider<ReadableStore> storeProvider, Provider<SourceRegistry> sourceRegistryProvider) {
        return new StoreSourceLookupFactory(storeProvider, sourceRegistryProvider);
    }
}
