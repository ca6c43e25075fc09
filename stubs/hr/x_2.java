// Stand-in for kotlinx.serialization's EnumSerializer under its obfuscated name: hands on to the
// real serializer built for the given serial name and constants.
package hr;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumSerializer;

public final class x_2<T extends Enum<T>> extends er.c_2.Of<T> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public x_2(String serialName, T[] values) {
        super((KSerializer) new EnumSerializer<>(serialName, values));
    }
}
