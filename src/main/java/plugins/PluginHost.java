/*
 * Contract for registering, fetching and removing components by their class.
 */
package plugins;

import kotlin.reflect.KClass;

public interface PluginHost {

    <T extends Component> T get(KClass<T> clazz);

    void register(Component component);

    <T extends Component> T unregister(KClass<T> clazz);
}
