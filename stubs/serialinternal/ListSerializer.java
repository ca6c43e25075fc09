// Stand-in for kotlinx.serialization's ArrayListSerializer under the name the serialinternal-package
// files import: hands on to the real serializer built for the given element serializer.
package serialinternal;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ListSerializer<E> extends serial.ValueSerializer.Of<List<E>> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ListSerializer(KSerializer<E> element) {
        super((KSerializer) new ArrayListSerializer<>(er.c_2.unwrap(element)));
    }
}
