/*
 * Dagger factory for ErrorEmitter: each get() asks both providers again and returns a new
 * instance, with no caching here, and a null from either provider makes the ErrorEmitter
 * constructor throw.
 */
package app.errors;

import android.content.Context;

import app.event.LocalEventSource;

import javax.inject.Provider;
import dagger.internal.Factory;


public final class ErrorEmitterFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<LocalEventSource> emitterProvider;

    public ErrorEmitterFactory(Provider<Context> provider, Provider<LocalEventSource> provider2) {
        this.contextProvider = provider;
        this.emitterProvider = provider2;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        LocalEventSource eventEmitter = emitterProvider.get();
        return new ErrorEmitter(context, eventEmitter);
    }
}
