/*
 * Dagger factory that builds a new CastMessaging on every get() from the values its cast-context
 * and event-sender providers return at that moment, keeping no instance of its own.
 */
package casting;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CastMessagingFactory implements Factory {

    public final Provider<mg.b_2> castContextProvider;

    public final Provider<AdPlaybackEventSender> eventSenderProvider;

    public CastMessagingFactory(Provider<mg.b_2> castContextProvider, Provider<AdPlaybackEventSender> eventSenderProvider) {
        this.castContextProvider = castContextProvider;
        this.eventSenderProvider = eventSenderProvider;
    }

    @Override
    public final Object get() {
        return new CastMessaging(this.castContextProvider.get(), this.eventSenderProvider.get());
    }
}
