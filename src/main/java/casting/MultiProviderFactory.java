/*
 * One factory class that builds two kinds of object, chosen by type from three untyped providers.
 * Type 0 builds a CastSessionListener from the store, the local event source and the external cast
 * bus. Any other type builds a DataSourceFactoryProvider from a context, a playback session and an
 * HTTP source factory. The providers are raw, so a provider of the wrong type fails with
 * ClassCastException at get time.
 */
package casting;

import android.content.Context;

import javax.inject.Provider;

import app.media.source.DataSourceFactoryProvider;
import app.event.ExternalEventBus;
import app.event.LocalEventSource;
import app.http.DefaultHttpSourceFactory;
import app.player2.PlaybackSession;
import player.state.PlayerStore2;

public final class MultiProviderFactory implements dagger.internal.Factory {

    public final Provider first;
    public final Provider second;
    public final Provider third;

    /**
     * Chooses which object get builds; it is fixed at construction.
     */
    public final int type;

    // Type 0 builds the session listener, any other type the data source factory provider.
    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                PlayerStore2 store = (PlayerStore2) this.first.get();
                // Each get calls the providers again, so it returns a new listener every time.
                LocalEventSource eventEmitter = (LocalEventSource) this.second.get();
                ExternalEventBus castEventEmitter = (ExternalEventBus) this.third.get();

                return new CastSessionListener(store, eventEmitter, castEventEmitter);

            default:
                // For this branch, the first, second and third providers must supply the context,
                // the session and the HTTP factory, in that order.
                return new DataSourceFactoryProvider((Context) this.first.get(), (PlaybackSession) this.second.get(), (DefaultHttpSourceFactory) this.third.get());
        }
    }

    public MultiProviderFactory(Provider param_argument_service1, 
            Provider param_authentication_service2, 
            Provider param_player_service3, final int type) {
        this.type = type;
        this.first = param_argument_service1;
        this.second = param_authentication_service2;
        this.third = param_player_service3;
    }

    /**
     * Always uses type 1, so factories made here always build the data source factory provider.
     */
    public static MultiProviderFactory create(Provider provider, Provider provider1, Provider provider2) {
        return new MultiProviderFactory(provider, provider1, provider2, 1);
    }
}
