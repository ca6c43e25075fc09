// Stand-in for kotlinx.serialization's PolymorphicModuleBuilder under its obfuscated name:
// d is subclass, c is buildTo.
package app.misc;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import modules.ModuleBuilder;

public class rf0 extends PolymorphicModuleBuilder {
    @SuppressWarnings("rawtypes")
    public rf0(KClass baseClass) {
        super(baseClass);
    }

    /** subclass. */
    @SuppressWarnings("rawtypes")
    public void d(KClass subclass, KSerializer serializer) {
        subclass(subclass, serializer);
    }

    /** buildTo. */
    public void c(ModuleBuilder builder) {
        buildTo(builder);
    }
}
