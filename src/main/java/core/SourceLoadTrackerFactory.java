/*
 * Lets the dependency graph build SourceLoadTracker objects from four providers: the source id, an
 * event source, the source state store and a source lookup. create bundles the providers once, and
 * get is called whenever a tracker is needed. newInstance is the single constructor call, shared
 * by get and by any direct caller.
 */
package core;

import app.event.TypedEventSource;
import app.player2.SourceLookup;
import app.player2.SourceLoadTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.SourceStateStore;

/**
 * Injection factory for SourceLoadTracker; each get() builds a new one from the current providers.
 */
public final class SourceLoadTrackerFactory implements Factory<SourceLoadTracker> {
    public final Provider<String> sourceIdProvider;
    public final Provider<TypedEventSource> eventEmitterProvider;
    public final Provider<SourceStateStore> storeProvider;
    public final Provider<SourceLookup> sourceProviderProvider;

    public SourceLoadTrackerFactory(Provider<String> sourceIdProvider, Provider<TypedEventSource> eventEmitterProvider, Provider<SourceStateStore> storeProvider, Provider<SourceLookup> sourceProviderProvider) {
        this.sourceIdProvider = sourceIdProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.storeProvider = storeProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public SourceLoadTracker get() {
        // Calls each provider afresh, in constructor order, so two get calls build two trackers
        // and query every provider twice. Whether both trackers share one store depends on that
        // provider's scope.
        return newInstance(sourceIdProvider.get(), eventEmitterProvider.get(), storeProvider.get(), sourceProviderProvider.get());
    }

    /**
     * A static alias of the constructor, taking the same four providers in the same order.
     */
    public static SourceLoadTrackerFactory create(Provider<String> sourceIdProvider, Provider<TypedEventSource> eventEmitterProvider, Provider<SourceStateStore> storeProvider, Provider<SourceLookup> sourceProviderProvider) {
        return new SourceLoadTrackerFactory(sourceIdProvider, eventEmitterProvider, storeProvider, sourceProviderProvider);
    }

    /**
     * Argument order must match the SourceLoadTracker constructor, with the String sourceId first;
     * arguments are passed through untouched.
     */
    public static SourceLoadTracker newInstance(String sourceId, TypedEventSource eventEmitter, SourceStateStore store, SourceLookup sourceProvider) {
        return new SourceLoadTracker(sourceId, eventEmitter, store, sourceProvider);
    }
}
