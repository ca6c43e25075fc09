/*
 * Dagger factory for SourceDrmSessionProvider that holds one Provider per constructor argument.
 * All six are resolved on each get call. Nothing is cached, so every get builds a new provider
 * from whatever the Providers return at that moment.
 */
package app.playback3;

import javax.inject.Provider;

import app.drm2.DrmSessionManagerFactory;
import app.event.TypedEventSource;
import app.player2.SourceLookup;
import player.config.PlayerConfig;
import player.state.ReadableStore;
import dagger.internal.Factory;

public final class SourceDrmSessionProviderFactory implements Factory {

    public final Provider<String> sourceIdProvider;

    public final Provider<PlayerConfig> playerConfigProvider;

    public final Provider<ReadableStore> playbackSessionStoreProvider;

    public final Provider<SourceLookup> sourceProviderProvider;

    /**
     * Supplies the factory that creates a new DRM manager when no session is taken over.
     */
    public final Provider<DrmSessionManagerFactory> drmSessionManagerProviderProvider;

    public final Provider<TypedEventSource> eventEmitterProvider;

    /**
     * Only stores the Providers; none of them is called or null-checked here.
     */
    public SourceDrmSessionProviderFactory(
        Provider<String> sourceIdProvider,
        Provider<PlayerConfig> playerConfigProvider,
        Provider<ReadableStore> playbackSessionStoreProvider,
        Provider<SourceLookup> sourceProviderProvider,
        Provider<DrmSessionManagerFactory> drmSessionManagerProviderProvider,
        Provider<TypedEventSource> eventEmitterProvider) {

        this.sourceIdProvider = sourceIdProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.playbackSessionStoreProvider = playbackSessionStoreProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.drmSessionManagerProviderProvider = drmSessionManagerProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * The argument order must match the SourceDrmSessionProvider constructor; the six Providers
     * are queried in that order.
     */
    @Override
    public final Object get() {
        return new SourceDrmSessionProvider(
            this.sourceIdProvider.get(),
            this.playerConfigProvider.get(),
            this.playbackSessionStoreProvider.get(),
            this.sourceProviderProvider.get(),
            this.drmSessionManagerProviderProvider.get(),
            this.eventEmitterProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor. It calls none of the Providers, so nothing
     * is resolved until get.
     */
    public static SourceDrmSessionProviderFactory create(
        Provider<String> sourceIdProvider,
        Provider<PlayerConfig> playerConfigProvider,
        Provider<ReadableStore> playbackSessionStoreProvider,
        Provider<SourceLookup> sourceProviderProvider,
        Provider<DrmSessionManagerFactory> drmSessionManagerProviderProvider,
        Provider<TypedEventSource> eventEmitterProvider) {

        return new SourceDrmSessionProviderFactory(
            sourceIdProvider,
            playerConfigProvider,
            playbackSessionStoreProvider,
            sourceProviderProvider,
            drmSessionManagerProviderProvider,
            eventEmitterProvider
        );
    }
}
