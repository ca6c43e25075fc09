/*
 * Builds DefaultImpressionService instances for dependency injection from eight providers. The
 * constructor stores them, and each get asks every provider for a value and passes the eight
 * values straight to the service constructor. Nothing is cached here, so whether two services
 * share a store, clock or preferences depends only on how each provider is bound. The static
 * create takes the same arguments as the constructor.
 */
package player.impression;

import android.content.SharedPreferences;
import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import app.player2.LicenseKeyHolder;
import app.player2.PlaybackSession;
import app.player2.PlaylistLoader;
import app.schedule.Clock;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.ReadableStore;

/**
 * Injection factory for DefaultImpressionService; each get() builds a new one from the current providers.
 */
public final class DefaultImpressionServiceFactory implements Factory<DefaultImpressionService> {
    public final Provider<RemoteConfigSource> scopeProviderProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<LocalEventSource> eventEmitterProvider;
    public final Provider<LicenseKeyHolder> licenseKeyHolderProvider;
    public final Provider<PlaybackSession> configServiceProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<PlaylistLoader> httpServiceProvider;
    public final Provider<Clock> timeProviderProvider;

    /**
     * Providers are only stored here, and none is asked for a value until get, so building the
     * factory creates no dependency.
     */
    public DefaultImpressionServiceFactory(Provider<RemoteConfigSource> scopeProviderProvider, Provider<ReadableStore> storeProvider, Provider<LocalEventSource> eventEmitterProvider, Provider<LicenseKeyHolder> licenseKeyHolderProvider, Provider<PlaybackSession> configServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<PlaylistLoader> httpServiceProvider, Provider<Clock> timeProviderProvider) {
        this.scopeProviderProvider = scopeProviderProvider;
        this.storeProvider = storeProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.licenseKeyHolderProvider = licenseKeyHolderProvider;
        this.configServiceProvider = configServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.httpServiceProvider = httpServiceProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    @Override
    public DefaultImpressionService get() {
        // Each provider is asked once per call, in field order; an exception from any of them
        // propagates and no service is built.
        return new DefaultImpressionService(scopeProviderProvider.get(), storeProvider.get(), eventEmitterProvider.get(), licenseKeyHolderProvider.get(), configServiceProvider.get(), sharedPreferencesProvider.get(), httpServiceProvider.get(), timeProviderProvider.get());
    }

    /**
     * Same arguments in the same order as the constructor, for callers that build the factory
     * through a static method.
     */
    public static DefaultImpressionServiceFactory create(Provider<RemoteConfigSource> scopeProviderProvider, Provider<ReadableStore> storeProvider, Provider<LocalEventSource> eventEmitterProvider, Provider<LicenseKeyHolder> licenseKeyHolderProvider, Provider<PlaybackSession> configServiceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<PlaylistLoader> httpServiceProvider, Provider<Clock> timeProviderProvider) {
        return new DefaultImpressionServiceFactory(scopeProviderProvider, storeProvider, eventEmitterProvider, licenseKeyHolderProvider, configServiceProvider, sharedPreferencesProvider, httpServiceProvider, timeProviderProvider);
    }
}
