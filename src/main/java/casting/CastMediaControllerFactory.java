/*
 * A provider-based factory that makes a new CastMessageBridge on every get, from the current
 * player store and cast player API.
 */
package casting;

import javax.inject.Provider;

import player.state.ReadableStore;

public final class CastMediaControllerFactory implements dagger.internal.Factory {
    public final Provider<CastPlayerApi> casterProvider;

    public final Provider<ReadableStore> storeProvider;

    public CastMediaControllerFactory(Provider<ReadableStore> provider, Provider<CastPlayerApi> provider2) {
        // The constructor takes the store provider first and the caster provider second, in the
        // reverse order of the field declarations.
        this.storeProvider = provider;
        this.casterProvider = provider2;
    }

    @Override
    public final Object get() {
        return new CastMessageBridge(this.storeProvider.get(), this.casterProvider.get());
    }
}
