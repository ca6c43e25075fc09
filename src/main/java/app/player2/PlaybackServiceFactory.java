/*
 * Dependency-injection factory that keeps one Provider per CastPlayer dependency and builds a
 * CastPlayer on demand. Nothing is resolved at construction; each provider is only asked for its
 * value when get runs.
 */
package app.player2;

import android.os.Handler;

import app.event.LocalEventSource;
import casting.CastPlaylistLoader;
import casting.CastPlayerApi;
import castframework.CastAppContext;
import inject.ProviderFactory;
import player.state.ReadableStore;

import javax.inject.Provider;

public final class PlaybackServiceFactory implements ProviderFactory {
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SourceLookup> sourceProvider;
    public final Provider<CastPlaylistLoader> configProvider;
    public final Provider<CastAppContext> castContextProvider;
    public final Provider<CastPlayerApi> castServiceProvider;
    public final Provider<Handler> handlerProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<PlaybackSession> configServiceProvider;

    /**
     * The constructor's parameter names differ from the field names; for example, mainHandler is
     * stored as handlerProvider.
     */
    public PlaybackServiceFactory(Provider<ReadableStore> store, Provider<SourceLookup> source, Provider<CastPlaylistLoader> config, Provider<CastAppContext> castContext, Provider<CastPlayerApi> castMessagingService, Provider<Handler> mainHandler, Provider<LocalEventSource> eventEmitter, Provider<PlaybackSession> configService) {
        this.storeProvider = store;
        this.sourceProvider = source;
        this.configProvider = config;
        this.castContextProvider = castContext;
        this.castServiceProvider = castMessagingService;
        this.handlerProvider = mainHandler;
        this.eventEmitterProvider = eventEmitter;
        this.configServiceProvider = configService;
    }

    @Override
    public final Object get() {
        // Each call resolves all eight providers again and returns a new CastPlayer, so whether
        // dependencies are shared between players depends on the providers themselves.
        return new CastPlayer(this.storeProvider.get(), this.sourceProvider.get(), this.configProvider.get(), this.castContextProvider.get(), this.castServiceProvider.get(), this.handlerProvider.get(), this.eventEmitterProvider.get(), this.configServiceProvider.get());
    }
}
