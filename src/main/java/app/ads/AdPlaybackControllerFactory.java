/*
 * A dependency-injection factory that builds the ad presentation layer. Each get resolves a config
 * source, a store and an advertising service from its providers and builds a new
 * AdPlaybackPresenter from them.
 */
package app.ads;

import javax.inject.Provider;

import app.config.RemoteConfigSource;
import player.state.ReadableStore;
import dagger.internal.Factory;

public final class AdPlaybackControllerFactory implements Factory {
    public final Provider<RemoteConfigSource> scopeProvider;
    public final Provider<ReadableStore> store;
    public final Provider<AdvertisingService> advertisingService;

    public AdPlaybackControllerFactory(Provider<RemoteConfigSource> scopeProvider, Provider<ReadableStore> store, Provider<AdvertisingService> advertisingService) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.advertisingService = advertisingService;
    }

    @Override
    public final Object get() {
        RemoteConfigSource scopeProvider = this.scopeProvider.get();
        ReadableStore store = this.store.get();
        AdvertisingService advertisingService = this.advertisingService.get();
        return new AdPlaybackPresenter(scopeProvider, store, advertisingService);
    }
}
