/*
 * Dependency-injection factory that builds a TimeChangedEventEmittingService from four providers.
 * Each get call reads every provider once, in constructor-argument order, and returns a new
 * service, so callers never share an instance through this factory.
 */
package app.time;

import javax.inject.Provider;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import dagger.internal.Factory;
import player.config.PlayerConfig;
import player.state.ReadableStore;

public final class SessionControllerFactory implements Factory {
    public final Provider<RemoteConfigSource> scopeProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<PlayerConfig> featureProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;

    public SessionControllerFactory(Provider<RemoteConfigSource> scopeProvider, Provider<ReadableStore> storeProvider, Provider<PlayerConfig> featureProvider, Provider<LocalEventSource> eventEmitterProvider) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.featureProvider = featureProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    @Override
    public final Object get() {
        RemoteConfigSource scopeProvider = this.scopeProvider.get();
        ReadableStore store = this.storeProvider.get();
        PlayerConfig featureConfig = this.featureProvider.get();
        LocalEventSource eventEmitter = this.eventEmitterProvider.get();
        // Whether the four dependencies are shared between services depends only on what the
        // providers return.
        return new TimeChangedEventEmittingService(scopeProvider, store, featureConfig, eventEmitter);
    }
}
