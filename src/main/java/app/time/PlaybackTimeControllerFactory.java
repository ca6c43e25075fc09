/*
 * Dependency-injection factory that builds a new PlayheadModeProcessor on each get call from six
 * providers: remote config, store, local event source, source lookup, player and time-sync
 * listener. create is a static shorthand for the constructor. Every get asks each provider again,
 * so whether instances are shared depends on the providers.
 */
package app.time;

import app.event.LocalEventSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.player.PlayerApi;

import app.config.RemoteConfigSource;

import app.player2.SourceLookup;

import player.state.ReadableStore;

public final class PlaybackTimeControllerFactory implements Factory {
    public final Provider<PlayerApi> exoPlayer;
    public final Provider<RemoteConfigSource> settings;
    public final Provider<SourceLookup> sourceProvider;
    public final Provider<ReadableStore> store;
    public final Provider<LocalEventSource> timer;
    public final Provider<TimeSyncListener> syncListener;

    /**
     * Parameter names differ from the fields they fill: logger goes into timer and syncController
     * into syncListener. get passes the values in the order settings, store, timer,
     * sourceProvider, exoPlayer, syncListener.
     */
    public PlaybackTimeControllerFactory(Provider<RemoteConfigSource> settings2, Provider<ReadableStore> store2, Provider<LocalEventSource> logger, Provider<SourceLookup> sourceProvider2, Provider<PlayerApi> exoPlayer2, Provider<TimeSyncListener> syncController) {
        this.settings = settings2;
        this.store = store2;
        this.timer = logger;
        this.sourceProvider = sourceProvider2;
        this.exoPlayer = exoPlayer2;
        this.syncListener = syncController;
    }

    public static PlaybackTimeControllerFactory create(Provider<RemoteConfigSource> settings2, Provider<ReadableStore> store2, Provider<LocalEventSource> logger, Provider<SourceLookup> sourceProvider2, Provider<PlayerApi> exoPlayer2, Provider<TimeSyncListener> syncController) {
        return new PlaybackTimeControllerFactory(settings2, store2, logger, sourceProvider2, exoPlayer2, syncController);
    }

    @Override
    public final Object get() {
        return new PlayheadModeProcessor(
                settings.get(),
                store.get(),
                timer.get(),
                sourceProvider.get(),
                exoPlayer.get(),
                syncListener.get());
    }
}
