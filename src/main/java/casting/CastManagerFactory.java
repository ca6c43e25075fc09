/*
 * Dagger factory for CastPlayerController. Each get() asks all five providers again and builds a
 * new controller from their values, with nothing cached here.
 */
package casting;

import android.os.Handler;

import app.event.ExternalEventBus;
import app.event.LocalEventSource;

import com.google.android.gms.cast.framework.CastContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastManagerFactory implements Factory<CastPlayerController> {
    public final Provider<ExternalEventBus> eventEmitterProvider;
    public final Provider<Handler> handlerProvider;
    public final Provider<LocalEventSource> mediaRouterProvider;
    public final Provider<CastContext> routerProvider;
    public final Provider<CastSessionBinder> sessionProvider;

    /**
     * The constructor only stores the providers and calls none of them. The order of the arguments
     * is the order in which get() passes their values to CastPlayerController.
     */
    public CastManagerFactory(Provider<CastContext> provider, Provider<CastSessionBinder> provider2, Provider<ExternalEventBus> provider3, Provider<LocalEventSource> provider4, Provider<Handler> provider5) {
        this.routerProvider = provider;
        this.sessionProvider = provider2;
        this.eventEmitterProvider = provider3;
        this.mediaRouterProvider = provider4;
        this.handlerProvider = provider5;
    }

    @Override
    public final CastPlayerController get() {
        return new CastPlayerController(this.routerProvider.get(), this.sessionProvider.get(), this.eventEmitterProvider.get(), this.mediaRouterProvider.get(), this.handlerProvider.get());
    }
}
