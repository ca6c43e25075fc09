// Stand-in for kotlinx.serialization's ArrayListSerializer under the name the generated-package
// files import: hands on to the real serializer built for the given element serializer.
package generated;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class ListSerializer<E> extends app.serializers.Serializer.Of<List<E>> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public ListSerializer(KSerializer<E> element) {
        super((KSerializer) new ArrayListSerializer<>(er.c_2.unwrap(element)));
    }
}
