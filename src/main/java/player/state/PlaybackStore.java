/*
 * Wraps a PlayerStore2 and adds getPlaybackState, which looks up the PlayerSessionState entry
 * stored under a null id in the wrapped store. Construction registers the given session state
 * there through setState. Every other call goes straight to the wrapped store, so this object
 * keeps no state beyond that reference.
 */
package player.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class PlaybackStore implements ReadableStore, PlayerStore2 {

    public final PlayerStore2 store;

    public PlaybackStore(PlayerStore2 store, PlayerSessionState playbackState) {

        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");

        this.store = store;

        // store must be assigned before this call because setState forwards to it.
        setState(playbackState);
    }

    @Override
	public PlayerSessionState getPlaybackState() {

        final PlayerStore2 store = this.store;
        final KClass sessionStateClass = Reflection.getOrCreateKotlinClass(PlayerSessionState.class);
        // If findStore yields null, the cast lets it through and this method returns null.
        final PlayerSessionState state  = (PlayerSessionState)store.findStore(sessionStateClass, null);

        return state;
    }

    @Override
	public void dispatch(Action action) {
        store.dispatch(action);
    }

    @Override
	public PlayerState state() {
        return store.state();
    }

    @Override
	public <T extends StoreState<?>> T getStore(KClass<T> clazz, String storeId) {
        return store.getStore(clazz, storeId);
    }

    @Override
	public <T extends StoreState<?>> T findStore(KClass<T> clazz, String storeId) {
        return store.findStore(clazz, storeId);
    }

    @Override
	public void setState(StoreState<?> state) {
        Intrinsics.checkNotNullParameter(state, "state");
        store.setState(state);
    }

    @Override
	public void removeStore(KClass<? extends StoreState<?>> state, String storeId) {
        store.removeStore(state, storeId);
    }
}
