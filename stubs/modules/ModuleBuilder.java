// Stand-in for kotlinx.serialization's SerializersModuleBuilder under the name the
// modules-package files import: wraps a real builder and hands each member on to it.
package modules;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuilder;

public class ModuleBuilder {
    public final SerializersModuleBuilder real = new SerializersModuleBuilder();

    /** registerSerializer: the provider's serializer becomes the contextual one for the class. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void register(ModuleBuilder builder, KClass forClass, SerializerProvider provider) {
        builder.contextual(forClass, ((SerializerProvider.Direct) provider).serializer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void contextual(KClass forClass, KSerializer serializer) {
        real.contextual(forClass, er.c_2.unwrap(serializer));
    }

    public SerializersModule build() {
        return real.build();
    }
}
