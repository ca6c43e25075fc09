/*
 * Dependency-injection factory that returns a new StoreSeekHandler over the provided store on each
 * get call.
 */
package app.time;

import dagger.internal.Factory;

import javax.inject.Provider;

import player.state.ReadableStore;

public final class StoreSeekHandlerFactory implements Factory {
    public final Provider<ReadableStore> store;

    public StoreSeekHandlerFactory(Provider<ReadableStore> store2) {
        this.store = store2;
    }

    @Override
    public final Object get() {
        return new StoreSeekHandler((ReadableStore) store.get());
    }
}
