/*
 * Contract for dispatching actions and for registering, looking up and removing state entries
 * keyed by state class plus a string id.
 */
package player.state;

import kotlin.reflect.KClass;

public interface Store {

    void dispatch(Action action);

    <T extends StoreState<?>> T findStore(KClass<T> clazz, String str);

    <T extends StoreState<?>> T getStore(KClass<T> clazz, String str);

    void removeStore(KClass<? extends StoreState<?>> clazz, String str);

    void setState(StoreState<?> state);
}
