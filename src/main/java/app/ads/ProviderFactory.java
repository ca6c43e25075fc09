/*
 * One factory serves two bindings chosen by kind: 0 builds a PlayerEventEmitter from the provided
 * event source, and any other value builds a CastPlaybackTimeSource from the provided cast player
 * API. Each get builds a new instance, and a provider of the wrong type fails with
 * ClassCastException.
 */
package app.ads;

import app.event.LocalEventSource;
import dagger.internal.Factory;
import app.time.CastPlaybackTimeSource;

import casting.CastPlayerApi;

import javax.inject.Provider;

public final class ProviderFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public ProviderFactory(Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new PlayerEventEmitter((LocalEventSource) this.provider.get());
            default:
                return new CastPlaybackTimeSource((CastPlayerApi) this.provider.get());
        }
    }
}
