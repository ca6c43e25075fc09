// Stand-in for kotlinx.serialization's GeneratedSerializer under its obfuscated name: a real
// GeneratedSerializer whose childSerializers calls the files' d.
package hr;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface b0_2<T> extends er.c_2<T>, GeneratedSerializer<T> {
    /** childSerializers. */
    er.c_2<?>[] d();

    /**
     * The files' typeParametersSerializers hook, declared without a result; the real one keeps its
     * default.
     */
    default void c() {
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return d();
    }
}
