// Stand-in for kotlinx.serialization's EnumSerializer under the name the
// serialinternal-package files import: hands on to the real serializer built for the given serial
// name and constants.
package serialinternal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

public final class EnumValueSerializer<T extends Enum<T>> extends serial.ValueSerializer.Of<T> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public EnumValueSerializer(String serialName, T[] values) {
        super((KSerializer) new EnumSerializer<>(serialName, values));
    }
}
