// Stand-in for kotlinx.serialization's ContextualSerializer under its obfuscated name: hands on to
// the real serializer built for the class, fallback and type-argument serializers.
package er;

import kotlin.reflect.KClass;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;

public final class a_2<T> extends c_2.Of<T> {
    public a_2(KClass<T> serializableClass, KSerializer<T> fallbackSerializer, KSerializer<?>[] typeArgumentsSerializers) {
        super(new ContextualSerializer<>(serializableClass, c_2.unwrap(fallbackSerializer), unwrapAll(typeArgumentsSerializers)));
    }

    private static KSerializer<?>[] unwrapAll(KSerializer<?>[] serializers) {
        KSerializer<?>[] real = new KSerializer<?>[serializers.length];
        for (int i = 0; i < serializers.length; i++) {
            real[i] = c_2.unwrap(serializers[i]);
        }
        return real;
    }
}
