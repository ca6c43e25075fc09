/*
 * Wraps a Store as a PlayerStore2. Construction registers the given PlayerState through setState,
 * state() reads back the PlayerState entry stored under a null id, and the remaining calls go
 * straight to the wrapped store.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class PlayerStore implements PlayerStore2, Store {

    public final Store store;

    public PlayerStore(Store store, PlayerState playerState) {

        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(playerState, "playerState");

        this.store = store;
        // Registration must follow the assignment of store, since setState forwards to it.
        setState(playerState);
    }

    public void dispatch(Action action) {
        store.dispatch(action);
    }

    public PlayerState state() {

        final Store store = this.store;
        final KClass clazz = Reflection.getOrCreateKotlinClass(PlayerState.class);
        // If findStore yields null, state() returns null.
        final PlayerState state  = (PlayerState) store.findStore(clazz, null);

        return state;
    }

    @Override
    public <T extends StoreState<?>> T findStore(KClass<T> clazz, String storeId) {
        return store.findStore(clazz, storeId);
    }

    @Override
    public <T extends StoreState<?>> T getStore(KClass<T> clazz, String storeId) {
        return store.getStore(clazz, storeId);
    }

    @Override
    public void removeStore(KClass<? extends StoreState<?>> state, String storeId) {
        store.removeStore(state, storeId);
    }

    public void setState(StoreState<?> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        store.setState(state);
    }
}
