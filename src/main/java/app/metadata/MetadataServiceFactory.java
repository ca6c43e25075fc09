/*
 * Dependency-injection factory that stores five providers as given and resolves none of them until
 * get runs. Each get call then reads every provider and builds a new PlaybackEventBinder from the
 * values.
 */
package app.metadata;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import dagger.internal.Factory;
import app.player.PlayerApi;
import app.player2.SourceLookup;

import javax.inject.Provider;

import player.state.ReadableStore;

public final class MetadataServiceFactory implements Factory {
   public final Provider<RemoteConfigSource> scopeProvider;
   public final Provider<ReadableStore> store;
   public final Provider<LocalEventSource> eventEmitter;
   public final Provider<SourceLookup> sourceProvider;
   public final Provider<PlayerApi> exoPlayer;

    public MetadataServiceFactory(Provider<RemoteConfigSource> scopeProvider, Provider<ReadableStore> store, Provider<LocalEventSource> eventEmitter, Provider<SourceLookup> sourceProvider, Provider<PlayerApi> exoPlayer) {
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.sourceProvider = sourceProvider;
        this.exoPlayer = exoPlayer;
    }

    /**
     * Every call resolves each provider again and returns a separate instance. Arguments are
     * passed as scope source, store, event emitter, source lookup, player.
     */
    @Override
    public Object get() {
        return new PlaybackEventBinder(
                (RemoteConfigSource) this.scopeProvider.get(),
                (ReadableStore) this.store.get(),
                (LocalEventSource) this.eventEmitter.get(),
                (SourceLookup) this.sourceProvider.get(),
                (PlayerApi) this.exoPlayer.get()
        );
    }

    /**
     * Static helper equivalent to the constructor. It neither resolves nor checks the providers.
     */
    public static MetadataServiceFactory newInstance(Provider<RemoteConfigSource> scopeProvider, Provider<ReadableStore> store, Provider<LocalEventSource> eventEmitter, Provider<SourceLookup> sourceProvider, Provider<PlayerApi> exoPlayer) {
        return new MetadataServiceFactory(scopeProvider, store, eventEmitter, sourceProvider, exoPlayer);
    }
}
