/*
 * Implements a Dagger factory that builds a new MediaSourceStateAggregator on every get() call,
 * taking one value from each of its eight providers at that moment. The providers are stored, not
 * resolved, during construction, so nothing is created until get() runs. Each call asks every
 * provider again, so whether instances are shared between aggregators depends on the providers
 * themselves.
 */
package app.playback3;

import app.config.RemoteConfigSource;

import app.playback.buffer.PlaybackBufferTracker;

import app.playback.format.TrackChangeListener;

import app.playback.format.TracksSelectedCallback;

import app.player.PlayerApi;

import app.player2.PlaybackCallbacks;

import javax.inject.Provider;

import player.state.SourceStateStore;
import dagger.internal.Factory;

public final class ComponentFactory implements Factory {

    public final Provider<String> idProvider;

    public final Provider<RemoteConfigSource> configProvider;

    public final Provider<SourceStateStore> handlerProvider;

    public final Provider<PlayerApi> loaderProvider;

    public final Provider<PlaybackCallbacks> eventProvider;

    public final Provider<TrackChangeListener> clockProvider;

    public final Provider<PlaybackBufferTracker> trackProvider;

    public final Provider<TracksSelectedCallback> sessionProvider;

    public ComponentFactory(Provider<String> idProvider, Provider<RemoteConfigSource> configProvider, Provider<SourceStateStore> handlerProvider, Provider<PlayerApi> loaderProvider, Provider<PlaybackCallbacks> eventProvider, Provider<TrackChangeListener> clockProvider, Provider<PlaybackBufferTracker> trackProvider, Provider<TracksSelectedCallback> sessionProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.loaderProvider = loaderProvider;
        this.eventProvider = eventProvider;
        this.clockProvider = clockProvider;
        this.trackProvider = trackProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed in field declaration order, which must match the
        // MediaSourceStateAggregator constructor's parameter order.
        return new MediaSourceStateAggregator(this.idProvider.get(), this.configProvider.get(), this.handlerProvider.get(), this.loaderProvider.get(), this.eventProvider.get(), this.clockProvider.get(), this.trackProvider.get(), this.sessionProvider.get());
    }

    /**
     * Mirrors the constructor: provider0 through provider7 map in order to idProvider through
     * sessionProvider.
     */
    public static ComponentFactory create(Provider<String> provider0, Provider<RemoteConfigSource> provider1, Provider<SourceStateStore> provider2, Provider<PlayerApi> provider3, Provider<PlaybackCallbacks> provider4, Provider<TrackChangeListener> provider5, Provider<PlaybackBufferTracker> provider6, Provider<TracksSelectedCallback> provider7) {
        return new ComponentFactory(provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7);
    }
}
