// Stand-in for protobuf-lite's schema registry (Protobuf.getInstance() and its schemas), shaded
// inside the Cast SDK under an invented name; no registry serves it under this name. lookup gives
// the one schema of a message class; a schema's freeze makes a message immutable. Hands on to the
// message's own c().
package castinternal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import qh.r8_2;

public final class SchemaRegistry {
    public static final SchemaRegistry SHARED = new SchemaRegistry();

    private final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    public Schema lookup(Class<?> messageClass) {
        return schemas.computeIfAbsent(messageClass, Schema::new);
    }

    public static final class Schema {
        public final Class<?> messageClass;

        Schema(Class<?> messageClass) {
            this.messageClass = messageClass;
        }

        public void freeze(Object message) {
            ((r8_2) message).c();
        }
    }
}
