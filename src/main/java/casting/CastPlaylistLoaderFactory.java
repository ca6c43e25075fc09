/*
 * Dagger factory that builds a new CastPlaylistLoader on every get call. Each of the six providers
 * is queried once per call, in the order the loader's constructor takes its arguments, so whether
 * a dependency is shared or fresh is decided by its provider. The factory checks nothing itself,
 * but the loader's constructor throws on any null value it receives.
 */
package casting;

import javax.inject.Provider;

import com.google.android.gms.cast.framework.CastContext;
import player.config.PlayerConfig;
import dagger.internal.Factory;
import app.schedule.HandlerUtils;
import app.player2.SourceLookup;

public final class CastPlaylistLoaderFactory implements Factory {
    public final Provider<CastContext> castContextProvider;
    public final Provider<CastMediaLoader> castMediaLoaderProvider;
    public final Provider<CastSourceMapper> castSourcesMapperProvider;
    public final Provider<HandlerUtils> dependencyCreatorProvider;
    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<SourceLookup> sourceProviderProvider;

    /**
     * Providers are only stored here; none is invoked until get.
     */
    public CastPlaylistLoaderFactory(Provider<PlayerConfig> playerConfigProvider, Provider<HandlerUtils> dependencyCreatorProvider, Provider<SourceLookup> sourceProviderProvider, Provider<CastContext> castContextProvider, Provider<CastMediaLoader> castMediaLoaderProvider, Provider<CastSourceMapper> castSourcesMapperProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.dependencyCreatorProvider = dependencyCreatorProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.castContextProvider = castContextProvider;
        this.castMediaLoaderProvider = castMediaLoaderProvider;
        this.castSourcesMapperProvider = castSourcesMapperProvider;
    }

    @Override
    public Object get() {
        PlayerConfig playerConfig = this.playerConfigProvider.get();
        HandlerUtils handlerUtils = this.dependencyCreatorProvider.get();
        SourceLookup sourceLookup = this.sourceProviderProvider.get();
        CastContext castContext = this.castContextProvider.get();
        CastMediaLoader castMediaLoader = this.castMediaLoaderProvider.get();
        CastSourceMapper castSourceMapper = this.castSourcesMapperProvider.get();
        return new CastPlaylistLoader(playerConfig, handlerUtils, sourceLookup, castContext, castMediaLoader, castSourceMapper);
    }
}
