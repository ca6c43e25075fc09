/*
 * Dagger factory that builds a new DefaultThumbnailLoader on every get call, taking the
 * AssetManager and RemoteConfigSource from their providers at that moment and not at construction.
 */
package thumbnail;

import android.content.res.AssetManager;

import app.config.RemoteConfigSource;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DefaultThumbnailLoaderProvider implements Factory {
    public final Provider<AssetManager> assetsProvider;
    public final Provider<RemoteConfigSource> scopeProviderProvider;

    public DefaultThumbnailLoaderProvider(Provider<AssetManager> provider, Provider<RemoteConfigSource> provider2) {
        this.assetsProvider = provider;
        this.scopeProviderProvider = provider2;
    }

    @Override
    public Object get() {
        // Each call asks both providers again, so whether loaders share dependencies is decided by
        // the providers' own scoping.
        AssetManager assets = this.assetsProvider.get();
        RemoteConfigSource scopeProvider = this.scopeProviderProvider.get();
        return new DefaultThumbnailLoader(assets, scopeProvider);
    }
}
