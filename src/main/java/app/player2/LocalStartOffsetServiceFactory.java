/*
 * Keeps six providers and reads all of them on every get(), so each call yields a new
 * LocalStartOffsetService. Its dependencies are whatever the providers hand out at that moment.
 * The factory holds no service instance and no other state.
 */
package app.player2;

import app.config.RemoteConfigSource;
import app.time.SeekHandler;
import app.time.TimeShiftSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

/**
 * Injection factory for LocalStartOffsetService; each get() builds a new one from the current
 * providers.
 */
public final class LocalStartOffsetServiceFactory implements Factory<LocalStartOffsetService> {
    /**
     * The type of each provider, not its field name, decides what it supplies; for example,
     * scopeProviderProvider supplies a RemoteConfigSource.
     */
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SourceLookup> sourceProviderProvider;
    public final Provider<RemoteConfigSource> scopeProviderProvider;
    public final Provider<TimeShiftService> timeShiftServiceProvider;
    public final Provider<SeekHandler> seekServiceProvider;
    public final Provider<TimeShiftSource> liveEdgeProviderProvider;

    public LocalStartOffsetServiceFactory(Provider<ReadableStore> storeProvider,
            Provider<SourceLookup> sourceProviderProvider, Provider<RemoteConfigSource> scopeProviderProvider,
            Provider<TimeShiftService> timeShiftServiceProvider, Provider<SeekHandler> seekServiceProvider,
            Provider<TimeShiftSource> liveEdgeProviderProvider) {
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.scopeProviderProvider = scopeProviderProvider;
        this.timeShiftServiceProvider = timeShiftServiceProvider;
        this.seekServiceProvider = seekServiceProvider;
        this.liveEdgeProviderProvider = liveEdgeProviderProvider;
    }

    @Override
    public LocalStartOffsetService get() {
        // Each provider's get() runs on every call, in field order. The six types all differ, so a
        // reordered argument would fail to compile instead of mixing up dependencies.
        return new LocalStartOffsetService(storeProvider.get(), sourceProviderProvider.get(),
                scopeProviderProvider.get(), timeShiftServiceProvider.get(), seekServiceProvider.get(),
                liveEdgeProviderProvider.get());
    }

    /**
     * The static form of the constructor: the providers are only stored here and are first read in
     * get().
     */
    public static LocalStartOffsetServiceFactory create(Provider<ReadableStore> storeProvider,
            Provider<SourceLookup> sourceProviderProvider, Provider<RemoteConfigSource> scopeProviderProvider,
            Provider<TimeShiftService> timeShiftServiceProvider, Provider<SeekHandler> seekServiceProvider,
            Provider<TimeShiftSource> liveEdgeProviderProvider) {
        return new LocalStartOffsetServiceFactory(storeProvider, sourceProviderProvider, scopeProviderProvider,
                timeShiftServiceProvider, seekServiceProvider, liveEdgeProviderProvider);
    }
}
