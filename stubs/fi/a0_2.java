// Stand-in for kotlinx.serialization's builtins (BuiltinSerializersKt) under its obfuscated name:
// l is the nullable extension, handing on to the real one.
package fi;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a0_2 {
    private a0_2() {
    }

    /** nullable. */
    public static <T> er.c_2<T> l(KSerializer<T> serializer) {
        return new er.c_2.Of<>(BuiltinSerializersKt.getNullable(er.c_2.unwrap(serializer)));
    }
}
