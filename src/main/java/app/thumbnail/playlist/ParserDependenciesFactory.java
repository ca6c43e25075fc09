/*
 * Dagger factory that builds ParserDependencies from four providers. Each get() asks every
 * provider for an instance and constructs a new ParserDependencies. Whether the collaborators are
 * shared across calls therefore depends on the providers' scopes.
 */
package app.thumbnail.playlist;

import javax.inject.Provider;

import app.config.RemoteConfigSource;

import app.errors.ReportListener;

import app.schedule.AttributeParser2;

import dagger.internal.Factory;

import thumbnail.ThumbnailLoader;

public final class ParserDependenciesFactory implements Factory {

    public final Provider<RemoteConfigSource> scopeProviderProvider;

    public final Provider<ThumbnailLoader> loaderProvider;

    public final Provider<ReportListener> deficiencyServiceProvider;

    public final Provider<AttributeParser2> hlsManifestParserProvider;

    public ParserDependenciesFactory(Provider<RemoteConfigSource> scopeProviderProvider, Provider<ThumbnailLoader> loaderProvider, Provider<ReportListener> deficiencyServiceProvider, Provider<AttributeParser2> hlsManifestParserProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.loaderProvider = loaderProvider;
        this.deficiencyServiceProvider = deficiencyServiceProvider;
        this.hlsManifestParserProvider = hlsManifestParserProvider;
    }

    /**
     * Providers are queried in constructor-argument order; a null from any of them makes the
     * ParserDependencies constructor throw.
     */
    public ParserDependencies get() {
        return new ParserDependencies((RemoteConfigSource) this.scopeProviderProvider.get(), (ThumbnailLoader) this.loaderProvider.get(), (ReportListener) this.deficiencyServiceProvider.get(), (AttributeParser2) this.hlsManifestParserProvider.get());
    }
}
