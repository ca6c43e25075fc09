/*
 * Binds one source's PlayerStoreState to a shared ReadableStore. The constructor takes the source
 * id from that state and registers the state in the wrapped store. getSourceState later fetches
 * the PlayerStoreState entry under that same id. Every other call goes straight to the wrapped
 * store, which holds the entries.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class SourceStore implements ReadableStore, SourceStateStore {

    public final ReadableStore store;

    public final String sourceId;

    public SourceStore(ReadableStore generic, PlayerStoreState state) {

        Intrinsics.checkNotNullParameter(generic, "store");
        Intrinsics.checkNotNullParameter(state, "sourceState");

        this.store    = generic;

        // The id read here is kept for the object's whole life, so a source state with a null id
        // cannot be bound and throws IllegalArgumentException.
        final String sourceId = state.id;

        if (sourceId == null) {
            throw new IllegalArgumentException("SourceState." + "id must not be null");
        } else {
            this.sourceId = sourceId;
            setState(state);
            return;
        }

    }

    public PlayerStoreState getSourceState() {

        final ReadableStore store = this.store;
        final String   sourceId = this.sourceId;
        final KClass       clazz     = Reflection.getOrCreateKotlinClass(PlayerStoreState.class);
        // The lookup uses the id captured at construction, not any id the current entry might
        // carry.
        final PlayerStoreState state       = (PlayerStoreState) store.findStore(clazz, sourceId);

        return state;
    }

    @Override
    public <T extends StoreState<?>> T findStore(KClass<T> clazz, String sourceId) {
        return store.findStore(clazz, sourceId);
    }

    @Override
    public <T extends StoreState<?>> T getStore(KClass<T> clazz, String storeId) {
        return store.getStore(clazz, storeId);
    }

    @Override
    public void removeStore(KClass<? extends StoreState<?>> state, String storeId) {
        store.removeStore(state, storeId);
    }

    @Override
    public PlayerState state() {
        return store.state();
    }

    @Override
    public void dispatch(Action action) {
        store.dispatch(action);
    }

    @Override
    public void setState(StoreState<?> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        store.setState(state);
    }

    public PlayerSessionState getPlaybackState() {
        return store.getPlaybackState();
    }
}
