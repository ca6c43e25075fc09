/*
 * Holds four module values, each backed by one provider singleton through createLazyDefault, plus
 * a helper that registers one subclass serializer under several base classes.
 */
package app.serial.config;

import kotlinx.serialization.KSerializer;
import core.LazyValue;
import app.measurement.AppHelpers;
import app.misc.PolymorphicModuleBuilder;
import modules.ModuleBuilder;
import kotlin.reflect.KClass;

public final class SerializersModules {
    public static final LazyValue rootModule = (LazyValue) AppHelpers.createLazyDefault(ModuleDProvider.instance);
    public static final LazyValue contentModule = (LazyValue) AppHelpers.createLazyDefault(ModuleCProvider.instance);
    public static final LazyValue sessionModule = (LazyValue) AppHelpers.createLazyDefault(ModuleBProvider.instance);
    public static final LazyValue mediaModule = (LazyValue) AppHelpers.createLazyDefault(ModuleAProvider.instance);

    // Registers the subclass serializer under each of the given base classes.
    public static final void registerPolymorphic(ModuleBuilder builder, KClass subclass, KSerializer serializer, KClass... baseClasses) {
        // Each base class gets its own polymorphic builder, so the subclass is registered once per
        // base; with no base classes, nothing is added.
        for (KClass baseClass : baseClasses) {
            PolymorphicModuleBuilder polymorphicModuleBuilder = new PolymorphicModuleBuilder(baseClass);
            polymorphicModuleBuilder.registerSubclass(subclass, serializer);
            polymorphicModuleBuilder.buildTo(builder.real);
        }
    }
}
