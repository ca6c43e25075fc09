/*
 * Dependency-injection factory that stores six providers and, on each get call, resolves them and
 * builds a new ScteMetadataTranslator. Building one subscribes it to the source's
 * window-information flow at once, so each get starts a separate collection. The caller must
 * dispose each instance to stop it. No provider is read before get runs.
 */
package app.metadata;

import app.config.RemoteConfigSource;
import app.event.TypedEventSource;
import dagger.internal.Factory;
import app.player.PlayerApi;
import app.schedule.TimedEventSink;

import javax.inject.Provider;

import player.state.SourceStateStore;

public final class ScteMetadataTranslatorFactory implements Factory {
   public final Provider<String> sourceId;
   public final Provider<RemoteConfigSource> scopeProvider;
   public final Provider<SourceStateStore> store;
   public final Provider<TypedEventSource> eventEmitter;
   public final Provider<PlayerApi> exoPlayer;
   public final Provider<TimedEventSink<MetadataHolder>> schedule;

    public ScteMetadataTranslatorFactory(Provider<String> sourceId, Provider<RemoteConfigSource> scopeProvider, Provider<SourceStateStore> store, Provider<TypedEventSource> eventEmitter, Provider<PlayerApi> exoPlayer, Provider<TimedEventSink<MetadataHolder>> schedule) {
        this.sourceId = sourceId;
        this.scopeProvider = scopeProvider;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
    }

    /**
     * Argument order matches the translator's constructor: source id, scope source, store, event
     * emitter, player, schedule. The casts only narrow the provider results.
     */
    @Override
    public Object get() {
        return new ScteMetadataTranslator(
                (String) this.sourceId.get(),
                (RemoteConfigSource) this.scopeProvider.get(),
                (SourceStateStore) this.store.get(),
                (TypedEventSource) this.eventEmitter.get(),
                (PlayerApi) this.exoPlayer.get(),
                (TimedEventSink<MetadataHolder>) this.schedule.get()
        );
    }

    /**
     * Static helper equivalent to the constructor. It neither resolves nor checks the providers.
     */
    public static ScteMetadataTranslatorFactory newInstance(Provider<String> sourceId, Provider<RemoteConfigSource> scopeProvider, Provider<SourceStateStore> store, Provider<TypedEventSource> eventEmitter, Provider<PlayerApi> exoPlayer, Provider<TimedEventSink<MetadataHolder>> schedule) {
        return new ScteMetadataTranslatorFactory(sourceId, scopeProvider, store, eventEmitter, exoPlayer, schedule);
    }
}
