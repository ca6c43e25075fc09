// Stand-in for kotlinx.serialization's ContextualSerializer under the name the
// serial-package files import: hands on to the real serializer built for the class, fallback and
// type-argument serializers.
package serial;

import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class ContextSerializer<T> extends serial.ValueSerializer.Of<T> {
    public ContextSerializer(KClass<T> serializableClass, KSerializer<T> fallbackSerializer, KSerializer<?>[] typeArgumentsSerializers) {
        super(new er.a_2<>(serializableClass, fallbackSerializer, typeArgumentsSerializers));
    }
}
