/*
 * Keeps at most one component per exact runtime class in an insertion-ordered map. register throws
 * IllegalArgumentException on a repeat. get and unregister look up the given KClass, return null
 * when it is absent, and pass any hit through Util.checkCast.
 */
package plugins;

import util.Util;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class PluginRegistry implements PluginHost {

    // Registered plugins keyed by their class
    public final LinkedHashMap plugins = new LinkedHashMap();

    @Override
	public final void register(Component component) {

        // Keying by the runtime class means a lookup with a superclass or interface KClass will
        // not find this component.
        final KClass key = Reflection.getOrCreateKotlinClass(component.getClass());

        if (plugins.containsKey(key)) {
            throw new IllegalArgumentException("A plugin of the same type is already registered");
        }

        plugins.put(key, component);
    }

    @Override
	public final <T extends Component> T get(KClass<T> key) {

        final LinkedHashMap map = plugins;
        final Object obj = map.get(key);

        if (obj != null) {
            Util.checkCast(key, obj);
        }
        return (T)obj;
    }

    @Override
	public final <T extends Component> T unregister(KClass<T> clazz) {

        final LinkedHashMap map = plugins;
        final Object removed = map.remove(clazz);

        if (removed != null) {
            Util.checkCast(clazz, removed);
        }

        return (T)removed;
    }
}
