/*
 * Lets Dagger build a CastSessionConnector from injected providers of the cast context and the
 * cast session listener.
 */
package app.cast;

import com.google.android.gms.cast.framework.CastContext;

import casting.CastSessionConnector;
import casting.CastSessionListener;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() asks both providers again and builds a new CastSessionConnector,
 * which registers the listener with the cast context's session manager.
 */
public final class CastDiscoveryFactory implements Factory<CastSessionConnector> {
    public final Provider<CastContext> castContextProvider;
    public final Provider<CastSessionListener> castSessionListenerProvider;

    public CastDiscoveryFactory(Provider<CastContext> castContextProvider, Provider<CastSessionListener> castSessionListenerProvider) {
        this.castContextProvider = castContextProvider;
        this.castSessionListenerProvider = castSessionListenerProvider;
    }

    @Override
    public final CastSessionConnector get() {
        // Both providers are asked only here, not in the constructor, so building the factory
        // needs no cast context yet.
        return new CastSessionConnector(this.castContextProvider.get(), this.castSessionListenerProvider.get());
    }
}
