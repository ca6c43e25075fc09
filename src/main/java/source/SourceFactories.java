/*
 * Static methods that each wrap one raw provider in a Factory lambda. The provider is read and
 * cast inside every get(), so a wrong type fails there with ClassCastException.
 */
package source;

import android.content.Context;

import app.schedule.ScreenResolutionProvider;

import player.state.PlayerStoreState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Injection factories for bindings built straight from one provider; each get() builds a new
 * object. The providers are raw, as the graph hands them on.
 */
public final class SourceFactories {
    private SourceFactories() {
    }

    public static Factory<ScreenResolutionProvider> screenResolutionProviderFactory(Provider contextProvider) {
        return () -> new ScreenResolutionProvider((Context) contextProvider.get());
    }

    /** A session's state, keyed by its source id. */
    public static Factory<PlayerStoreState> sourceStateFactory(Provider sourceIdProvider) {
        // Each get() builds a new state from the id the provider returns at that moment.
        return () -> new PlayerStoreState((String) sourceIdProvider.get());
    }
}
