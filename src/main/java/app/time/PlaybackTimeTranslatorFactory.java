/*
 * Dependency-injection factory that builds a new PlaybackTimeTranslator on each get call from
 * remote config, the store and two PlaybackTimeSource providers.
 */
package app.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.config.RemoteConfigSource;

import player.state.ReadableStore;

public final class PlaybackTimeTranslatorFactory implements Factory {
    public final Provider<PlaybackTimeSource> castTimeSource;
    public final Provider<PlaybackTimeSource> localTimeSource;
    public final Provider<RemoteConfigSource> remoteConfig;
    public final Provider<ReadableStore> store;

    public PlaybackTimeTranslatorFactory(Provider<RemoteConfigSource> remoteConfig2, Provider<ReadableStore> store2, Provider<PlaybackTimeSource> castTimeSource2, Provider<PlaybackTimeSource> localTimeSource2) {
        this.remoteConfig = remoteConfig2;
        this.store = store2;
        this.castTimeSource = castTimeSource2;
        this.localTimeSource = localTimeSource2;
    }

    @Override
    public final Object get() {
        // The cast source goes before the local source. Both have the type PlaybackTimeSource, so
        // swapping them would still compile.
        return new PlaybackTimeTranslator(
            remoteConfig.get(),
            store.get(),
            castTimeSource.get(),
            localTimeSource.get());
    }
}
