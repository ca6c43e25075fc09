// Stand-in for kotlinx.serialization's SerializersModuleBuilder under its obfuscated name:
// b is contextual, a is build.
package kr;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;

public class d_2 extends modules.ModuleBuilder {
    /** contextual. */
    @SuppressWarnings("rawtypes")
    public void b(KClass forClass, KSerializer serializer) {
        contextual(forClass, serializer);
    }

    /** build. */
    public SerializersModule a() {
        return build();
    }
}
