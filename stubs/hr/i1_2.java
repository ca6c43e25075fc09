// Stand-in for kotlinx.serialization's ReferenceArraySerializer under its obfuscated name: hands on
// to the real serializer built for the given element class and serializer.
package hr;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ReferenceArraySerializer;

public final class i1_2<T, E extends T> extends er.c_2.Of<E[]> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public i1_2(KClass<T> kClass, KSerializer<E> element) {
        super((KSerializer) new ReferenceArraySerializer(kClass, er.c_2.unwrap(element)));
    }
}
