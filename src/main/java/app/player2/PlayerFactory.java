/*
 * Dagger factory that builds a new TimeShiftHandler on each get() call from three injected
 * providers: a ReadableStore, a SourceLookup and a TimeShiftSource2.
 */
package app.player2;

import app.time.TimeShiftSource2;
import dagger.internal.Factory;
import javax.inject.Provider;
import player.state.ReadableStore;

public final class PlayerFactory implements Factory {
    
    public final Provider<ReadableStore> stateProvider;
    public final Provider<SourceLookup> sessionProvider;
    public final Provider<TimeShiftSource2> loaderProvider;

    public PlayerFactory(
            Provider<ReadableStore> stateProvider,
            Provider<SourceLookup> sessionProvider,
            Provider<TimeShiftSource2> loaderProvider) {
        this.stateProvider = stateProvider;
        this.sessionProvider = sessionProvider;
        this.loaderProvider = loaderProvider;
    }
    
    @Override
    public Object get() {
        // Each provider is queried anew per call, so whether the handler's dependencies are shared
        // depends on how those providers are scoped; they are passed in the order state, lookup,
        // loader.
        ReadableStore state = stateProvider.get();
        SourceLookup sessionProvider = this.sessionProvider.get();
        TimeShiftSource2 loader = loaderProvider.get();
        
        return new TimeShiftHandler(state, sessionProvider, loader);
    }
}
