/*
 * A provider-based factory that makes a new RemoteVolumeProcessingService on every get. The Google
 * CastContext is wrapped in the app's own cast context type before it is passed on.
 */
package casting;

import javax.inject.Provider;

import com.google.android.gms.cast.framework.CastContext;
import app.config.RemoteConfigSource;
import app.event.LocalEventSource;
import player.state.PlayerStore2;

public final class RemoteVolumeProcessingServiceFactory implements dagger.internal.Factory {
    public final Provider<CastContext> castContextProvider;

    public final Provider<LocalEventSource> eventEmitterProvider;

    public final Provider<RemoteConfigSource> configSourceProvider;

    public final Provider<PlayerStore2> storeProvider;

    /**
     * The constructor order, which is config, store, event source and then cast context, matches
     * the order of the service's constructor arguments.
     */
    public RemoteVolumeProcessingServiceFactory(Provider<RemoteConfigSource> provider, Provider<PlayerStore2> provider2, Provider<LocalEventSource> provider3, Provider<CastContext> provider4) {
        this.configSourceProvider = provider;
        this.storeProvider = provider2;
        this.eventEmitterProvider = provider3;
        this.castContextProvider = provider4;
    }

    @Override
    public final Object get() {
        RemoteConfigSource configSource = this.configSourceProvider.get();
        PlayerStore2 store = this.storeProvider.get();

        LocalEventSource localEventSourceProvider = this.eventEmitterProvider.get();
        CastContext castContext = this.castContextProvider.get();

        // A new wrapper is created on each call around the provided cast context.
        return new RemoteVolumeProcessingService(configSource, store, localEventSourceProvider, new app.cast.sdk.CastContext(castContext));
    }
}
