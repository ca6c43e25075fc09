// Stand-in for React Native's MapBuffer (com.facebook.react.common.mapbuffer.MapBuffer, the keyed
// buffer Fabric passes props in) under an invented name, with has for contains. Hands on to
// MapBuffer, which it extends.
package drawables;

import com.facebook.react.common.mapbuffer.MapBuffer;

public interface ValueArray extends MapBuffer {
    /** Whether the buffer holds a value under key. */
    default boolean has(int key) {
        return contains(key);
    }
}
