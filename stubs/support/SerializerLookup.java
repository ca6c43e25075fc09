// Stand-in for kotlinx.serialization's lookup of a serializer by type
// (kotlinx.serialization.SerializersKt.serializer(SerializersModule, KType)) under the name the web
// UI bridge imports; serializerFor hands on to the real function.
package support;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class SerializerLookup {
    private SerializerLookup() {
    }

    public static KSerializer<Object> serializerFor(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }
}
