/*
 * Dagger factory serving two products chosen by kind: an EventReporter built from a context and a
 * typed event source, or a QualitySelectionHandler built from a string and a source state store.
 * The two static creators fix kind and the provider order, and get() casts each provided value to
 * the type its kind expects.
 */
package app.errors;

import android.content.Context;

import app.event.TypedEventSource;
import app.playback.format.QualitySelectionHandler;

import javax.inject.Provider;

import player.state.SourceStateStore;
import dagger.internal.Factory;


public final class ReporterFactory implements Factory {
    // 0 builds an EventReporter, any other value a QualitySelectionHandler
    public final int kind;
    /**
     * Supplies a Context for kind 0 and a String otherwise; a provider of the wrong type fails
     * with ClassCastException in get().
     */
    public final Provider firstProvider;
    /**
     * Supplies a TypedEventSource for kind 0 and a SourceStateStore otherwise.
     */
    public final Provider secondProvider;

    public ReporterFactory(Provider provider, Provider provider2, int kind) {
        this.kind = kind;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static ReporterFactory createReporter(Provider contextProvider, Provider emitterProvider) {
        return new ReporterFactory(contextProvider, emitterProvider, 0);
    }

    public static ReporterFactory createMessageFactory(Provider messageProvider, Provider stateStoreProvider) {
        return new ReporterFactory(messageProvider, stateStoreProvider, 1);
    }

    @Override
    public Object get() {
        // Each call builds a new object from fresh provider values, with no caching.
        switch (this.kind) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                TypedEventSource eventEmitter = (TypedEventSource) this.secondProvider.get();
                return new EventReporter(context, eventEmitter);
            default:
                String message = (String) this.firstProvider.get();
                SourceStateStore stateStore = (SourceStateStore) this.secondProvider.get();
                return new QualitySelectionHandler(message, stateStore);
        }
    }
}
