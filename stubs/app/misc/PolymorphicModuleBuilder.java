// Stand-in for kotlinx.serialization's PolymorphicModuleBuilder under the name the files
// import (their builder takes only the base class and builds into modules.ModuleBuilder): wraps the
// real builder and hands each member on to it.
package app.misc;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import modules.ModuleBuilder;

public class PolymorphicModuleBuilder {
    @SuppressWarnings("rawtypes")
    public final kotlinx.serialization.modules.PolymorphicModuleBuilder real;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public PolymorphicModuleBuilder(KClass baseClass) {
        real = new kotlinx.serialization.modules.PolymorphicModuleBuilder(baseClass, null);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void subclass(KClass subclass, KSerializer serializer) {
        real.subclass(subclass, er.c_2.unwrap(serializer));
    }

    public void buildTo(ModuleBuilder builder) {
        real.buildTo(builder.real);
    }
}
