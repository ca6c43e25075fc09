/*
 * Dependency-injection factory that stores six providers, including a source id and a schedule of
 * MetadataHolder items, and resolves them only inside get. Each get call builds a new
 * DashEventStreamMetadataTranslator from the resolved values, so two calls yield two independent
 * instances, each with whatever the providers return at that moment.
 */
package app.metadata;

import app.config.RemoteConfigSource;
import app.event.TypedEventSource;
import dagger.internal.Factory;
import app.player.PlayerApi;
import app.schedule.TimedEventSink;

import javax.inject.Provider;

import player.state.SourceStateStore;

public final class MetadataSourceFactory implements Factory {
    public final Provider<RemoteConfigSource> scopeProvider;
    public final Provider<String> sourceId;
    public final Provider<SourceStateStore> store;
    public final Provider<TypedEventSource> eventEmitter;
    public final Provider<PlayerApi> exoPlayer;
    /**
     * Supplies the timed sink of MetadataHolder items that the built translator receives as its
     * schedule.
     */
    public final Provider<TimedEventSink<MetadataHolder>> schedule;

    public MetadataSourceFactory(Provider<RemoteConfigSource> scopeProvider,
                                 Provider<String> sourceId,
                                 Provider<SourceStateStore> store,
                                 Provider<TypedEventSource> eventEmitter,
                                 Provider<PlayerApi> exoPlayer,
                                 Provider<TimedEventSink<MetadataHolder>> schedule) {
        this.scopeProvider = scopeProvider;
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.exoPlayer = exoPlayer;
        this.schedule = schedule;
    }

    /**
     * Resolves all six providers in declaration order and passes their values straight to the
     * constructor. No casts or null checks are made here.
     */
    @Override
    public Object get() {
        return new DashEventStreamMetadataTranslator(scopeProvider.get(),
                sourceId.get(),
                store.get(),
                eventEmitter.get(),
                exoPlayer.get(),
                schedule.get());
    }

    /**
     * Static helper equivalent to the constructor. The providers are kept unresolved until get is
     * called.
     */
    public static MetadataSourceFactory newInstance(Provider<RemoteConfigSource> scopeProvider,
                                                    Provider<String> sourceId,
                                                    Provider<SourceStateStore> store,
                                                    Provider<TypedEventSource> eventEmitter,
                                                    Provider<PlayerApi> exoPlayer,
                                                    Provider<TimedEventSink<MetadataHolder>> schedule) {
        return new MetadataSourceFactory(scopeProvider, sourceId, store, eventEmitter, exoPlayer, schedule);
    }
}
