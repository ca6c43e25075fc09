/*
 * Dagger factory that assembles a LicensingService from six injected providers. Each get call asks
 * every provider for its value once, in field order, and passes the six results positionally to a
 * new LicensingService. The factory caches nothing, so every call yields a separate instance, and
 * any sharing must come from the providers themselves.
 */
package app.licensing;

import app.config.RemoteConfigSource;

import app.event.LocalEventSource;

import dagger.internal.Factory;

import app.player2.LicenseKeyHolder;
import app.player2.PlaybackSession;
import app.player2.PlaylistLoader;

import app.errors.ErrorListener;

import javax.inject.Provider;

public final class DefaultLicensingServiceFactory implements Factory {
    /**
     * The six providers are held in the same order as the LicensingService constructor arguments,
     * and get relies on that order when it passes their values on.
     */
    public final Provider<RemoteConfigSource> scopeFactoryProvider;
    public final Provider<LocalEventSource> configProvider;
    public final Provider<LicenseKeyHolder> storageProvider;
    public final Provider<PlaybackSession> sessionProvider;
    public final Provider<ErrorListener> networkProvider;
    public final Provider<PlaylistLoader> analyticsProvider;

    public DefaultLicensingServiceFactory(Provider<RemoteConfigSource> scopeFactoryProvider, Provider<LocalEventSource> configProvider, Provider<LicenseKeyHolder>
            storageProvider, Provider<PlaybackSession> sessionProvider, Provider<ErrorListener> networkProvider, Provider<PlaylistLoader> analyticsProvider) {
        this.scopeFactoryProvider = scopeFactoryProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        // All providers are queried before construction, so one that throws prevents the service
        // from being built; no value is kept between calls.
        RemoteConfigSource scopeFactory = this.scopeFactoryProvider.get();
        LocalEventSource config = this.configProvider.get();
        LicenseKeyHolder storage = this.storageProvider.get();
        PlaybackSession session = this.sessionProvider.get();
        ErrorListener network = this.networkProvider.get();
        PlaylistLoader analytics = this.analyticsProvider.get();
        return new LicensingService(scopeFactory, config, storage, session, network, analytics);
    }

    /**
     * Static creation entry point, equivalent to calling the constructor with the same six
     * providers.
     */
    public static DefaultLicensingServiceFactory create(Provider<RemoteConfigSource> scopeFactoryProvider, Provider<LocalEventSource> configProvider, Provider<LicenseKeyHolder> storageProvider, Provider<PlaybackSession> sessionProvider, Provider<ErrorListener> networkProvider, Provider<PlaylistLoader> analyticsProvider) {
        return new DefaultLicensingServiceFactory(scopeFactoryProvider, configProvider, storageProvider, sessionProvider, networkProvider, analyticsProvider);
    }
}
