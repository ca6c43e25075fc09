// Stand-in for kotlinx.serialization's ContextualSerializer under the name the
// serialcore-package files import: hands on to the real serializer built for the class, fallback and
// type-argument serializers.
package serialcore;

import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class ClassSerializer<T> extends serialcore.ValueSerializer.Of<T> {
    public ClassSerializer(KClass<T> serializableClass, KSerializer<T> fallbackSerializer, KSerializer<?>[] typeArgumentsSerializers) {
        super(new er.a_2<>(serializableClass, fallbackSerializer, typeArgumentsSerializers));
    }
}
