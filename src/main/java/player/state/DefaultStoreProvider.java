/*
 * Dagger factory whose get builds a fresh StateStore on every call; Holder keeps one shared
 * factory instance.
 */
package player.state;

import dagger.internal.Factory;

public final class DefaultStoreProvider implements Factory {

    public static final class Holder {
		
        public static final DefaultStoreProvider instance = new DefaultStoreProvider();
    }

    @Override
    public Object get(){
			
        final StateStore stateStore = new StateStore();
        return stateStore;
    }
}
