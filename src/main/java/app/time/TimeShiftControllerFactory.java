/*
 * Dependency-injection factory for LiveTimeShiftController that holds one provider per constructor
 * argument. Each get call reads all eight providers once and builds a new controller. Because the
 * controller subscribes its event handlers in its constructor, every instance returned here stays
 * subscribed to the event source until its dispose is called.
 */
package app.time;

import javax.inject.Provider;

import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.player2.PlaybackSession;
import app.schedule.Clock;
import dagger.internal.Factory;
import playback.buffer.SeekResolver;
import player.state.ReadableStore;

public final class TimeShiftControllerFactory implements Factory {
    public final Provider<RemoteConfigSource> scopeProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<PlaybackSession> configServiceProvider;
    public final Provider<SeekResolver> bufferGuardProvider;
    /**
     * Supplies the app.player.PlayerApi used for timeline, position and duration reads. The
     * app.player2.PlayerApi playback service is a different type and is passed later through
     * setPlaybackService.
     */
    public final Provider<PlayerApi> exoPlayerProvider;
    public final Provider<Clock> timeProviderSource;
    public final Provider<TimeShiftSource> liveEdgeProviderSource;

    public TimeShiftControllerFactory(Provider<RemoteConfigSource> scopeProvider, Provider<ReadableStore> storeProvider, Provider<LocalEventSource> eventEmitterProvider, Provider<PlaybackSession> configServiceProvider, Provider<SeekResolver> bufferGuardProvider, Provider<PlayerApi> exoPlayerProvider, Provider<Clock> timeProviderSource, Provider<TimeShiftSource> liveEdgeProviderSource) {
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.configServiceProvider = configServiceProvider;
        this.bufferGuardProvider = bufferGuardProvider;
        this.exoPlayerProvider = exoPlayerProvider;
        this.timeProviderSource = timeProviderSource;
        this.liveEdgeProviderSource = liveEdgeProviderSource;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order. A provider returning null makes the
        // controller's constructor throw NullPointerException from its parameter checks.
        RemoteConfigSource scopeProvider = this.scopeProvider.get();
        ReadableStore store = this.storeProvider.get();
        LocalEventSource eventEmitter = this.eventEmitterProvider.get();
        PlaybackSession configService = this.configServiceProvider.get();
        SeekResolver bufferGuard = this.bufferGuardProvider.get();
        PlayerApi exoPlayer = this.exoPlayerProvider.get();
        Clock timeProvider = this.timeProviderSource.get();
        TimeShiftSource liveEdgeProvider = this.liveEdgeProviderSource.get();
        // No instance is cached, so two calls give two controllers with separate jobs and
        // subscriptions.
        return new LiveTimeShiftController(scopeProvider, store, eventEmitter, configService, bufferGuard, exoPlayer, timeProvider, liveEdgeProvider);
    }

    /**
     * Static creator with the same eight providers, in the same order, as the constructor.
     */
    public static TimeShiftControllerFactory create(Provider<RemoteConfigSource> scopeProvider, Provider<ReadableStore> storeProvider, Provider<LocalEventSource> eventEmitterProvider, Provider<PlaybackSession> configServiceProvider, Provider<SeekResolver> bufferGuardProvider, Provider<PlayerApi> exoPlayerProvider, Provider<Clock> timeProviderSource, Provider<TimeShiftSource> liveEdgeProviderSource) {
        return new TimeShiftControllerFactory(scopeProvider, storeProvider, eventEmitterProvider, configServiceProvider, bufferGuardProvider, exoPlayerProvider, timeProviderSource, liveEdgeProviderSource);
    }
}
