/*
 * Dagger factory that, on each get(), pulls one value from each of its five providers in field
 * order and builds a new MediaSourceFactoryProvider from them. No instance is cached here. The
 * static create method only stores the providers and calls none of them.
 */
package app.media.source;

import app.player2.PlaybackSession;
import app.dash.SyncedDashMediaSource;
import app.event.TypedEventSource;
import app.playback3.CompositeLoaderFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Tạo {MediaSourceFactoryProvider} từ các Provider phụ thuộc.
 */
public final class MediaSourceFactoryProviderFactory implements Factory {
    /**
     * The providers are not read until get(), and each get() calls every one of them exactly once.
     */
    public final Provider<PlaybackSession> configServiceProvider;
    public final Provider<SyncedDashMediaSource.ClockSource> timeDelegateProvider;
    public final Provider<CompositeLoaderFactory> loaderFactoryProvider;
    public final Provider<k2.b_2> exclusionListProvider;
    public final Provider<TypedEventSource> eventEmitterProvider;

    public MediaSourceFactoryProviderFactory(
            Provider<PlaybackSession> configServiceProvider,
            Provider<SyncedDashMediaSource.ClockSource> timeDelegateProvider,
            Provider<CompositeLoaderFactory> loaderFactoryProvider,
            Provider<k2.b_2> exclusionListProvider,
            Provider<TypedEventSource> eventEmitterProvider
    ) {
        this.configServiceProvider = configServiceProvider;
        this.timeDelegateProvider = timeDelegateProvider;
        this.loaderFactoryProvider = loaderFactoryProvider;
        this.exclusionListProvider = exclusionListProvider;
        this.eventEmitterProvider = eventEmitterProvider;
    }

    /**
     * A null from any provider is not caught here. MediaSourceFactoryProvider's constructor
     * rejects it through its Kotlin null check, which names the argument.
     */
    @Override
    public final Object get() {
        PlaybackSession configService = configServiceProvider.get();
        SyncedDashMediaSource.ClockSource timeDelegate = timeDelegateProvider.get();
        CompositeLoaderFactory loaderFactory = loaderFactoryProvider.get();
        k2.b_2 baseUrlExclusionList = exclusionListProvider.get();
        TypedEventSource eventEmitter = eventEmitterProvider.get();
        return new MediaSourceFactoryProvider(
            configService,
            timeDelegate,
            loaderFactory,
            baseUrlExclusionList,
            eventEmitter
        );
    }

    /**
     * Static entry point equivalent to the constructor. It stores the providers without calling
     * them, so building the factory forces no dependency to be created.
     */
    public static MediaSourceFactoryProviderFactory create(
            Provider<PlaybackSession> configServiceProvider,
            Provider<SyncedDashMediaSource.ClockSource> timeDelegateProvider,
            Provider<CompositeLoaderFactory> loaderFactoryProvider,
            Provider<k2.b_2> exclusionListProvider,
            Provider<TypedEventSource> eventEmitterProvider
    ) {
        return new MediaSourceFactoryProviderFactory(
            configServiceProvider,
            timeDelegateProvider,
            loaderFactoryProvider,
            exclusionListProvider,
            eventEmitterProvider
        );
    }
}
