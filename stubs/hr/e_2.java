// Stand-in for kotlinx.serialization's ArrayListSerializer under its obfuscated name: hands on to
// the real serializer built for the given element serializer.
package hr;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class e_2<E> extends er.c_2.Of<List<E>> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public e_2(KSerializer<E> element) {
        super((KSerializer) new ArrayListSerializer<>(er.c_2.unwrap(element)));
    }
}
