// Stand-in for kotlinx.serialization's PolymorphicModuleBuilder under its obfuscated name:
// d is subclass, c is buildTo. Wraps the project's app.misc.PolymorphicModuleBuilder, which builds
// into the real SerializersModuleBuilder behind modules.ModuleBuilder.
package app.misc;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import modules.ModuleBuilder;

public class rf0 {
    public final PolymorphicModuleBuilder real;

    @SuppressWarnings("rawtypes")
    public rf0(KClass baseClass) {
        real = new PolymorphicModuleBuilder(baseClass);
    }

    /** subclass. */
    @SuppressWarnings("rawtypes")
    public void d(KClass subclass, KSerializer serializer) {
        real.registerSubclass(subclass, er.c_2.unwrap(serializer));
    }

    /** buildTo. */
    public void c(ModuleBuilder builder) {
        real.buildTo(builder.real);
    }
}
