/*
 * Dependency-injection factory that builds a new DefaultLiveEdgeProvider on each get call from the
 * store, player, clock, remote config and player config providers. create is a static shorthand
 * for the constructor.
 */
package app.time;

import app.schedule.Clock;

import player.config.PlayerConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.player.PlayerApi;

import app.config.RemoteConfigSource;

import player.state.ReadableStore;

public final class TimeTranslatorFactory implements Factory {
    public final Provider<PlayerApi> exoPlayer;
    public final Provider<Clock> configProvider;
    public final Provider<RemoteConfigSource> sessionProvider;
    public final Provider<PlayerConfig> logger;
    public final Provider<ReadableStore> store;

    /**
     * Parameters land in differently named fields: clock in configProvider, customMessageRouter in
     * sessionProvider and logger2 in logger. get reads them back in the order store, player,
     * clock, remote config, player config.
     */
    public TimeTranslatorFactory(Provider<ReadableStore> store, Provider<PlayerApi> exoPlayer, Provider<Clock> clock, Provider<RemoteConfigSource> customMessageRouter, Provider<PlayerConfig> logger2) {
        this.store = store;
        this.exoPlayer = exoPlayer;
        this.configProvider = clock;
        this.sessionProvider = customMessageRouter;
        this.logger = logger2;
    }

    public static TimeTranslatorFactory create(Provider<ReadableStore> store, Provider<PlayerApi> exoPlayer, Provider<Clock> clock, Provider<RemoteConfigSource> customMessageRouter, Provider<PlayerConfig> logger2) {
        return new TimeTranslatorFactory(store, exoPlayer, clock, customMessageRouter, logger2);
    }

    @Override
    public final Object get() {
        return new DefaultLiveEdgeProvider((ReadableStore) store.get(), (PlayerApi) exoPlayer.get(), (Clock) configProvider.get(), (RemoteConfigSource) sessionProvider.get(), (PlayerConfig) logger.get());
    }
}
