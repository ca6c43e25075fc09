// Stand-in for kotlinx.serialization's builtins (BuiltinSerializersKt) under the name the
// builtins-package files import: nullable hands on to the real extension.
package builtins;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerWrappers {
    private SerializerWrappers() {
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(er.c_2.unwrap(serializer));
    }
}
