/*
 * Lets the dependency graph build VolumeSync objects from a remote config source, the player
 * store, a local event source and the player. The providers go to create once, and get is called
 * for each new VolumeSync. newInstance holds the one constructor call, so get and direct callers
 * build it the same way.
 */
package core;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.player2.VolumeSync;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.PlayerStore2;

/**
 * Injection factory for VolumeSync; each get() builds a new one from the current providers.
 */
public final class VolumeSyncFactory implements Factory<VolumeSync> {
    public final Provider<RemoteConfigSource> remoteConfigSourceProvider;
    public final Provider<PlayerStore2> storeProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<PlayerApi> playerProvider;

    public VolumeSyncFactory(Provider<RemoteConfigSource> remoteConfigSourceProvider, Provider<PlayerStore2> storeProvider, Provider<LocalEventSource> eventEmitterProvider, Provider<PlayerApi> playerProvider) {
        this.remoteConfigSourceProvider = remoteConfigSourceProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.playerProvider = playerProvider;
    }

    @Override
    public VolumeSync get() {
        // Nothing is cached: every get asks all four providers again and returns a new VolumeSync,
        // so two calls give two objects even when the providers return the same dependencies.
        return newInstance(remoteConfigSourceProvider.get(), storeProvider.get(), eventEmitterProvider.get(), playerProvider.get());
    }

    public static VolumeSyncFactory create(Provider<RemoteConfigSource> remoteConfigSourceProvider, Provider<PlayerStore2> storeProvider, Provider<LocalEventSource> eventEmitterProvider, Provider<PlayerApi> playerProvider) {
        return new VolumeSyncFactory(remoteConfigSourceProvider, storeProvider, eventEmitterProvider, playerProvider);
    }

    /**
     * Parameters follow the VolumeSync constructor order and are passed through unchanged, so a
     * constructor change must be repeated here, in get and in create.
     */
    public static VolumeSync newInstance(RemoteConfigSource remoteConfigSource, PlayerStore2 store, LocalEventSource eventEmitter, PlayerApi player) {
        return new VolumeSync(remoteConfigSource, store, eventEmitter, player);
    }
}
